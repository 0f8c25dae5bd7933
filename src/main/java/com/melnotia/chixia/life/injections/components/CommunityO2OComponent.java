/*
 * Activity-scoped component that builds on GlobalComponent with ActivityModule and
 * CommunityO2OModule. It injects two seller-related activities, a seller list fragment and a
 * search activity, and it also hands out the GetSellerListUseCase directly through
 * getCommunityO2OUseCase.
 */
package com.melnotia.chixia.life.injections.components;

import com.melnotia.chixia.life.domain.GetSellerListUseCase;
import com.melnotia.chixia.life.injections.modules.ActivityModule;
import com.melnotia.chixia.life.injections.modules.CommunityO2OModule;
import com.melnotia.chixia.life.ui.activities.CommunityO2OActivity;
import com.melnotia.chixia.life.ui.activities.SearchSellerActivity;
import com.melnotia.chixia.life.ui.activities.SellerDetailActivity;
import com.melnotia.chixia.life.ui.fragments.SellerListFragment;
import com.melnotia.library.injections.ActivityScope;

import dagger.Component;

/**
 * Description: todo(社区o2o依赖注入)
 */
@ActivityScope
@Component(dependencies = GlobalComponent.class,
        modules = {ActivityModule.class, CommunityO2OModule.class})
public interface CommunityO2OComponent extends ActivityComponent {
  void inject(CommunityO2OActivity activity);
  void inject(SellerListFragment fragment);
  void inject(SellerDetailActivity activity);
  //获得商家列表usecase
  GetSellerListUseCase getCommunityO2OUseCase();
  void inject(SearchSellerActivity activity);
}
