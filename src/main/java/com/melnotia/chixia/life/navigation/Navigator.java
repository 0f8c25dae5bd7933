/*
 * Gathers the app's screen-to-screen jumps into one injected object, so callers ask for a
 * destination instead of building Intents themselves. Every method does nothing when the given
 * context is null; otherwise it gets an Intent from the target activity's static factory,
 * sometimes adds extras under fixed string keys, and starts it. Most jumps use plain
 * startActivity, while the ones that return data use startActivityForResult from an Activity or a
 * support Fragment, so the result comes back to that caller's onActivityResult with the request
 * code given. Only the two navigateToMain overloads add task flags. The class has no fields, so
 * calls share no state and can come in any order.
 */
package com.melnotia.chixia.life.navigation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.text.TextUtils;

import com.melnotia.chixia.life.data.entities.HouseResponse;
import com.melnotia.chixia.life.data.entities.PersonInfo;
import com.melnotia.chixia.life.data.entities.Prods;
import com.melnotia.chixia.life.data.entities.PropertyPaymentResponse;
import com.melnotia.chixia.life.ui.activities.AboutUsActivity;
import com.melnotia.chixia.life.ui.activities.AllHtmlActivity;
import com.melnotia.chixia.life.ui.activities.BaiduMapActivity;
import com.melnotia.chixia.life.ui.activities.BindCommunityActivity;
import com.melnotia.chixia.life.ui.activities.ButlerGradeActivity;
import com.melnotia.chixia.life.ui.activities.CheckInActivity;
import com.melnotia.chixia.life.ui.activities.Circle3rdUserActivity;
import com.melnotia.chixia.life.ui.activities.CircleDetailActivity;
import com.melnotia.chixia.life.ui.activities.CircleMineActivity;
import com.melnotia.chixia.life.ui.activities.CirclePublishActivity;
import com.melnotia.chixia.life.ui.activities.ClipImageActivity;
import com.melnotia.chixia.life.ui.activities.CommentActivity;
import com.melnotia.chixia.life.ui.activities.CommentDetailActivity;
import com.melnotia.chixia.life.ui.activities.CommunityEventsActivity;
import com.melnotia.chixia.life.ui.activities.CommunityEventsDetailActivity;
import com.melnotia.chixia.life.ui.activities.CommunityListActivity;
import com.melnotia.chixia.life.ui.activities.CommunityO2OActivity;
import com.melnotia.chixia.life.ui.activities.CompleteInfoActivity;
import com.melnotia.chixia.life.ui.activities.CouponActivity;
import com.melnotia.chixia.life.ui.activities.EventsRegisterActivity;
import com.melnotia.chixia.life.ui.activities.ExpressActivity;
import com.melnotia.chixia.life.ui.activities.FindMoreActivity;
import com.melnotia.chixia.life.ui.activities.FoodBeveragesActivity;
import com.melnotia.chixia.life.ui.activities.FoodBeveragesDetailActivity;
import com.melnotia.chixia.life.ui.activities.ForgotPasswordActivity;
import com.melnotia.chixia.life.ui.activities.GoodsOrderDetailActivity;
import com.melnotia.chixia.life.ui.activities.GoodsOrderListActivity;
import com.melnotia.chixia.life.ui.activities.IntegralMallActivity;
import com.melnotia.chixia.life.ui.activities.IntegralMallDetailActivity;
import com.melnotia.chixia.life.ui.activities.IntegralMallHistoryActivity;
import com.melnotia.chixia.life.ui.activities.IntegralMallPayActivity;
import com.melnotia.chixia.life.ui.activities.IntroActivity;
import com.melnotia.chixia.life.ui.activities.LoginActivity;
import com.melnotia.chixia.life.ui.activities.LotteryActivity;
import com.melnotia.chixia.life.ui.activities.MainActivity;
import com.melnotia.chixia.life.ui.activities.MarketActivity;
import com.melnotia.chixia.life.ui.activities.MessageActivity;
import com.melnotia.chixia.life.ui.activities.MessageBoxActivity;
import com.melnotia.chixia.life.ui.activities.MessageListActivity;
import com.melnotia.chixia.life.ui.activities.ModifyPasswordActivity;
import com.melnotia.chixia.life.ui.activities.MyCommentActivity;
import com.melnotia.chixia.life.ui.activities.MyEventsActivity;
import com.melnotia.chixia.life.ui.activities.MyFamilyActivity;
import com.melnotia.chixia.life.ui.activities.MyFollowActivity;
import com.melnotia.chixia.life.ui.activities.MyIntegralActivity;
import com.melnotia.chixia.life.ui.activities.MyLotteryActivity;
import com.melnotia.chixia.life.ui.activities.MySellActivity;
import com.melnotia.chixia.life.ui.activities.MySettingActivity;
import com.melnotia.chixia.life.ui.activities.MySettingChangeActivity;
import com.melnotia.chixia.life.ui.activities.NewFreshWebViewActivity;
import com.melnotia.chixia.life.ui.activities.NewLifeActivity;
import com.melnotia.chixia.life.ui.activities.NewLifeHomeActivity;
import com.melnotia.chixia.life.ui.activities.NewWebViewActivity;
import com.melnotia.chixia.life.ui.activities.NoticeActivity;
import com.melnotia.chixia.life.ui.activities.NoticeDetailActivity;
import com.melnotia.chixia.life.ui.activities.OpenDoorActivity;
import com.melnotia.chixia.life.ui.activities.OpinionActivity;
import com.melnotia.chixia.life.ui.activities.PassChangeActivity;
import com.melnotia.chixia.life.ui.activities.PayMoneyActivity;
import com.melnotia.chixia.life.ui.activities.PayMoneyDetailActivity;
import com.melnotia.chixia.life.ui.activities.PayMoneyHistoryActivity;
import com.melnotia.chixia.life.ui.activities.ProposeActivity;
import com.melnotia.chixia.life.ui.activities.ProposeDetailActivity;
import com.melnotia.chixia.life.ui.activities.ProposeHistoryActivity;
import com.melnotia.chixia.life.ui.activities.RegisterActivity;
import com.melnotia.chixia.life.ui.activities.RegistrationDetailActivity;
import com.melnotia.chixia.life.ui.activities.RepairComplaintActivity;
import com.melnotia.chixia.life.ui.activities.RepairComplaintDetailActivity;
import com.melnotia.chixia.life.ui.activities.RepairComplaintListActivity;
import com.melnotia.chixia.life.ui.activities.SearchCircleActivity;
import com.melnotia.chixia.life.ui.activities.SearchSellerActivity;
import com.melnotia.chixia.life.ui.activities.SearchShopActivity;
import com.melnotia.chixia.life.ui.activities.SellDetailActivity;
import com.melnotia.chixia.life.ui.activities.SellerDetailActivity;
import com.melnotia.chixia.life.ui.activities.SettingsActivity;
import com.melnotia.chixia.life.ui.activities.ShopCarActivity;
import com.melnotia.chixia.life.ui.activities.ShopPayResultActivity;
import com.melnotia.chixia.life.ui.activities.ShopStoreActivity;
import com.melnotia.chixia.life.ui.activities.ShopStoreDetailActivity;
import com.melnotia.chixia.life.ui.activities.ShopStoreIntroduceActivity;
import com.melnotia.chixia.life.ui.activities.ShopStoreMoneyPayActivity;
import com.melnotia.chixia.life.ui.activities.ShopStorePayActivity;
import com.melnotia.chixia.life.ui.activities.ShopStoreProdActivity;
import com.melnotia.chixia.life.ui.activities.ShopWebViewActivity;
import com.melnotia.chixia.life.ui.activities.SportWebActivity;
import com.melnotia.chixia.life.ui.activities.UnBindCommunityActivity;
import com.melnotia.chixia.life.ui.activities.VisitorActivity;
import com.melnotia.chixia.life.ui.activities.VisitorMsgActivity;
import com.melnotia.chixia.life.ui.activities.VisitorTowActivity;
import com.melnotia.chixia.life.ui.activities.VoluntaryDetailActivity;
import com.melnotia.chixia.life.ui.activities.VoluntaryHistoryActivity;
import com.melnotia.chixia.life.ui.activities.VoluntaryNoteDescWebActivity;
import com.melnotia.chixia.life.ui.activities.VoluntaryNoticeSubmitActivity;
import com.melnotia.chixia.life.ui.activities.VoluntaryNoticeWebActivity;
import com.melnotia.chixia.life.ui.activities.VoluntaryServiceActivity;
import com.melnotia.chixia.life.ui.activities.VoluntaryStyleListActivity;
import com.melnotia.chixia.life.ui.activities.VoluntaryStyleWebActivity;
import com.melnotia.chixia.life.ui.activities.VoluntaryUpLoadActivity;
import com.melnotia.chixia.life.ui.activities.WebViewActivity;
import com.melnotia.chixia.life.ui.fragments.HomeFragment;
import com.melnotia.chixia.life.ui.widgets.zxing.CaptureActivity;

import hugo.weaving.DebugLog;

import java.util.ArrayList;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * 负责Activity间跳转的基础类，由此类统一管理跳转逻辑。
 */
@Singleton
public class Navigator {

    @Inject
    public Navigator() {
    }

    /**
     * 向介绍界面
     *
     * @param context
     */
    public void navigateToIntro(Context context) {
        // A null context is ignored without an exception or a return value, so the caller cannot
        // tell that no screen opened; the methods below follow the same pattern.
        if (context != null) {
            // Extras for the intro screen, if any, are set inside IntroActivity's own factory; no
            // flags are added here, unlike navigateToMain.
            context.startActivity(IntroActivity.getCallingIntent(context));
        }
    }

    /**
     * 向主界面
     *
     * @param context
     */
    public void navigateToMain(Context context) {
        if (context != null) {
            // Passing false makes this overload behave exactly like navigateToMain(context,
            // false).
            Intent intentToLaunch = MainActivity.getCallingIntent(context, false);
            // CLEAR_TOP, CLEAR_TASK and the NEW_TASK that CLEAR_TASK needs are added so that main is
            // opened with the activities stacked in the task cleared. Both overloads must keep the same flags.
            intentToLaunch.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intentToLaunch.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            // Besides being required by CLEAR_TASK, NEW_TASK is what allows startActivity from a
            // context that is not an Activity, such as the Application, so this jump works from
            // non-screen code too.
            intentToLaunch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // With CLEAR_TASK the activities already in the target task are finished and main
            // becomes its root, so Back from main does not return to the screen that made this
            // call.
            context.startActivity(intentToLaunch);
        }
    }

    /**
     * isShow is forwarded unchanged to MainActivity's factory; what it switches on is decided
     * there, not in this class.
     */
    public void navigateToMain(Context context, boolean isShow) {
        if (context != null) {
            Intent intentToLaunch = MainActivity.getCallingIntent(context, isShow);
            intentToLaunch.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intentToLaunch.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intentToLaunch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intentToLaunch);
        }
    }

    /**
     * 向登录界面
     *
     * @param context
     */
    public void navigateToLoginActivity(Context context, String loginPageType) {
        if (context != null) {
            // loginPageType goes straight to LoginActivity's factory and is not checked here, so
            // any value, including null, reaches the login screen.
            Intent intentToLaunch = LoginActivity.getCallingIntent(context, loginPageType);
            context.startActivity(intentToLaunch);
        }
    }

    /**
     * 向注册界面
     *
     * @param context
     */
    public void navigateToRegister(Context context) {
        if (context != null) {
            // No flags are added here, unlike navigateToMain, so the register screen opens as an
            // ordinary forward step from the caller.
            Intent intentToLaunch = RegisterActivity.getCallingIntent(context);
            context.startActivity(intentToLaunch);
        }
    }

    /**
     * 忘记密码界面
     *
     * @param mContext
     */
    public void navigateToForgotPassword(Context mContext) {
        if (mContext != null) {
            // Takes no arguments beyond the context; any state the forgot-password screen needs
            // must come from elsewhere.
            Intent intentToLaunch = ForgotPasswordActivity.getCallingIntent(mContext);
            mContext.startActivity(intentToLaunch);
        }
    }

    /**
     * 修改密码界面
     *
     * @param mContext
     */
    public void navigateToModifyPassword(Context mContext, String phone, String code) {
        if (mContext != null) {
            // phone comes before code in the factory call; both are Strings, so swapping them at a
            // call site still compiles and only shows up at run time.
            Intent intentToLaunch = ModifyPasswordActivity.getCallingIntent(mContext, phone, code);
            mContext.startActivity(intentToLaunch);
        }
    }

    /**
     * 服务界面
     *
     * @param mContext
     */
    public void navigateToFindMoreActivity(Context mContext) {
        if (mContext != null) {
            Intent intentToLaunch = FindMoreActivity.getCallingIntent(mContext);
            mContext.startActivity(intentToLaunch);
        }
    }

    /**
     * 管家评分界面
     *
     * @param mContext
     */
    public void navigateToButlerGradeActivity(Context mContext, String rid) {
        if (mContext != null) {
            Intent intentToLaunch = ButlerGradeActivity.getCallingIntent(mContext);
            // The id is put in under the key "rid" after the factory builds the Intent, so
            // ButlerGradeActivity must read that exact key; a null rid is stored as null and reads
            // back as null.
            intentToLaunch.putExtra("rid", rid);
            mContext.startActivity(intentToLaunch);
        }
    }

    /**
     * 建议界面
     *
     * @param mContext
     */
    public void navigateToProposeActivity(Context mContext) {
        if (mContext != null) {
            // A plain jump with no extras and no result expected.
            Intent intentToLaunch = ProposeActivity.getCallingIntent(mContext);
            mContext.startActivity(intentToLaunch);
        }
    }

    /**
     * 建议历史界面
     *
     * @param mContext
     */
    public void navigateToProposeHistoryActivity(Context mContext) {
        if (mContext != null) {
            // The history list receives no filter or id; it loads whatever its own screen decides.
            Intent intentToLaunch = ProposeHistoryActivity.getCallingIntent(mContext);
            mContext.startActivity(intentToLaunch);
        }
    }

    /**
     * 建议详情界面
     *
     * @param mContext
     */
    public void navigateToProposeDetailActivity(Context mContext) {
        if (mContext != null) {
            // Unlike most detail screens here, no id is put in, so ProposeDetailActivity gets only
            // what its own factory sets.
            Intent intentToLaunch = ProposeDetailActivity.getCallingIntent(mContext);
            mContext.startActivity(intentToLaunch);
        }
    }

    /**
     * 公告界面
     *
     * @param mContext
     */
    public void navigateToNoticeActivity(Context mContext) {
        if (mContext != null) {
            // Opens the notice list; a single notice is opened through
            // navigateToNoticeDetailActivity, which adds an id.
            Intent intentToLaunch = NoticeActivity.getCallingIntent(mContext);
            mContext.startActivity(intentToLaunch);
        }
    }

    /**
     * 网页界面
     *
     * @param mContext
     */
    public void navigateToNewWebViewActivity(Context mContext) {
        if (mContext != null) {
            // No URL is passed here; contrast navigateToAllHtmlActivity, which forwards one to its
            // factory.
            Intent intentToLaunch = NewWebViewActivity.getCallingIntent(mContext);
            mContext.startActivity(intentToLaunch);
        }
    }

    /**
     * 新鲜事界面
     *
     * @param mContext
     */
    public void navigateToNewFreshWebViewActivity(Context mContext) {
        if (mContext != null) {
            // Like navigateToNewWebViewActivity, this takes no URL, so the page shown is fixed by
            // NewFreshWebViewActivity.
            Intent intentToLaunch = NewFreshWebViewActivity.getCallingIntent(mContext);
            mContext.startActivity(intentToLaunch);
        }
    }

    /**
     * 公告详情界面
     *
     * @param mContext
     */
    public void navigateToNoticeDetailActivity(Context mContext, String rid) {
        if (mContext != null) {
            Intent intentToLaunch = NoticeDetailActivity.getCallingIntent(mContext);
            // Stored under "rid", the same key the other id-carrying detail jumps in this class
            // use, so a shared reading convention exists across those screens.
            intentToLaunch.putExtra("rid", rid);
            mContext.startActivity(intentToLaunch);
        }
    }

    /**
     * 小区O2O
     *
     * @param mContext
     */
    public void navigateToCommunityO2OActivity(Context mContext) {
        if (mContext != null) {
            // A plain jump with no extras.
            Intent intentToLaunch = CommunityO2OActivity.getCallingIntent(mContext);
            mContext.startActivity(intentToLaunch);
        }
    }

    /**
     * 附近商家
     *
     * @param mContext
     */
    public void navigateToSearchSellerActivity(Context mContext) {
        if (mContext != null) {
            // Opens the seller search; choosing a seller there leads to
            // navigateToSellerDetailActivity with a name and id.
            Intent intentToLaunch = SearchSellerActivity.getCallingIntent(mContext);
            mContext.startActivity(intentToLaunch);
        }
    }

    /**
     * 附近商家详情
     *
     * @param mContext
     */
    public void navigateToSellerDetailActivity(Context mContext, String name, String id) {
        if (mContext != null) {
            // name comes before id in the factory call; both are Strings, so their order must
            // match SellerDetailActivity's factory exactly.
            Intent intentToLaunch = SellerDetailActivity.getCallingIntent(mContext, name, id);
            mContext.startActivity(intentToLaunch);
        }
    }

    /**
     * 积分商城
     *
     * @param mContext
     */
    public void navigateToIntegralMallActivity(Context mContext) {
        if (mContext != null) {
            // A plain jump with no extras.
            Intent intentToLaunch = IntegralMallActivity.getCallingIntent(mContext);
            mContext.startActivity(intentToLaunch);
        }
    }

    /**
     * 积分商城详情界面
     *
     * @param mContext
     */
    public void navigateToIntegralMallDetailActivity(Context mContext, String rid) {
        if (mContext != null) {
            Intent intentToLaunch = IntegralMallDetailActivity.getCallingIntent(mContext);
            // The goods id goes under "rid"; the detail screen needs it to know which item to
            // load.
            intentToLaunch.putExtra("rid", rid);
            mContext.startActivity(intentToLaunch);
        }
    }


    /**
     * 积分商城历史界面
     *
     * @param mContext
     */
    public void navigateToIntegralMallHistoryActivity(Context mContext) {
        if (mContext != null) {
            // A plain jump with no extras.
            Intent intentToLaunch = IntegralMallHistoryActivity.getCallingIntent(mContext);
            mContext.startActivity(intentToLaunch);
        }
    }


    /**
     * 积分商城支付界面
     *
     * @param mContext
     */
    public void navigateToIntegralMallPayActivity(Context mContext, String rid, String goodsName, String Integral, String goodsPhoto, String num) {
        if (mContext != null) {
            // The factory is called with only the context; every value the pay screen needs is
            // added afterwards as extras.
            Intent intentToLaunch = IntegralMallPayActivity.getCallingIntent(mContext);
            intentToLaunch.putExtra("rid", rid);
            intentToLaunch.putExtra("name", goodsName);
            // The points value travels as a String, not a number, so IntegralMallPayActivity has
            // to read it with getStringExtra; reading it with getIntExtra would give the default
            // instead.
            intentToLaunch.putExtra("Integral", Integral);
            intentToLaunch.putExtra("photo", goodsPhoto);
            // num is a String as well, so a quantity of 2 must be passed as "2".
            intentToLaunch.putExtra("num", num);
            mContext.startActivity(intentToLaunch);
        }
    }

    /**
     * 快递
     *
     * @param mContext
     */
    public void navigateToExpressActivity(Context mContext) {
        if (mContext != null) {
            // A plain jump with no extras.
            Intent intentToLaunch = ExpressActivity.getCallingIntent(mContext);
            mContext.startActivity(intentToLaunch);
        }
    }

    /**
     * 设置
     *
     * @param mContext
     */
    public void navigateToSettingsActivity(Context mContext) {
        if (mContext != null) {
            // A plain jump with no extras.
            Intent intentToLaunch = SettingsActivity.getCallingIntent(mContext);
            mContext.startActivity(intentToLaunch);
        }
    }

    /**
     * 关于我们
     *
     * @param mContext
     */
    public void navigateToAboutUsActivity(Context mContext) {
        if (mContext != null) {
            // A plain jump with no extras.
            Intent intentToLaunch = AboutUsActivity.getCallingIntent(mContext);
            mContext.startActivity(intentToLaunch);
        }
    }

    /**
     * 意见反馈
     *
     * @param mContext
     */
    public void navigateToOpinionActivity(Context mContext) {
        if (mContext != null) {
            // A plain jump with no extras.
            Intent intentToLaunch = OpinionActivity.getCallingIntent(mContext);
            mContext.startActivity(intentToLaunch);
        }
    }

    /**
     * 圈子详情
     *
     * @param mContext
     */
    public void navigateToCircleDetailActivity(Context mContext, String postId) {
        // Position 0 is the default used when the caller gives none.
        navigateToCircleDetailActivity(mContext, postId, 0);
    }

    /**
     * The two-argument overload delegates here, so this method holds the only null check for both;
     * position is forwarded as given, 0 when the short form is used.
     */
    public void navigateToCircleDetailActivity(Context mContext, String postId, int position) {
        if (mContext != null) {
            Intent intentToLaunch = CircleDetailActivity.getCallingIntent(mContext, postId, position);
            mContext.startActivity(intentToLaunch);
        }
    }

    /**
     * 圈子发表
     *
     * @param mContext
     */
    public void navigateToCirclePublishActivity(Context mContext) {
        if (mContext != null) {
            // Started with plain startActivity, so the caller gets no result back when a post is
            // published.
            Intent intentToLaunch = CirclePublishActivity.getCallingIntent(mContext);
            mContext.startActivity(intentToLaunch);
        }
    }

    /**
     * 我的家人
     *
     * @param mContext
     */
    public void navigateToMyFamilyActivity(Context mContext) {
        if (mContext != null) {
            // A plain jump with no extras.
            Intent intentToLaunch = MyFamilyActivity.getCallingIntent(mContext);
            mContext.startActivity(intentToLaunch);
        }
    }

    /**
     * 我的评论
     *
     * @param mContext
     */
    public void navigateToMyCommentActivity(Context mContext) {
        if (mContext != null) {
            // A plain jump with no extras.
            Intent intentToLaunch = MyCommentActivity.getCallingIntent(mContext);
            mContext.startActivity(intentToLaunch);
        }
    }


    /**
     * 绑定小区
     *
     * @param mContext
     */
    public void navigateToBindCommunityActivity(HomeFragment homeFragment, Context mContext, int reqcode) {
        // Only mContext is checked for null; homeFragment is used without a check, so callers must
        // pass a non-null fragment.
        if (mContext != null) {
            Intent intentToLaunch = BindCommunityActivity.getCallingIntent(mContext);
            // Starting from the fragment routes the result to HomeFragment's own onActivityResult
            // with reqcode; the support library accepts only request codes that fit in the lower
            // 16 bits, so 1001 works but 70000 throws IllegalArgumentException.
            homeFragment.startActivityForResult(intentToLaunch, reqcode);
        }
    }

    /**
     * 绑定小区
     *
     * @param mContext
     */
    public void navigateToBindCommunityActivity(Context mContext, int reqcode) {
        // The cast that follows needs mContext to be an Activity; any other Context type throws
        // ClassCastException, and the result goes to that activity's onActivityResult.
        if (mContext != null) {
            Intent intentToLaunch = BindCommunityActivity.getCallingIntent(mContext);
            ((Activity) mContext).startActivityForResult(intentToLaunch, reqcode);
        }
    }

    /**
     * 解绑小区
     *
     * @param mContext
     */
    public void navigateToUnBindCommunityActivity(Context mContext, HouseResponse.Houses.Users users, String houseid, int reqcode) {
        if (mContext != null) {
            // users is dereferenced five times without a check, so it must be non-null; its id,
            // photo, register date, name and phone are passed along with houseid, and the same
            // Activity cast rule as in navigateToBindCommunityActivity applies next.
            Intent intentToLaunch = UnBindCommunityActivity.getCallingIntent(mContext, houseid, users.getUserid(), users.getUserphoto(), users.getUserregisterdate(), users.getUsername(), users.getUserphone());
            ((Activity) mContext).startActivityForResult(intentToLaunch, reqcode);
        }
    }

    /**
     * 我的关注
     *
     * @param mContext
     */
    public void navigateToMyFollowActivity(Context mContext) {
        if (mContext != null) {
            // A plain jump with no extras.
            Intent intentToLaunch = MyFollowActivity.getCallingIntent(mContext);
            mContext.startActivity(intentToLaunch);
        }
    }

    /**
     * 商家评论
     *
     * @param mContext
     */
    public void navigateToCommentActivity(Context mContext, String uid, String orderno, String flag) {
        if (mContext != null) {
            // uid, orderno and flag are passed in that order to CommentActivity's factory; all
            // three are Strings, so their order is not checked by the compiler.
            Intent intentToLaunch = CommentActivity.getCallingIntent(mContext, uid, orderno, flag);
            mContext.startActivity(intentToLaunch);
        }
    }

    /**
     * 商家评论详情
     *
     * @param mContext
     */
    public void navigateToCommentDetailActivity(Context mContext, String rid, String flag) {
        if (mContext != null) {
            // rid then flag, the same two-String ordering caveat as navigateToCommentActivity.
            Intent intentToLaunch = CommentDetailActivity.getCallingIntent(mContext, rid, flag);
            mContext.startActivity(intentToLaunch);
        }
    }

    /**
     * 我的积分
     *
     * @param mContext
     */
    public void navigateToMyIntegralActivity(Context mContext) {
        if (mContext != null) {
            // A plain jump with no extras.
            Intent intentToLaunch = MyIntegralActivity.getCallingIntent(mContext);
            mContext.startActivity(intentToLaunch);
        }
    }

    /**
     * 卖领域
     *
     * @param mContext
     */
    public void navigateToSellActivity(Context mContext) {
        if (mContext != null) {
            // Opens MySellActivity; the matching detail screen is reached through
            // navigateToSellDetailActivity.
            Intent intentToLaunch = MySellActivity.getCallingIntent(mContext);
            mContext.startActivity(intentToLaunch);
        }
    }

    /**
     * 优惠券
     *
     * @param mContext
     */
    public void navigateToCouponActivity(Activity mContext, String price, String sellerId, String prodid, int requestCode) {
        if (mContext != null) {
            Intent intentToLaunch = CouponActivity.getCallingIntent(mContext, price, sellerId, prodid);
            // Taking an Activity parameter avoids a cast; the chosen coupon, if any, comes back
            // through the caller's onActivityResult with requestCode, and a negative requestCode
            // would start the screen without any result.
            mContext.startActivityForResult(intentToLaunch, requestCode);
        }
    }

    /**
     * 卖领域详情
     *
     * @param mContext
     */
    public void navigateToSellDetailActivity(Context mContext, String rid) {
        if (mContext != null) {
            Intent intentToLaunch = SellDetailActivity.getCallingIntent(mContext);
            // The item id is stored under "rid" after the factory call.
            intentToLaunch.putExtra("rid", rid);
            mContext.startActivity(intentToLaunch);
        }
    }

    /**
     * 签到
     *
     * @param mContext
     */
    public void navigateToCheckInActivity(Context mContext) {
        if (mContext != null) {
            // A plain jump with no extras.
            Intent intentToLaunch = CheckInActivity.getCallingIntent(mContext);
            mContext.startActivity(intentToLaunch);
        }
    }

    /**
     * 完善资料
     *
     * @param mContext
     */
    public void navigateToCompleteDataActivity(Context mContext) {
        if (mContext != null) {
            // Opens CompleteInfoActivity with no extras.
            Intent intentToLaunch = CompleteInfoActivity.getCallingIntent(mContext);
            mContext.startActivity(intentToLaunch);
        }
    }

    /**
     * 访客管理
     *
     * @param mContext
     */
    public void navigateToVisitorActivity(Context mContext) {
        if (mContext != null) {
            // A plain jump with no extras.
            Intent intentToLaunch = VisitorActivity.getCallingIntent(mContext);
            mContext.startActivity(intentToLaunch);
        }
    }

    /**
     * 访客领取物品、信息、访客授权
     *
     * @param mContext
     */
    public void navigateToVisitorMsgActivity(Activity mContext, String type, int requestCode) {
        if (mContext != null) {
            Intent intentToLaunch = VisitorMsgActivity.getCallingIntent(mContext);
            // type is a String extra, so the receiver reads it with getStringExtra; the caller's
            // onActivityResult gets the answer under requestCode.
            intentToLaunch.putExtra("type", type);
            mContext.startActivityForResult(intentToLaunch, requestCode);
        }
    }

    /**
     * 访客领取物品、信息、访客授权
     *
     * @param mContext
     */
    public void navigateToVisitorTwoActivity(Activity mContext, String rid, String url) {
        if (mContext != null) {
            // Although an Activity is passed, this uses plain startActivity, so no result returns;
            // rid and url are stored under "rid" and "url".
            Intent intentToLaunch = VisitorTowActivity.getCallingIntent(mContext);
            intentToLaunch.putExtra("rid", rid);
            intentToLaunch.putExtra("url", url);
            mContext.startActivity(intentToLaunch);
        }
    }

    /**
     * 商家
     *
     * @param mContext
     */
    public void navigateToShopStoreActivity(Context mContext, String name, String rid) {
        if (mContext != null) {
            // name then rid, both Strings, in the order ShopStoreActivity's factory takes them.
            Intent intentToLaunch = ShopStoreActivity.getCallingIntent(mContext, name, rid);
            mContext.startActivity(intentToLaunch);
        }
    }

    /**
     * 商家详情
     *
     * @param mContext
     */
    public void navigateToShopStoreDetailActivity(Context mContext, String name, String rid) {
        if (mContext != null) {
            // Same argument order as navigateToShopStoreActivity, but opening the detail screen.
            Intent intentToLaunch = ShopStoreDetailActivity.getCallingIntent(mContext, name, rid);
            mContext.startActivity(intentToLaunch);
        }
    }

    /**
     * 商家服务
     *
     * @param mContext
     */
    public void navigateToShopStorePayActivity(Context mContext, String flag, String uid, String name, ArrayList<Prods> lists, PersonInfo persoInfo, String good_comments) {
        if (mContext != null) {
            // All seven values go through the factory in the order received: flag, uid, name, the
            // product list, the person info and good_comments.
            Intent intentToLaunch = ShopStorePayActivity.getCallingIntent(mContext, flag, uid, name, lists, persoInfo, good_comments);
            mContext.startActivity(intentToLaunch);
        }
    }

    /**
     * 商家购物
     *
     * @param mContext
     */
    public void navigateToShopStoreMoneyPayActivity(Context mContext, String flag, String uid, String name, ArrayList<Prods> lists, PersonInfo persoInfo, String good_comments) {
        if (mContext != null) {
            // Takes the same seven arguments in the same order as navigateToShopStorePayActivity;
            // only the target activity differs, so the two calls stay parallel.
            Intent intentToLaunch = ShopStoreMoneyPayActivity.getCallingIntent(mContext, flag, uid, name, lists, persoInfo, good_comments);
            mContext.startActivity(intentToLaunch);
        }
    }

    /**
     * 缴费
     *
     * @param mContext
     */
    public void navigateToPayMoneyActivity(Context mContext) {
        if (mContext != null) {
            // A plain jump with no extras.
            Intent intentToLaunch = PayMoneyActivity.getCallingIntent(mContext);
            mContext.startActivity(intentToLaunch);
        }
    }

    /**
     * 网页界面
     *
     * @param mContext
     */
    public void navigateToAllHtmlActivity(Context mContext, String url) {
        if (mContext != null) {
            // The url is handed to AllHtmlActivity's factory unchanged; this method does not check
            // it for null or emptiness.
            Intent intentToLaunch = AllHtmlActivity.getCallingIntent(mContext, url);
            mContext.startActivity(intentToLaunch);
        }
    }

    /**
     * 商城网页
     *
     * @param mContext
     */
    public void navigateToShopWebActivity(Context mContext, String goodsid, String title) {
        if (mContext != null) {
            // goodsid then title, both Strings, in the order ShopWebViewActivity's factory
            // expects.
            Intent intentToLaunch = ShopWebViewActivity.getCallingIntent(mContext, goodsid, title);
            mContext.startActivity(intentToLaunch);
        }
    }

    /**
     * 便民市场
     *
     * @param mContext
     */
    public void navigateToMarketActivity(Context mContext) {
        if (mContext != null) {
            // A plain jump with no extras.
            Intent intentToLaunch = MarketActivity.getCallingIntent(mContext);
            mContext.startActivity(intentToLaunch);
        }
    }

    /**
     * 开门
     *
     * @param mContext
     */
    public void navigateToOpenDoorActivity(Context mContext) {
        if (mContext != null) {
            // A plain jump with no extras.
            Intent intentToLaunch = OpenDoorActivity.getCallingIntent(mContext);
            mContext.startActivity(intentToLaunch);
        }
    }

    /**
     * 新生活
     *
     * @param mContext
     */
    public void navigateToNewLifeActivity(Context mContext) {
        if (mContext != null) {
            // A plain jump with no extras.
            Intent intentToLaunch = NewLifeActivity.getCallingIntent(mContext);
            mContext.startActivity(intentToLaunch);
        }
    }

    /**
     * 新生活首页
     *
     * @param mContext
     */
    public void navigateToNewLifeHomeActivity(Context mContext) {
        if (mContext != null) {
            // A plain jump with no extras.
            Intent intentToLaunch = NewLifeHomeActivity.getCallingIntent(mContext);
            mContext.startActivity(intentToLaunch);
        }
    }

    /**
     * 缴费详情
     *
     * @param mContext
     */
    public void navigateToPayMoneyDetailActivity(Context mContext, String price, String name, String startdate, ArrayList<PropertyPaymentResponse.PropertyPayment> paymentStaging) {
        if (mContext != null) {
            // price, name and startdate are Strings and paymentStaging is a list of payment
            // entries; all four go to the factory in that order.
            Intent intentToLaunch = PayMoneyDetailActivity.getCallingIntent(mContext, price, name, startdate, paymentStaging);
            mContext.startActivity(intentToLaunch);
        }
    }

    /**
     * 缴费记录
     *
     * @param mContext
     */
    public void navigateToPayMoneyHistoryActivity(Context mContext) {
        if (mContext != null) {
            // A plain jump with no extras.
            Intent intentToLaunch = PayMoneyHistoryActivity.getCallingIntent(mContext);
            mContext.startActivity(intentToLaunch);
        }
    }

    /**
     * 餐饮
     *
     * @param mContext
     */
    public void navigateToFoodBeveragesActivity(Context mContext) {
        if (mContext != null) {
            // A plain jump with no extras.
            Intent intentToLaunch = FoodBeveragesActivity.getCallingIntent(mContext);
            mContext.startActivity(intentToLaunch);
        }
    }

    /**
     * 餐饮详情
     *
     * @param mContext
     */
    public void navigateToFoodBeveragesDetailActivity(Context mContext) {
        if (mContext != null) {
            // No id is passed, so the detail shown is decided inside FoodBeveragesDetailActivity.
            Intent intentToLaunch = FoodBeveragesDetailActivity.getCallingIntent(mContext);
            mContext.startActivity(intentToLaunch);
        }
    }

    /**
     * 商家介绍
     *
     * @param mContext
     */
    public void navigateToShopStroeIntroduceActivity(Context mContext, String conent, String adress) {
        if (mContext != null) {
            // conent and adress are forwarded under those parameter names in that order to
            // ShopStoreIntroduceActivity's factory.
            Intent intentToLaunch = ShopStoreIntroduceActivity.getCallingIntent(mContext, conent, adress);
            mContext.startActivity(intentToLaunch);
        }
    }

    /**
     * 我的圈子
     *
     * @param mContext
     */
    public void navigateToCircleMineActivity(Context mContext) {
        if (mContext != null) {
            // A plain jump with no extras.
            Intent intentToLaunch = CircleMineActivity.getCallingIntent(mContext);
            mContext.startActivity(intentToLaunch);
        }
    }

    /**
     * 其他用户的圈子
     *
     * @param mContext
     */
    public void navigateToCircle3rdUserActivity(Context mContext, String rid) {
        if (mContext != null) {
            // The other user's id goes to Circle3rdUserActivity's factory rather than being put in
            // as an extra here.
            Intent intent = Circle3rdUserActivity.getCallingIntent(mContext, rid);
            mContext.startActivity(intent);
        }
    }

    /**
     * 小区列表
     *
     * @param mContext
     */
    public void navigateToCommunityListActivity(Fragment homeFragment, Context mContext, int reqCode) {
        // Takes any support Fragment, not only HomeFragment; the fragment itself is not
        // null-checked.
        if (mContext != null) {
            Intent intentToLaunch = CommunityListActivity.getCallingIntent(mContext);
            // The selected community returns to the fragment's onActivityResult under reqCode,
            // with the same 16-bit limit on the code as the fragment-based bind jump.
            homeFragment.startActivityForResult(intentToLaunch, reqCode);
        }
    }

    /**
     * 小区消息
     *
     * @param mContext
     */
    public void navigateToMessageActivity(Context mContext) {
        if (mContext != null) {
            // A plain jump with no extras.
            Intent intentToLaunch = MessageActivity.getCallingIntent(mContext);
            mContext.startActivity(intentToLaunch);
        }
    }

    /**
     * 我的设置
     *
     * @param mContext
     */
    public void navigateToSettingMineActivity(Context mContext) {
        if (mContext != null) {
            // A plain jump with no extras.
            Intent intentToLaunch = MySettingActivity.getCallingIntent(mContext);
            mContext.startActivity(intentToLaunch);
        }
    }

    @DebugLog
    public void navigateToSettingMineChangeActivity(Activity mContext, int type, String con) {
        if (mContext != null) {
            Intent intentToLaunch = MySettingChangeActivity.getCallingIntent(mContext);
            // type goes in as an int extra, so MySettingChangeActivity must read it with
            // getIntExtra; this differs from the String "type" used by
            // navigateToVisitorMsgActivity and navigateToWebViewActivity.
            intentToLaunch.putExtra("type", type);
            intentToLaunch.putExtra("content", con);
            // type doubles as the request code, so the caller's onActivityResult can tell which
            // setting changed by that code, for example type 2 comes back as request code 2; a
            // negative type starts the screen without a result.
            mContext.startActivityForResult(intentToLaunch, type);
        }
    }

    /**
     * 小区活动详情
     *
     * @param mContext
     */
    public void navigateToCommunityEventsDetailActivity(Activity mContext, String rid) {
        if (mContext != null) {
            Intent intentToLaunch = CommunityEventsDetailActivity.getCallingIntent(mContext);
            intentToLaunch.putExtra("rid", rid);
            // The fixed request code 1001 is shared with navigateToEventsRegisterActivity, so a
            // caller that opens both cannot tell them apart by request code alone.
            mContext.startActivityForResult(intentToLaunch, 1001);
        }
    }

    /**
     * 活动报名详情
     *
     * @param mContext
     */
    public void navigateToRegistrationDetailActivity(Context mContext, String rid) {
        if (mContext != null) {
            Intent intentToLaunch = RegistrationDetailActivity.getCallingIntent(mContext);
            // The id is stored under "rid" and started without expecting a result.
            intentToLaunch.putExtra("rid", rid);
            mContext.startActivity(intentToLaunch);
        }
    }

    /**
     * 活动报名
     *
     * @param mContext
     */
    public void navigateToEventsRegisterActivity(Activity mContext, String rid, String num) {
        if (mContext != null) {
            Intent intentToLaunch = EventsRegisterActivity.getCallingIntent(mContext);
            intentToLaunch.putExtra("rid", rid);
            intentToLaunch.putExtra("num", num);
            // Also uses 1001; num is put in as a String, so the receiver must read it with
            // getStringExtra.
            mContext.startActivityForResult(intentToLaunch, 1001);
        }
    }

    /**
     * 活动列表
     *
     * @param mContext
     */
    public void navigateToCommunityEventsActivity(Context mContext) {
        if (mContext != null) {
            // A plain jump with no extras.
            Intent intentToLaunch = CommunityEventsActivity.getCallingIntent(mContext);
            mContext.startActivity(intentToLaunch);
        }
    }

    /**
     * 我的活动
     *
     * @param mContext
     */
    public void navigateToMyEventsActivity(Context mContext) {
        if (mContext != null) {
            // A plain jump with no extras.
            Intent intentToLaunch = MyEventsActivity.getCallingIntent(mContext);
            mContext.startActivity(intentToLaunch);
        }
    }

    /**
     * 抽奖
     *
     * @param mContext
     */
    public void navigateToLotteryActivity(Context mContext) {
        if (mContext != null) {
            // A plain jump with no extras.
            Intent intentToLaunch = LotteryActivity.getCallingIntent(mContext);
            mContext.startActivity(intentToLaunch);
        }
    }

    /**
     * 我的抽奖
     *
     * @param mContext
     */
    public void navigateToMyLotteryActivity(Context mContext) {
        if (mContext != null) {
            // A plain jump with no extras.
            Intent intentToLaunch = MyLotteryActivity.getCallingIntent(mContext);
            mContext.startActivity(intentToLaunch);
        }
    }

    /**
     * 裁剪图片
     *
     * @param mContext
     */
    public void navigateToClipImageActivity(Context mContext, int reqCode, Uri data) {
        if (mContext != null) {
            Intent intentToLaunch = ClipImageActivity.getCallingIntent(mContext);
            // The Uri is stored as a Parcelable under "extra.image.uri"; the next line's cast
            // requires mContext to be an Activity, which then receives the clipped result under
            // reqCode.
            intentToLaunch.putExtra("extra.image.uri", data);
            ((Activity) mContext).startActivityForResult(intentToLaunch, reqCode);
        }
    }

    /**
     * 消息盒子
     *
     * @param mContext
     */
    public void navigateToMessageBoxActivity(Context mContext) {
        if (mContext != null) {
            // A plain jump with no extras.
            Intent intentToLaunch = MessageBoxActivity.getCallingIntent(mContext);
            mContext.startActivity(intentToLaunch);
        }
    }

    public void navigateToMessageListActivity(Context mContext, String flag) {
        if (mContext != null) {
            // flag is forwarded unchanged to MessageListActivity's factory and is not checked
            // here.
            Intent intentToLaunch = MessageListActivity.getCallingIntent(mContext, flag);
            mContext.startActivity(intentToLaunch);
        }
    }

    /**
     * 便民服务的订单列表
     */

    public void navigateToGoodsOrderListActivity(Context mContext) {
        if (mContext != null) {
            Intent intentToLaunch = GoodsOrderListActivity.getCallingIntent(mContext);
            mContext.startActivity(intentToLaunch);
        }
    }

    /**
     * 便民服务详情
     */

    public void navigateToGoodsOrderDetailActivity(Context mContext, int requestCode, String rid) {
        if (mContext != null) {
            // rid goes to the factory while requestCode is used only in the start call; mContext
            // is cast to Activity, so a non-Activity context throws ClassCastException.
            Intent intentToLaunch = GoodsOrderDetailActivity.getCallingIntent(mContext, rid);
            ((Activity) mContext).startActivityForResult(intentToLaunch, requestCode);
        }
    }

    /**
     * 商家，商品二级分类
     */
    public void navigateToShopStoreProdActivity(Context mContext, String name, String rid) {
        if (mContext != null) {
            // The factory here is named getCallIntent rather than getCallingIntent; factory names
            // vary between target classes, so each must be checked when adding a jump.
            Intent intent = ShopStoreProdActivity.getCallIntent(mContext, name, rid);
            mContext.startActivity(intent);
        }
    }

    /**
     * 搜索商家
     */
    public void navigateToSearchShopActivity(Context mContext) {
        if (mContext != null) {
            // A plain jump with no extras.
            Intent intent = SearchShopActivity.getCallingIntent(mContext);
            mContext.startActivity(intent);
        }
    }

    /**
     * 商家的购物车
     */
    public void navigateToShopCarActivity(Context mContext) {
        if (mContext != null) {
            // ShopCarActivity's factory is named GetCallIntent, capitalised as it stands in that
            // class.
            Intent intent = ShopCarActivity.GetCallIntent(mContext);
            mContext.startActivity(intent);
        }
    }

    /**
     * 预约维修
     */
    public void navigateToRepairActivity(Context mContext) {
        if (mContext != null) {
            // RepairComplaintActivity serves both the repair and the complaint screens; which one
            // opens is chosen by the factory called, here the repair one, and
            // navigateToComplaintActivity uses the complaint factory.
            Intent intent = RepairComplaintActivity.getCallingRepairIntent(mContext);
            mContext.startActivity(intent);
        }
    }

    /**
     * 商家的购物车  支付完成的界面
     */
    public void navigateToShopPayResultActivity(Context mContext, String orderno) {
        if (mContext != null) {
            // The factory name getCallingRepairIntent is the one ShopPayResultActivity exposes;
            // the order number is added afterwards.
            Intent intent = ShopPayResultActivity.getCallingRepairIntent(mContext);
            // Stored as a String under "orderno", which ShopPayResultActivity must read with that
            // same key.
            intent.putExtra("orderno", orderno);
            mContext.startActivity(intent);
        }
    }

    /**
     * 投诉建议
     */
    public void navigateToComplaintActivity(Context mContext) {
        if (mContext != null) {
            // Same activity as navigateToRepairActivity, but built with the complaint factory, so
            // the screen starts in complaint mode.
            Intent intent = RepairComplaintActivity.getCallingComplaintIntent(mContext);
            mContext.startActivity(intent);
        }
    }

    /**
     * 预约维修的历史
     */
    public void navigateToRepairListActivity(Context mContext) {
        if (mContext != null) {
            // RepairComplaintListActivity also has two factories; this repair one is paired with
            // getCallingComplaintListIntent in navigateToComplaintListActivity.
            Intent intent = RepairComplaintListActivity.getCallingRepairListIntent(mContext);
            mContext.startActivity(intent);
        }
    }

    /**
     * 预约维修历史的详情
     */
    public void navigateToRepairDetailActivity(Context mContext, String rid) {
        if (mContext != null) {
            // rid goes through the repair-detail factory rather than a "rid" extra set here.
            Intent intent = RepairComplaintDetailActivity.getCallingRepairDetailIntent(mContext, rid);
            mContext.startActivity(intent);
        }
    }

    /**
     * 投诉建议的历史
     */
    public void navigateToComplaintListActivity(Context mContext) {
        if (mContext != null) {
            // The complaint counterpart of navigateToRepairListActivity, opening the same list
            // activity through its complaint factory.
            Intent intent = RepairComplaintListActivity.getCallingComplaintListIntent(mContext);
            mContext.startActivity(intent);
        }
    }

    /**
     * 投诉建议历史的详情
     */
    public void navigateToComplaintDetailActivity(Context mContext, String rid) {
        if (mContext != null) {
            // The complaint counterpart of navigateToRepairDetailActivity, sharing
            // RepairComplaintDetailActivity.
            Intent intent = RepairComplaintDetailActivity.getCallingComplaintDetailIntent(mContext, rid);
            mContext.startActivity(intent);
        }
    }

    /**
     * 扫描二维码
     */
    public void navigateToCaptureActivity(Context mContext, int requestCode) {
        if (mContext != null) {
            // The scan result returns under requestCode to the activity that mContext must be,
            // because the next line casts it to Activity.
            Intent intent = CaptureActivity.getCallIntent(mContext);
            ((Activity) mContext).startActivityForResult(intent, requestCode);
        }
    }

    /**
     * 帮助跟用户协议
     */
    public void navigateToWebViewActivity(Context mContext, String type) {
        if (mContext != null) {
            Intent intent = WebViewActivity.getCallIntent(mContext);
            // type is a String extra here, so WebViewActivity reads it with getStringExtra.
            intent.putExtra("type", type);
            mContext.startActivity(intent);
        }
    }

    /**
     * 百度地图
     */
    public void navigateToBaiduMapActivity(Context mContext, String adress, String name) {
        if (mContext != null) {
            // adress comes before name in BaiduMapActivity's factory; both are Strings, so the
            // compiler does not catch a swap.
            mContext.startActivity(BaiduMapActivity.getCallingIntent(mContext, adress, name));
        }
    }

    /**
     * 修改密码
     */
    public void navigateToPassChangeActivity(Context mContext) {
        if (mContext != null) {
            // A plain jump with no extras.
            mContext.startActivity(PassChangeActivity.getCallingIntent(mContext));
        }
    }

    /**
     * 圈子分类 搜索页面
     */
    public void navigateToSearchCircleActivity(Context mContext, String typeid) {
        if (mContext != null) {
            // typeid is forwarded unchanged to SearchCircleActivity's factory.
            mContext.startActivity(SearchCircleActivity.getCallingIntent(mContext, typeid));
        }
    }
    /**
     * 运动记录页面
     */
    public void navigateToSportWebActivity(Context mContext, String sportId) {
        // A null or empty sportId is dropped silently, just like a null context. Callers get no
        // signal that nothing opened.
        if (mContext != null && !TextUtils.isEmpty(sportId)) {
            // TextUtils.isEmpty treats only null and length zero as empty, so "" is dropped while
            // a blank " " still opens the screen.
            mContext.startActivity(SportWebActivity.getCallingIntent(mContext, sportId));
        }
    }

    /**
     * 志愿者主页
     * @param mContext
     */
    public void navigateToVoluntaryServiceActivity(Context mContext){
        // Written as a brace-less one-line if, as are the volunteer methods below; a second
        // statement added on a new line would run even when mContext is null.
        if (mContext != null)mContext.startActivity(VoluntaryServiceActivity.getCallingIntent(mContext));
    }

    /**
     * 志愿者风采 网页
     * @param mContext
     * @param rid
     */
    public void navigateToVoluntaryStyleWebActivity(Context mContext, String rid){
        // rid goes to VoluntaryStyleWebActivity's factory unchanged.
        if (mContext != null)mContext.startActivity(VoluntaryStyleWebActivity.getCallingIntent(mContext, rid));
    }

    /**
     * 志愿者须知 网页
     * @param mContext
     */
    public void navigateToVoluntaryNoticeWebActivity(Context mContext){
        // A plain jump with no extras.
        if (mContext != null)mContext.startActivity(VoluntaryNoticeWebActivity.getCallingIntent(mContext));
    }

    /**
     * 志愿者风采列表
     * @param mContext
     */
    public void navigateToVoluntaryStyleActivity(Context mContext){
        // Opens VoluntaryStyleListActivity with no extras.
        if (mContext != null)mContext.startActivity(VoluntaryStyleListActivity.getCallingIntent(mContext));
    }

    /**
     * 志愿者须知 提交
     * @param mContext
     * @param rid
     */
    public void navigateToVoluntarySubmitActivity(Context mContext, String rid){
        // rid goes to VoluntaryNoticeSubmitActivity's factory unchanged.
        if (mContext != null)mContext.startActivity(VoluntaryNoticeSubmitActivity.getCallingIntent(mContext, rid));
    }

    /**
     * 志愿者服务须知 的详覆界面
     * @param mContext
     * @param rid
     */
    public void navigateToVoluntaryNoteDescActivity(Context mContext, String rid){
        // rid goes to VoluntaryNoteDescWebActivity's factory unchanged.
        if (mContext != null)mContext.startActivity(VoluntaryNoteDescWebActivity.getCallingIntent(mContext, rid));
    }

    /**
     * 志愿者资料上传
     * @param mContext
     * @param name
     * @param sex
     * @param rid
     */
    public void navigateToVoluntaryUpLoadActivity(Context mContext, String name, String sex, String rid){
        // name, sex and rid are forwarded in that order; all are Strings, so a swap at a call site
        // still compiles.
        if (mContext != null)mContext.startActivity(VoluntaryUpLoadActivity.getCallingIntent(mContext, name, sex, rid));
    }

    /**
     * 志愿者历史
     * @param mContext
     */
    public void navigateToVoluntaryHistoryActivity(Context mContext){
        // A plain jump with no extras.
        if (mContext != null)mContext.startActivity(VoluntaryHistoryActivity.getCallingIntent(mContext));
    }

    /**
     * 志愿者 详情
     * @param mContext
     * @param rid
     */
    public void navigateToVoluntaryDetailActivity(Context mContext,String rid){
        // rid goes to VoluntaryDetailActivity's factory unchanged.
        if (mContext != null)mContext.startActivity(VoluntaryDetailActivity.getCallingIntent(mContext,rid));
    }
}
