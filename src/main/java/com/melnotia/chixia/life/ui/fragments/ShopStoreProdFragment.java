/*
 * Shows one shop product's details and starts the purchase flow for it. After the layout is bound,
 * onViewCreated prepares the banner, the comment list and the amount filter, then subscribes the
 * click handlers. render later fills every view from a GoodsDetailResponse and stores it, and the
 * handlers read that stored response, so render must run before they fire. For flash-sale items a
 * Timer counts the remaining seconds on a background thread and messages a Handler that swaps the
 * countdown for the start label at zero; onDestroyView cancels the timer and drops pending
 * messages. Two InputFilters hold the typed amount to two decimals and at most 99999.99, and the
 * quantity to 1 to 999.
 */
package com.melnotia.chixia.life.ui.fragments;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.daidingkang.SnapUpCountDownTimerView;
import com.daimajia.slider.library.Indicators.PagerIndicator;
import com.daimajia.slider.library.SliderLayout;
import com.daimajia.slider.library.SliderTypes.BaseSliderView;
import com.daimajia.slider.library.SliderTypes.DefaultSliderView;
import com.jakewharton.rxbinding.view.RxView;
import com.melnotia.chixia.life.LifeApplication;
import com.melnotia.chixia.life.R;
import com.melnotia.chixia.life.common.SysParams;
import com.melnotia.chixia.life.data.entities.GoodsDetailResponse;
import com.melnotia.chixia.life.data.entities.Prods;
import com.melnotia.chixia.life.ui.adapters.ShopCommentAdapter;
import com.melnotia.chixia.life.ui.base.BaseFragment;
import com.melnotia.chixia.life.ui.widgets.NoScrollListView;
import com.melnotia.chixia.life.utils.AlbumDisplayUtils;
import com.melnotia.library.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 商品详情
 */
public class ShopStoreProdFragment extends BaseFragment {

  /**
   * Each field is filled by the generated binder from the id in its annotation, so ids and types
   * here must stay in step with that binder.
   */
  @Bind(R.id.slider_banner)
  SliderLayout sliderBanner;
  @Bind(R.id.name)
  TextView name;
  @Bind(R.id.price)
  TextView mPrice;
  @Bind(R.id.point)
  TextView point;
  @Bind(R.id.pnorm)
  TextView pnorm;
  @Bind(R.id.brif)
  TextView brif;
  @Bind(R.id.oldprice)
  TextView mOldprice;
  @Bind(R.id.userpointmsg)
  TextView userpointmsg;
  @Bind(R.id.count)
  TextView mCount;
  @Bind(R.id.shengy)
  TextView mShengy;
  @Bind(R.id.RushBuyCountDownTimerView)
  SnapUpCountDownTimerView rushBuyCountDownTimerView;
  @Bind(R.id.text1)
  TextView text1;
  @Bind(R.id.text_start)
  TextView textStart;
  @Bind(R.id.line1)
  LinearLayout linearLayout;
  @Bind(R.id.text_hour)
  TextView textHour;
  @Bind(R.id.tv_comment)
  TextView mTvComment;
  @Bind(R.id.relative)
  RelativeLayout mRelative;
  @Bind(R.id.comment_list)
  NoScrollListView mCommentList;
  @Bind(R.id.text_more_comment)
  TextView mTextMoreComment;
  @Bind(R.id.text_consult)
  TextView mTextConsult;
  @Bind(R.id.show_more)
  RelativeLayout mShowMore;
  @Bind(R.id.time_layout)
  LinearLayout mTimeLayout;
  @Bind(R.id.money_edit)
  EditText mMoneyEdit;
  @Bind(R.id.money_text)
  TextView mMoneyText;
  @Bind(R.id.money_btn_buy)
  Button mMoneyBtnBuy;
  @Bind(R.id.money_layout)
  LinearLayout mMoneyLayout;
  @Bind(R.id.shop_img)
  ImageView mShopImg;
  @Bind(R.id.shop_name)
  TextView mShopName;
  @Bind(R.id.move_layout)
  LinearLayout mMoveLayout;
  private Pattern mPattern; // 小数正则表达式
  private Pattern mPatternInt; // 正整数正则表达式
  /**
   * Raw "H:M:S" remaining-time string from the last response that had a nonzero countdown.
   */
  private String date;
  private ShopCommentAdapter shopCommentAdapter;
  private String url;
  /**
   * Amount from mMoneyEdit with any trailing point removed, passed to the payment screen as the
   * product's cash.
   */
  private String cash;
  /**
   * Set by renderUI; the click handlers and the purchase dialog read product, store and stock
   * values from it.
   */
  private GoodsDetailResponse goodsDetailResponse;

  private Timer mTimer;
  private TimerTask mTimerTask;
  /**
   * Seconds left plus one; the timer task decrements it once per tick and posts a message when it
   * reaches 0.
   */
  private int lastTime = 0;
  /**
   * Only while true does renderUI start a timer; the handler clears it once a countdown has
   * finished.
   */
  private Boolean isFirst = true;
  /**
   * Built on the first unbound-user buy click and reused on later clicks.
   */
  private MaterialDialog showPromptDialog;
  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  protected int setupContentView() {
    // Layout inflated for this fragment; its ids are the ones the binder looks up.
    return R.layout.activity_shopstore_prod;
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    // setupUI needs the bound views, and bindListener subscribes to views that setupUI has
    // configured, so both run after the superclass call.
    super.onViewCreated(view, savedInstanceState);

    setupUI();

    bindListener();

  }

  @Override public void onDestroyView() {
    // The timer exists only when a flash-sale countdown was started, hence the null check.
    if (mTimer != null) {
      mTimer.cancel();
    }
    // Drops any countdown-finished message still queued, so handleMessage does not touch views
    // after they are released.
    handle.removeCallbacksAndMessages(null);
    super.onDestroyView();
  }

  public void render(GoodsDetailResponse goodsDetailResponse) {

    // Banner first, then text; renderUI also stores the response that the click handlers rely on.
    renderBanner(goodsDetailResponse.getPicList());

    renderUI(goodsDetailResponse);
  }

  private void setupUI() {

    // 小数点正则表达式
    mPattern = Pattern.compile("([0-9]|\\.)*");
    // Quantity pattern: digits only; an empty string also matches, because the group is starred.
    mPatternInt = Pattern.compile("([0-9])*");
    // The old price is drawn struck through; only its visibility and text change later.
    mOldprice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

    sliderBanner.setPresetTransformer(SliderLayout.Transformer.Default);
    sliderBanner.setPresetIndicator(SliderLayout.PresetIndicators.Center_Bottom);
    sliderBanner.setDuration(3000);
    sliderBanner.setIndicatorVisibility(PagerIndicator.IndicatorVisibility.Visible);
    // Kept hidden until renderBanner gets at least one photo.
    sliderBanner.setVisibility(View.GONE);
    PagerIndicator pagerIndicator = sliderBanner.getPagerIndicator();
    if (pagerIndicator != null) {
      pagerIndicator.setDefaultIndicatorColor(getResources().getColor(R.color.indicator_selected),
          getResources().getColor(R.color.indicator_unselected));
    }

    if (shopCommentAdapter == null) {
      // Starts with an empty list so the ListView has an adapter before any response arrives;
      // renderUI swaps in a new adapter when comments exist.
      shopCommentAdapter = new ShopCommentAdapter(getContext(), new ArrayList<>());
    }
    mCommentList.setAdapter(shopCommentAdapter);

    // 购买金额edittext设置过滤器
    mMoneyEdit.setFilters(new InputFilter[] { lengthfilter });
  }

  private void bindListener() {

    // throttleFirst passes the first click and ignores further clicks for 500 ms, so a double tap
    // opens the store screen only once.
    RxView.clicks(mMoveLayout).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(in -> {
      // 跳转到店铺详情
      getNavigator().navigateToShopStoreDetailActivity(getContext(), "",
          goodsDetailResponse.getStoreid());
    });
    // 购买咨询点击事件
    RxView.clicks(mTextConsult).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(item -> {

      url = "/shopProd/consultationList.html";
      // 跳转到购买咨询
      getNavigator().navigateToShopWebActivity(getContext(), url,
          goodsDetailResponse.getProdid());
    });

    // Buy flow: unbound users get the house-number prompt instead. Bound users must enter a
    // nonzero amount, then choose a quantity in a dialog before the payment screen opens.
    RxView.clicks(mMoneyBtnBuy).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(in -> {
      // Only the exact value "Y" counts as bound; anything else, including null, takes the prompt
      // branch.
      if ("Y".equals(LifeApplication.getInstance().getCurrentCommunity().getIsbound())) {
        if (TextUtils.isEmpty(mMoneyEdit.getText().toString().trim())) {
          Toast.makeText(getContext(), "请输入商品金额", Toast.LENGTH_LONG).show();
        } else if (Double.parseDouble(mMoneyEdit.getText().toString().trim()) == 0.0) {
          Toast.makeText(getContext(), "请输入有效的商品金额", Toast.LENGTH_LONG).show();
        } else {

          cash = mMoneyEdit.getText().toString().trim();

          // The filter can leave a trailing point, e.g. "12." becomes "12" before it is sent on.
          if (cash.endsWith(POINTER)) {
            cash = cash.substring(0, cash.length() - 1);
          }

          // 弹出对话框，让用户选择购买数量
          final EditText editText = new EditText(getContext());
          // Numeric keyboard plus lengfilter keep the quantity to digits from 1 to 999; the field
          // starts at "1".
          editText.setInputType(InputType.TYPE_CLASS_NUMBER);
          editText.setLines(1);
          editText.setText("1");
          editText.setFilters(new InputFilter[] { lengfilter });

          AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
          builder.setTitle("请输入购买数量").setIcon(android.R.drawable.ic_dialog_info).setView(editText)
              .setPositiveButton("确定", (dialog, which) -> {
                // Over-stock check comes first: with pstocks "5", entering "8" shows the stock
                // toast and goes no further.
                if (!TextUtils.isEmpty(editText.getText().toString().trim())
                    && Integer.valueOf(editText.getText()
                    .toString()
                    .trim()) > Integer.valueOf(goodsDetailResponse.getPstocks())) {
                  Toast.makeText(getContext(), "输入数量已超出库存数量", Toast.LENGTH_LONG).show();
                } else if (!TextUtils.isEmpty(editText.getText().toString().trim())
                    && Integer.valueOf(editText.getText().toString().trim()) > 0
                    && Integer.valueOf(editText.getText().toString().trim()) <= Integer.valueOf(
                    goodsDetailResponse.getPstocks())) {
                  // Tells the payment flow that this order came from the detail page; set before
                  // navigating.
                  SysParams.PAY_FROM_DETAIL = "list";
                  ArrayList<Prods> prodses = new ArrayList();
                  Prods list = new Prods();
                  list.setProdid(goodsDetailResponse.getProdid());
                  list.setCash(cash);
                  list.setNum(editText.getText().toString().trim());
                  list.setPname(goodsDetailResponse.getPname());
                  list.setPphoto(goodsDetailResponse.getPphoto());
                  list.setPnorm(goodsDetailResponse.getPnorm());
                  prodses.add(list);
                  // 跳转到支付界面
                  getNavigator().navigateToShopStoreMoneyPayActivity(getContext(),
                      goodsDetailResponse.getStoreid(), null, goodsDetailResponse.getStorename(),
                      prodses, null, null);
                  dialog.dismiss();
                  // The keyboard is hidden explicitly because the dialog's EditText may still hold
                  // focus as the dialog closes.
                  InputMethodManager imm =
                      (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                  imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
                } else {
                  // Empty quantity lands here: nothing is bought, and only the keyboard is closed.
                  InputMethodManager imm =
                      (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                  imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
                }
              })
              .setNegativeButton("取消",
                  (dialog, which) -> {
                    InputMethodManager imm =
                        (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
                    dialog.dismiss();
                  })
              .show();
        }
      } else {
        // Created once and reused; its text includes HomeFragment.mCommunityTel as it was when
        // first built.
        if (showPromptDialog == null) {
          showPromptDialog = new MaterialDialog.Builder(getContext()).title("房号绑定")
              .content("此功能仅对业主开放，请绑定房号。如有疑问请拨打:".concat(HomeFragment.mCommunityTel))
              .negativeText("取消")
              .neutralText(HomeFragment.mCommunityTel)
              .positiveText("确认")
              .onNegative((dialog, action) -> {
                dialog.dismiss();
              })
              .onNeutral((dialog, action) -> {
                // ACTION_CALL dials directly rather than opening the dialer.
                Intent intent =
                    new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + HomeFragment.mCommunityTel));
                startActivity(intent);
              })
              .onPositive((dialog, action) -> {
                //弹出绑定房号界面
                getNavigator().navigateToBindCommunityActivity(getContext(), 0);
              })
              .build();
        }
        showPromptDialog.show();
      }
    });
  }

  private void renderUI(GoodsDetailResponse goodsDetailResponse) {

    // Stored first, so later clicks act on this response even while the rest of the method fills
    // views.
    this.goodsDetailResponse = goodsDetailResponse;

    // Old price is shown only when present and not the literal "0"; e.g. pprice "59" displays as
    // the formatted old-price text with 59.
    if (goodsDetailResponse.getPprice() != null
        && goodsDetailResponse.getPprice().length() > 0
        && !goodsDetailResponse.getPprice().equals("0")) {
      mOldprice.setVisibility(View.VISIBLE);
      mOldprice.setText(String.format("原价¥%s", goodsDetailResponse.getPprice()));
    } else {
      mOldprice.setVisibility(View.GONE);
    }
    if (TextUtils.isEmpty(goodsDetailResponse.getUserpointmsg())) {
      userpointmsg.setVisibility(View.GONE);
    } else {
      userpointmsg.setVisibility(View.VISIBLE);
      userpointmsg.setText(goodsDetailResponse.getUserpointmsg());
    }

    name.setText(goodsDetailResponse.getPname());
    mCount.setText(String.format("库存：%s", goodsDetailResponse.getPstocks()));
    mShengy.setText(String.format("已售：%s", goodsDetailResponse.getPbuys()));

    Glide.with(getContext())
        .load(AlbumDisplayUtils.getOtherUrl(goodsDetailResponse.getStorepic(), 42f, 31f))
        .crossFade()
        .centerCrop()
        .placeholder(R.mipmap.default_integral_list_image)
        .error(R.mipmap.default_integral_list_image)
        .into(mShopImg);
    mShopName.setText(goodsDetailResponse.getStorename());

    pnorm.setText("（" + goodsDetailResponse.getPnorm() + "）");
    brif.setText(goodsDetailResponse.getBrief());

    // isseckill "1" is a flash sale, "0" a plain product; any other value leaves the time views as
    // they were.
    if (goodsDetailResponse.getIsseckill().equals("1")) {

      mTimeLayout.setVisibility(View.VISIBLE);

      // A time difference of "0" shows the start label instead of a countdown.
      if (!goodsDetailResponse.getTimedifference().equals("0")) {
        text1.setVisibility(View.VISIBLE);
        rushBuyCountDownTimerView.setVisibility(View.VISIBLE);

        date = goodsDetailResponse.getTimedifference();
        // Expects "H:M:S" with at least three parts; e.g. "25:10:05" gives hour 25, and a value of
        // 24 hours or more shows only the hour count in linearLayout.
        String[] strarray = date.split(":");

        int hour = Integer.parseInt(strarray[0]);
        int min = Integer.parseInt(strarray[1]);
        int sec = Integer.parseInt(strarray[2]);

        if (hour >= 24) {
          linearLayout.setVisibility(View.VISIBLE);
          textHour.setText("" + hour);
          text1.setVisibility(View.GONE);
          rushBuyCountDownTimerView.setVisibility(View.GONE);
          textStart.setVisibility(View.GONE);
        } else {
          linearLayout.setVisibility(View.GONE);
          // 设置倒计时的剩余时间
          rushBuyCountDownTimerView.setTime(hour, min, sec);
          //开始倒计时
          rushBuyCountDownTimerView.start();
        }
        // Hidden in both branches above, since a countdown is still pending.
        textStart.setVisibility(View.GONE);

        // E.g. "01:02:03" gives 3600 + 120 + 3 + 1 = 3724. The timer's first tick runs at once and
        // makes 3723, so 0 is reached 3723 seconds later, matching the displayed time.
        lastTime = hour * 3600 + min * 60 + sec + 1;

        if (isFirst) {
          initlock();
        }
      } else {
        text1.setVisibility(View.GONE);
        rushBuyCountDownTimerView.setVisibility(View.GONE);
        linearLayout.setVisibility(View.GONE);
        textStart.setVisibility(View.VISIBLE);
      }
    } else if (goodsDetailResponse.getIsseckill().equals("0")) {
      mTimeLayout.setVisibility(View.GONE);
      text1.setVisibility(View.GONE);
      rushBuyCountDownTimerView.setVisibility(View.GONE);
      linearLayout.setVisibility(View.GONE);
      textStart.setVisibility(View.GONE);
    }
    /**
     * 是否是付款定价0否1是
     *
     */
    if (!TextUtils.isEmpty(goodsDetailResponse.getIspriced()) && goodsDetailResponse.getIspriced()
        .equals("0")) {
      mMoneyLayout.setVisibility(View.VISIBLE);
      mMoneyText.setText(goodsDetailResponse.getIspricedmsg());
      mPrice.setText("待定价");
      point.setVisibility(View.GONE);
    } else {
      mMoneyLayout.setVisibility(View.GONE);
      // Points price: mPrice shows cash plus "+", and point shows the point count. The cash part
      // is hidden when pcash is empty or "0.00", leaving points only.
      if (!TextUtils.isEmpty(goodsDetailResponse.getConsumepoint())
          && !goodsDetailResponse.getConsumepoint().equals("0")) {
        mPrice.setText("¥" + goodsDetailResponse.getPcash() + " + ");
        if (!TextUtils.isEmpty(goodsDetailResponse.getPcash()) && !goodsDetailResponse.getPcash()
            .equals("0.00")) {
          mPrice.setVisibility(View.VISIBLE);
        } else {
          mPrice.setVisibility(View.GONE);
        }
        point.setText(goodsDetailResponse.getConsumepoint());
        point.setVisibility(View.VISIBLE);
      } else {
        // Cash-only price, e.g. pcash "12.50" shows as ¥12.50; point stays hidden.
        mPrice.setText("¥".concat(goodsDetailResponse.getPcash()));
        point.setVisibility(View.GONE);
      }
    }
    // A non-empty comment list replaces the placeholder adapter and enables the more-comments
    // links; an empty or null list only hides the more link.
    if (goodsDetailResponse.getClist() != null && goodsDetailResponse.getClist().size() > 0) {
      shopCommentAdapter = new ShopCommentAdapter(getContext(), goodsDetailResponse.getClist());
      mCommentList.setAdapter(shopCommentAdapter);
      showMoreMessage();
    } else {
      noShowMessage();
    }
    mTvComment.setText("评价(" + goodsDetailResponse.getCommentnum() + ")");
    mTextConsult.setText("购买咨询(" + goodsDetailResponse.getConsultationnum() + ")");
  }

  private void noShowMessage() {
    mTextMoreComment.setVisibility(View.GONE);
  }

  /**
   * Subscribes two click streams, on the comment header and on the more-comments text, both
   * opening the feedback web page for this product.
   */
  private void showMoreMessage() {
    mTextMoreComment.setVisibility(View.VISIBLE);
    // 查看更多评论点击事件
    RxView.clicks(mRelative).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(item -> {

      url = "/shopProd/feedbackList.html";
      // 跳转到查看更多评论
      getNavigator().navigateToShopWebActivity(getContext(), url,
          goodsDetailResponse.getProdid());
    });
    RxView.clicks(mTextMoreComment).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(item -> {

      url = "/shopProd/feedbackList.html";
      // 跳转到查看更多评论
      getNavigator().navigateToShopWebActivity(getContext(), url,
          goodsDetailResponse.getProdid());
    });
  }

  private void initlock() {
    // The task runs on the Timer's own thread, so it only counts down and passes the finish to the
    // main-thread handler instead of touching views.
    mTimer = new Timer();
    mTimerTask = new TimerTask() {
      @Override public void run() {
        //当倒计时总时间为0时结束
        lastTime--;
        // Exactly at 0 the timer is cancelled and one message with what 0 is sent; earlier ticks
        // post nothing.
        if (lastTime == 0) {
          mTimer.cancel();

          Message message = new Message();
          message.what = lastTime;
          handle.sendMessage(message);
        }
      }
    };
    // No initial delay, then once per second; the +1 in lastTime offsets this immediate first
    // tick.
    mTimer.schedule(mTimerTask, 0, 1000);
  }

  /**
   * Created with the no-argument constructor, so it runs on the Looper of the thread that builds
   * the fragment; the view changes below happen there.
   */
  Handler handle = new Handler() {
    @Override public void handleMessage(Message msg) {
      super.handleMessage(msg);
      // what 0 marks the end of a countdown: the start label replaces the countdown, and isFirst
      // false stops renderUI from starting another timer.
      if (msg.what == 0) {
        isFirst = false;
        textStart.setVisibility(View.VISIBLE);
        text1.setVisibility(View.GONE);
        rushBuyCountDownTimerView.setVisibility(View.GONE);
      }
    }
  };

  private void renderBanner(List<String> photolist) {

    // Clears old slides and hides the banner first, so a response without photos leaves no stale
    // images.
    sliderBanner.removeAllSliders();
    sliderBanner.setVisibility(View.GONE);

    if (photolist.size() > 0) {
      sliderBanner.setVisibility(View.VISIBLE);
      for (String photo : photolist) {
        DefaultSliderView textSliderView = new DefaultSliderView(getContext());
        // Image size asked of the URL helper is the screen width in dp by 220; empty and error
        // both fall back to the same default image.
        textSliderView.image(AlbumDisplayUtils.getOtherUrl(photo,
            ViewUtils.px2dip(getContext(), ViewUtils.getScreenWidth(getActivity())), 220f))
            .empty(R.mipmap.default_community_events_image)
            .error(R.mipmap.default_community_events_image)
            .setScaleType(BaseSliderView.ScaleType.CenterCrop)
            .setOnSliderClickListener(slider -> {

            });

        sliderBanner.addSlider(textSliderView);
      }
    }
  }

  // 设置小数点后位数
  InputFilter lengthfilter = (source, start, end, dest, dstart, dend) -> {

    // Amount filter on mMoneyEdit. An InputFilter returns the text that replaces source; returning
    // "" drops the typed text, and for a deletion keeps the deletion.
    String sourceText = source.toString();
    String destText = dest.toString();
    CharSequence sequence = "";
    // 验证删除等按键
    if (TextUtils.isEmpty(sourceText)) {
      // Deleting the first character when the point sits at index 1 inserts "0" in its place:
      // deleting "5" from "5.3" leaves "0.3".
      if (dstart == 0 && destText.indexOf(POINTER) == 1) {
        sequence = "0";
      }
    } else {
      // 不允许重复输入0
      if ("0".equals(sourceText) && destText.equals(sourceText)) {
        return sequence;
      }
      // 正则表达式匹配
      Matcher matcher = mPattern.matcher(source);

      // With a point already present, only digits pass, and a second point is refused.
      if (destText.contains(POINTER)) {
        if (!matcher.matches()) {
          return sequence;
        } else {
          if (POINTER.equals(sourceText)) {
            return sequence;
          }
        }
        // 验证小数位精度
        int index = destText.indexOf(POINTER);

        // Two decimals at most: in "12.34" the point is at 2 and 5 - 2 = 3 > 2, so typing after
        // the point is refused while typing before it still passes.
        if (destText.trim().length() - index > POINTER_LENGTH) {
          if (dstart > index) {
            return sequence;
          }
        }
      } else {
        if (!matcher.matches()) {
          return sequence;
        } else {
          // A new point is refused if more than two characters would follow it: in "12345" with
          // the cursor at 2, three digits would become decimals.
          if (POINTER.equals(sourceText) && destText.length() - dend > POINTER_LENGTH) {
            return sequence;
          }
          // A point typed at the start becomes "0.", so ".5" cannot form; typed before "5" it
          // yields "0.5".
          if (POINTER.equals(sourceText) && dstart == 0) {
            return "0".concat(POINTER);
          }
        }
      }

      // The check puts source after dest[dstart, dend), as the text returned below does. "99999"
      // plus "9" gives 999999 and is refused, while "99999.9" plus "9" gives 99999.99 and is kept.
      double d = Double.parseDouble(
          destText.substring(0, dend) + sourceText + destText.substring(dend));
      if (d > 99999.99) {
        // Over the limit the filter returns the replaced range; for a plain insertion (dstart
        // equal to dend) that range is empty, so nothing is added.
        return dest.subSequence(dstart, dend);
      } else {
        // For a plain insertion the prefix is empty, so this returns just the typed text.
        return dest.subSequence(dstart, dend) + sourceText;
      }
    }
    return sequence;
  };

  // 购买数量只允许1到999的整数
  InputFilter lengfilter = (source, start, end, dest, dstart, dend) -> {
    // Quantity filter for the dialog's field; here null means accept the change unchanged and ""
    // means drop the typed text.
    CharSequence sequence = source;
    Matcher matcher = mPatternInt.matcher(source);
    // Empty source is a deletion, which is always allowed, so the field can be cleared to empty.
    if (TextUtils.isEmpty(source)) {
      sequence = null;
    } else {
      // Only digits pass; pasted text with any other character is dropped whole.
      if (!matcher.matches()) {
        sequence = "";
      } else {
        String destTest = dest.toString();
        // The new text is appended to dest for the check. "99" plus "9" = 999 passes, while "999"
        // plus "1", a leading "0" and a number too long for an int are refused.
        String s = destTest + sequence;
        try {
          int parseInt = Integer.parseInt(s);
          if (parseInt > 999 || parseInt == 0) {
            sequence = "";
          }
        } catch (NumberFormatException e) {
          sequence = "";
        }
      }
    }
    return sequence;
  };

  /**
   * Number of decimal places the amount filter allows after POINTER.
   */
  private static final int POINTER_LENGTH = 2;

  /**
   * Decimal separator the amount filter and the buy handler test for.
   */
  private static final String POINTER = ".";
}
