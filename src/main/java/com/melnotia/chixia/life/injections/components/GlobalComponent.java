/*
 * Defines the application-wide Dagger graph. Every activity component shown here depends on it, so
 * its provision methods are the only parent bindings those components can see. Singleton-scoped
 * bindings from its four modules are created once per instance of this component, so the app
 * should build one instance and hand it to each dependent component's builder. A dependent
 * component cannot share this scope, which is why they all use ActivityScope. Its inject methods
 * fill fields on the application object and on the base activity.
 */
package com.melnotia.chixia.life.injections.components;

import com.melnotia.bugly.BuglyInstrumentation;
import com.melnotia.chixia.life.LifeApplication;
import com.melnotia.chixia.life.data.datasource.CacheDataSource;
import com.melnotia.chixia.life.data.datasource.DBDataSource;
import com.melnotia.chixia.life.data.datasource.RestDataSource;
import com.melnotia.chixia.life.data.injections.NetworkModule;
import com.melnotia.chixia.life.data.repository.Repository;
import com.melnotia.chixia.life.injections.modules.GlobalModule;
import com.melnotia.chixia.life.injections.modules.InstrumentationModule;
import com.melnotia.chixia.life.instrumentation.JpushInstrumentation;
import com.melnotia.chixia.life.instrumentation.UmengInstrumentation;
import com.melnotia.chixia.life.navigation.Navigator;
import com.melnotia.chixia.life.ui.base.BaseActivity;
import com.melnotia.commons.OSSFileHelper;
import com.melnotia.library.injections.ApplicationComponent;
import com.melnotia.library.injections.ApplicationModule;
import com.melnotia.library.instrumentation.ApplicationInstrumentation;

import dagger.Component;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;

@Singleton
@Component(
        modules = {
                GlobalModule.class,
                ApplicationModule.class,
                NetworkModule.class,
                InstrumentationModule.class
        }
)
public interface GlobalComponent extends ApplicationComponent {

    // Each provision method below exports one binding to the dependent components. Removing one
    // makes any child that needs that type fail at compile time.
    OkHttpClient okHttpClient();

    Repository dataRepository();

    OSSFileHelper oSSUploadFileHelper();

    CacheDataSource cacheDataSource();

    DBDataSource dBDataSource();

    RestDataSource restDataSource();

    Navigator navigator();

    JpushInstrumentation jpushInstrumentation();

    UmengInstrumentation umengInstrumentation();

    ApplicationInstrumentation applicationInstrumentation();

    BuglyInstrumentation buglyInstrumentation();

    // Members injection for the application object, usually run once as soon as this component is
    // built.
    void inject(LifeApplication application);

    // Injects only the fields declared on BaseActivity and its supertypes. Fields added in a
    // subclass stay null unless that subclass's own component injects them.
    void inject(BaseActivity baseActivity);

}
