/*
 * Activity-scoped component that adds ButlerGradeModule to ActivityModule on top of
 * GlobalComponent. It exposes GetButGradeUseCase through getWeather and injects
 * ButlerGradeActivity, and DaggerButlerGradeComponent implements it.
 */
package com.melnotia.chixia.life.injections.components;

import com.melnotia.chixia.life.domain.GetButGradeUseCase;
import com.melnotia.chixia.life.injections.modules.ActivityModule;
import com.melnotia.chixia.life.injections.modules.ButlerGradeModule;
import com.melnotia.chixia.life.ui.activities.ButlerGradeActivity;
import com.melnotia.library.injections.ActivityScope;

import dagger.Component;

/**
 * @Description: todo(管家业绩展示-依赖关系)
 */
@ActivityScope
@Component(dependencies = GlobalComponent.class,
        modules = {ActivityModule.class, ButlerGradeModule.class})
public interface ButlerGradeComponent extends ActivityComponent{
    GetButGradeUseCase getWeather();
    void inject(ButlerGradeActivity activity);
}
