package com.melnotia.chixia.life.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.melnotia.chixia.life.AppDriver;
import com.melnotia.chixia.life.LifeApplication;
import com.melnotia.chixia.life.biz.ErrorHandler;
import com.melnotia.chixia.life.data.cache.WeatherCache;
import com.melnotia.chixia.life.data.datasource.CacheDataSource;
import com.melnotia.chixia.life.data.datasource.DataSourceFactory;
import com.melnotia.chixia.life.data.datasource.RestDataSource;
import com.melnotia.chixia.life.data.entities.UserResponse;
import com.melnotia.chixia.life.data.entities.WeatherData;
import com.melnotia.chixia.life.data.exception.BizException;
import com.melnotia.chixia.life.data.repository.Repository;
import com.melnotia.chixia.life.domain.GetSMSUseCase;
import com.melnotia.chixia.life.domain.LoginUseCase;
import com.melnotia.chixia.life.domain.RegisterUseCase;
import com.melnotia.chixia.life.injections.components.GlobalComponent;
import com.melnotia.library.utils.EncryptUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

/** The data layer (use cases, DataRepository, RestDataSource, DataSourceFactory) against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class DataLayerTest {
    private GlobalComponent graph;
    private Repository repository;

    @Before
    public void setUp() {
        AppDriver.server();
        graph = LifeApplication.getInstance().getGlobalComponent();
        repository = graph.dataRepository();
    }

    @Test
    public void registersWithTheSmsCodeThenLogsIn() {
        String phone = "13911112222";
        GetSMSUseCase sms = new GetSMSUseCase(repository);
        sms.setRid("-1");
        sms.setPhone(phone);
        sms.setType("register");
        run(sms);
        String code = AppDriver.server().store().smsCode(phone);
        assertNotNull(code);

        String pwd = EncryptUtils.md5("secret1").toUpperCase();
        RegisterUseCase register = new RegisterUseCase(repository);
        register.setPhone(phone);
        register.setPwd(pwd);
        register.setVcode(code);
        register.setCidentifier("1");
        register.setAlias("1");
        UserResponse registered = (UserResponse) run(register);
        assertEquals(phone, registered.getPhone());

        LoginUseCase login = new LoginUseCase(repository);
        login.setPhone(phone);
        login.setPwd(pwd);
        login.setCidentifier("1");
        login.setAlias("1");
        UserResponse user = (UserResponse) run(login);
        assertEquals(registered.getUid(), user.getUid());
        assertNotNull(user.getToken());
    }

    @Test
    public void aWrongPasswordBringsTheServersMessage() {
        LoginUseCase login = new LoginUseCase(repository);
        login.setPhone("13800000000");
        login.setPwd(EncryptUtils.md5("wrong").toUpperCase());
        login.setCidentifier("1");
        login.setAlias("1");
        Throwable error = (Throwable) run(login);
        assertTrue(error instanceof BizException);
        assertEquals("密码错误", ErrorHandler.getErrorMsgFromException(error));
    }

    @Test
    public void aCachedWeatherComesFromTheCacheSource() {
        WeatherCache cache = new WeatherCache(RuntimeEnvironment.getApplication());
        cache.evictAll();
        DataSourceFactory factory = new DataSourceFactory(RuntimeEnvironment.getApplication(),
                graph.restDataSource(), graph.dBDataSource(), graph.cacheDataSource());
        String key = WeatherCache.keyOf("杭州");
        assertTrue(factory.createDataSource(key, cache) instanceof RestDataSource);

        WeatherData weather = new WeatherData();
        weather.setCity("杭州");
        cache.put(key, weather);
        assertTrue(factory.createDataSource(key, cache) instanceof CacheDataSource);
        WeatherData cached = repository.getWeatherData("appid", "json", "杭州").toBlocking().single();
        assertEquals("杭州", cached.getCity());
    }

    /** Runs the use case as a presenter does and returns what reached its subscriber: the value, or the error. */
    private static Object run(com.melnotia.chixia.life.domain.UseCase<?> useCase) {
        List<Object> received = new ArrayList<>();
        @SuppressWarnings({"unchecked", "rawtypes"})
        Subscriber subscriber = new Subscriber<Object>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                received.add(e);
            }

            @Override
            public void onNext(Object value) {
                received.add(value);
            }
        };
        ((com.melnotia.chixia.life.domain.UseCase) useCase).execute(subscriber);
        for (int i = 0; i < 100 && received.isEmpty(); i++) {
            AppDriver.settle();
        }
        assertEquals(1, received.size());
        return received.get(0);
    }
}
