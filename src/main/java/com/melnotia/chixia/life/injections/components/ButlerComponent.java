/*
 * Activity-scoped component that adds ButlerModule to ActivityModule on top of GlobalComponent. It
 * hands out the GetButlerUseCase and fills the injected fields of a ButlerFragment, and
 * DaggerButlerComponent implements it.
 */
package com.melnotia.chixia.life.injections.components;

import com.melnotia.chixia.life.domain.GetButlerUseCase;
import com.melnotia.chixia.life.injections.modules.ActivityModule;
import com.melnotia.chixia.life.injections.modules.ButlerModule;
import com.melnotia.chixia.life.ui.fragments.ButlerFragment;
import com.melnotia.library.injections.ActivityScope;

import dagger.Component;

/**
 * @Description: todo(管家-依赖关系)
 */
@ActivityScope
@Component(dependencies = GlobalComponent.class,
        modules = {ActivityModule.class, ButlerModule.class})
public interface ButlerComponent extends ActivityComponent{
    GetButlerUseCase getButler();
    void inject(ButlerFragment fragment);
}
