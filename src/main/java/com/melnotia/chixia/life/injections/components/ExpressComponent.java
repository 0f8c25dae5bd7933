package com.melnotia.chixia.life.injections.components;

import com.melnotia.chixia.life.domain.GetExpressUseCase;
import com.melnotia.chixia.life.injections.modules.ActivityModule;
import com.melnotia.chixia.life.injections.modules.ExpressModule;
import com.melnotia.chixia.life.ui.activities.ExpressActivity;
import com.melnotia.library.injections.ActivityScope;

import dagger.Component;

/**
 * A scope {@link ActivityScope} component that injects express specific Activities.
 */
@ActivityScope
@Component(dependencies = GlobalComponent.class, modules = {ActivityModule.class, ExpressModule.class})
public interface ExpressComponent extends ActivityComponent{
  //Expose to sub-graphs.

  /**
   * 快递
   */
  GetExpressUseCase getWeather();

  /**
   * ExpressActivity注入
   *
   * @param expressActivity 快递界面
   */
  void inject(ExpressActivity expressActivity);
}
