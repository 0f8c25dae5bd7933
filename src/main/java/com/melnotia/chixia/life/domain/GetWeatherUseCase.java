/*
 * Fetches weather data by passing the three strings set through the setters to the repository, in
 * the order appid, output, commond. The RxLogObservable annotation marks the returned observable
 * for logging by the Frodo library.
 */
package com.melnotia.chixia.life.domain;

import com.fernandocejas.frodo.annotation.RxLogObservable;
import com.melnotia.chixia.life.data.entities.WeatherData;
import com.melnotia.chixia.life.data.repository.Repository;

import javax.inject.Inject;

import rx.Observable;

public class GetWeatherUseCase extends UseCase<WeatherData>{

    /**
     * All three start as null and are sent as null if their setters are never called.
     */
    private String appid;
    private String output;
    private String commond;

    private Repository repository;

    @Inject
    public GetWeatherUseCase(Repository repository) {
        this.repository = repository;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public void setOutput(String output) {
        this.output = output;
    }

    public void setCommond(String commond) {
        this.commond = commond;
    }

    @RxLogObservable
    @Override
    protected Observable<WeatherData> buildObservable() {
        return repository.getWeatherData(appid,output,commond);
    }

}
