/*
 * Loads weather data through an injected use case and moves an attached view through its loading,
 * result, completion and error states. getWeatherData stores the three request strings in fields
 * and starts a load. loadWeatherData copies those fields into the use case each time, so the retry
 * callback passed with an error repeats the last request. attachView must come before any load,
 * and onDestroy unsubscribes the use case.
 */
package com.melnotia.chixia.life.mvp.presenters;

import com.fernandocejas.frodo.annotation.RxLogSubscriber;
import com.melnotia.chixia.life.data.entities.WeatherData;
import com.melnotia.chixia.life.domain.GetWeatherUseCase;
import com.melnotia.chixia.life.mvp.views.InterfaceView;
import com.melnotia.chixia.life.mvp.views.WeatherView;
import com.melnotia.library.injections.ActivityScope;

import hugo.weaving.DebugLog;

import javax.inject.Inject;

import rx.Subscriber;

import timber.log.Timber;

@ActivityScope
public class WeatherPresenter implements Presenter {
    private WeatherView view;
    private GetWeatherUseCase getWeather;
    /**
     * Last request parameters, package-private and kept between calls so that loadWeatherData can
     * reuse them on retry.
     */
    String appid, output, commond;

    @Inject public WeatherPresenter(GetWeatherUseCase getWeather) {
        this.getWeather = getWeather;
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onDestroy() {
        getWeather.unSubscribe();
    }

    @Override
    public void attachView(InterfaceView v) {
        this.view = (WeatherView) v;
    }

    private void showErrorView(Throwable e) {
        view.showErrorView(e, null, () -> loadWeatherData());
    }

    private void loadingComplete() {
        view.onLoadingComplete();
    }

    private void showLoadingView() {
        this.view.showLoadingView();
    }

    private void render(WeatherData weatherData) {
        this.view.render(weatherData);
    }

    public void getWeatherData(String appid, String output, String commond) {
        this.appid = appid;
        this.output = output;
        this.commond = commond;
        loadWeatherData();
    }

    /**
     * 加载数据
     */
    final void loadWeatherData() {
        this.showLoadingView();
        this.getWeather.setAppid(appid);
        this.getWeather.setOutput(output);
        this.getWeather.setCommond(commond);
        this.getWeather.execute(new WeatherSubscriber());
    }

    /**
     * An inner class, so its callbacks reach the enclosing presenter's view. onNext logs and
     * renders each result, and onCompleted ends loading. onError logs the throwable and shows the
     * error view with a retry.
     */
    @RxLogSubscriber class WeatherSubscriber extends Subscriber<WeatherData> {
        @Override public void onCompleted() {
            WeatherPresenter.this.loadingComplete();
        }

        @Override public void onError(Throwable e) {
            Timber.i(e.toString());
            WeatherPresenter.this.showErrorView(e);
        }

        @Override public void onNext(WeatherData weatherData) {
            logResult(weatherData);
            render(weatherData);
        }
    }

    @DebugLog
    private void logResult(WeatherData weatherData) {
        Timber.i("request weather success.");
    }

}
