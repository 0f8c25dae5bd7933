/*
 * Shows weather data for a city the user types. onCreate sets the layout, binds the views, builds
 * the injection component to supply the presenter and attaches the activity to it as the view.
 * Throttled button clicks show a loading state and ask the presenter for data for the latest city
 * text. Text edits update that city and re-enable the button. The presenter calls render, which
 * fills the text view and disables the button until the text changes again.
 */
package com.melnotia.chixia.life.ui.activities;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.melnotia.chixia.life.R;
import com.melnotia.chixia.life.data.entities.WeatherData;
import com.melnotia.chixia.life.injections.components.DaggerWeatherComponent;
import com.melnotia.chixia.life.injections.components.WeatherComponent;
import com.melnotia.chixia.life.injections.modules.WeatherModule;
import com.melnotia.chixia.life.mvp.presenters.WeatherPresenter;
import com.melnotia.chixia.life.mvp.views.WeatherView;
import com.melnotia.chixia.life.ui.base.ToolBarActivity;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * 天气Activity
 */
public class WeatherActivity extends ToolBarActivity implements WeatherView {
    private static final String TAG = WeatherActivity.class.getSimpleName();


    @Inject
    WeatherPresenter getWeatherPresenter;
    private WeatherComponent mWeatherComponent;
    /**
     * The city starts as "", so a click before any edit requests data with "" as the city.
     */
    private String city = "";
    @Bind(R.id.text_view)
    TextView tv;
    @Bind(R.id.edit_text)
    EditText editText;
    @Bind(R.id.mybutton)
    Button mybutton;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Timber.tag(TAG);
        Timber.i("TestActivity onCreate");
        this.setContentView(R.layout.activity_test);
        setToolbarTitle("天气");
        // Must come after setContentView so the ids resolve in the layout, and before the Rx
        // subscriptions below, which use mybutton and editText.
        ButterKnife.bind(this);
        // Injection must run before attachView, or getWeatherPresenter is still null on the next
        // line.
        initializeDependencyInjector();
        getWeatherPresenter.attachView(this);

        // throttleFirst passes the first click in each 1000 ms window and drops the rest: clicks
        // at 0, 400 and 1200 ms let through 0 and 1200.
        RxView.clicks(mybutton)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .doOnNext(aVoid -> {
                    mybutton.setText("Loading...");
                    mybutton.setTextColor(getResources().getColor(android.R.color.holo_green_dark));
                    showLoadingView();
                })
                .subscribe(aVoid -> {
                    getWeatherPresenter.getWeatherData("weather", "json", city);
                });
        RxTextView.afterTextChangeEvents(editText)
                .subscribe(event -> {
                    city = event.editable().toString();
                    Toast.makeText(this, city, Toast.LENGTH_SHORT).show();
                    // Only render disables the button, so an edit after a completed load turns it
                    // back on and restores its original label.
                    if (!mybutton.isEnabled()) {
                        mybutton.setEnabled(true);
                        mybutton.setText("点我");
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        getWeatherPresenter.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        getWeatherPresenter.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        getWeatherPresenter.onDestroy();
    }

    private void initializeDependencyInjector() {
        this.mWeatherComponent = DaggerWeatherComponent.builder()
                .activityModule(this.getActivityModule())
                .globalComponent(this.getGlobalComponent())
                .weatherModule(new WeatherModule())
                .build();
        this.mWeatherComponent.inject(this);
    }

    @Override
    public void render(WeatherData weatherData) {
        tv.setText(weatherData.toString());
        mybutton.setText("Completed");
        mybutton.setEnabled(false);
        mybutton.setTextColor(getResources().getColor(android.R.color.black));
    }


}
