/*
 * Activity-scoped graph for the personal-area screens and fragments: orders, feedback, family,
 * coupons, settings, community binding and comments. Bindings come from ActivityModule, MineModule
 * and GlobalComponent's exports. MainComponent extends this interface, so each method here must
 * also resolve in MainComponent's combined graph. A new screen needs its own overload, because an
 * overload for a supertype leaves subclass fields empty.
 */
package com.melnotia.chixia.life.injections.components;

import com.melnotia.chixia.life.injections.modules.ActivityModule;
import com.melnotia.chixia.life.injections.modules.MineModule;
import com.melnotia.chixia.life.ui.activities.BindCommunityActivity;
import com.melnotia.chixia.life.ui.activities.CommentActivity;
import com.melnotia.chixia.life.ui.activities.CommentDetailActivity;
import com.melnotia.chixia.life.ui.activities.CouponActivity;
import com.melnotia.chixia.life.ui.activities.MyCommentActivity;
import com.melnotia.chixia.life.ui.activities.MyFamilyActivity;
import com.melnotia.chixia.life.ui.activities.MySellActivity;
import com.melnotia.chixia.life.ui.activities.OpinionActivity;
import com.melnotia.chixia.life.ui.activities.SellDetailActivity;
import com.melnotia.chixia.life.ui.activities.SettingsActivity;
import com.melnotia.chixia.life.ui.activities.UnBindCommunityActivity;
import com.melnotia.chixia.life.ui.fragments.CouponFragment;
import com.melnotia.chixia.life.ui.fragments.MineFragment;
import com.melnotia.chixia.life.ui.fragments.SellFragment;
import com.melnotia.library.injections.ActivityScope;

import dagger.Component;

/**
 * 我的模块
 */
@ActivityScope
@Component(
        dependencies = GlobalComponent.class,
        modules = {ActivityModule.class, MineModule.class}
)
public interface MineComponent extends ActivityComponent{
    // Fragment injection: the fragment passes itself in, typically after obtaining the component
    // from its host.
    void inject(MineFragment mineFragment);

    //订单信息明细
    void inject(SellFragment sellFragment);
    // The list activity and its detail screen share this component type, but each built instance
    // holds its own ActivityScope objects.
    void inject(MySellActivity mySellActivity);
    void inject(SellDetailActivity sellDetailActivity);


    // Feedback, family and settings screens use the same module set as the order screens above.
    void inject(OpinionActivity opinionActivity);
    void inject(MyFamilyActivity myFamilyActivity);
    // Coupons have both a fragment and an activity overload, and each fills only its own class's
    // fields.
    void inject(CouponFragment couponFragment);
    void inject(CouponActivity couponActivity);
    void inject(SettingsActivity settingsActivity);
    // Bind and unbind screens are separate types, so each needs its own overload.
    void inject(BindCommunityActivity bindCommunityActivity);
    void inject(UnBindCommunityActivity unBindCommunityActivity);

    //评论内容
    void inject(CommentActivity commentActivity);
    // Comment detail and list overloads follow the comment entry screen.
    void inject(CommentDetailActivity commentDetailActivity);
    void inject(MyCommentActivity myCommentActivity);
}
