/*
 * Shows one comment in detail: the author's avatar and name, the comment time, the rating, the
 * text, the product, any photos and any reply. onCreate injects the presenter, inflates the
 * layout, binds the views and reads rid and orderid from the starting intent. It then attaches
 * itself to the presenter and asks it for data with those two ids; the presenter delivers the
 * result through render. Tapping a photo opens a pager over all of the comment's photos, starting
 * at the tapped one. getCallingIntent builds the intent whose extras setupUI reads back.
 */
package com.melnotia.chixia.life.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.melnotia.chixia.life.R;
import com.melnotia.chixia.life.data.entities.CommentDetailResponse;
import com.melnotia.chixia.life.injections.components.DaggerMineComponent;
import com.melnotia.chixia.life.injections.modules.MineModule;
import com.melnotia.chixia.life.mvp.presenters.CommentDetailPresenter;
import com.melnotia.chixia.life.mvp.views.CommentDetailView;
import com.melnotia.chixia.life.ui.adapters.SquareImageViewAdapter;
import com.melnotia.chixia.life.ui.base.ToolBarActivity;
import com.melnotia.chixia.life.ui.widgets.NoScrollGridView;
import com.melnotia.chixia.life.utils.AlbumDisplayUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * 评价详情.
 */
public class CommentDetailActivity extends ToolBarActivity implements CommentDetailView{
    private static final String TAG = CommentDetailActivity.class.getSimpleName();

    @Inject
    CommentDetailPresenter mPresenter;
    @Bind(R.id.user_photo)
    ImageView mUserPhoto;//头像图片
    @Bind(R.id.user_name)
    TextView mUserName;//用户名称
    @Bind(R.id.comment_time)
    TextView mCommentTime;//留言时间
    @Bind(R.id.ratingBar)
    RatingBar mRatingBar;//评分
    @Bind(R.id.content)
    TextView mContent;//评论内容
    @Bind(R.id.gv_photos)
    NoScrollGridView mGvPhotos;//评论图片
    @Bind(R.id.prodname)
    TextView mProdname;//如:宅急送
    @Bind(R.id.btime)
    TextView mBtime;
    @Bind(R.id.liner_reply)
    LinearLayout mLinearReply;
    @Bind(R.id.tv_reply)
    TextView mTvReply;


    /**
     * Both ids are read from the intent extras and passed unchanged to the presenter; each stays
     * null when the intent lacks that extra.
     */
    private String rid;
    private String orderid;

    /**
     * The extra keys "rid" and "orderid" must match the keys read in setupUI, or the presenter
     * receives null ids.
     */
    public static Intent getCallingIntent(Context context,String rid,String orderid) {
        Intent intent = new Intent(context, CommentDetailActivity.class);
        intent.putExtra("rid", rid);
        intent.putExtra("orderid",orderid);
        return intent;
    }

    private void setupUI() {
        setToolbarTitle("\u8bc4\u4ef7\u8be6\u60c5");
        if (getIntent() != null) {
            rid = getIntent().getStringExtra("rid");
            orderid = getIntent().getStringExtra("orderid");
        }
    }

    private void initializeDependencyInjector() {
        DaggerMineComponent.builder()
                .activityModule(getActivityModule())
                .globalComponent(getGlobalComponent())
                .mineModule(new MineModule())
                .build()
                .inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // mPresenter is set here, so this call has to come before attachView and getData further
        // down.
        initializeDependencyInjector();

        super.onCreate(savedInstanceState);

        Timber.tag(TAG);

        setContentView(R.layout.activity_comment_detail);

        ButterKnife.bind(this);
        // setupUI fills rid and orderid, so it must run before getData uses them.
        setupUI();

        mPresenter.attachView(this);

        mPresenter.getData(rid, orderid);
    }

    @Override
    public void render(CommentDetailResponse message) {
        AlbumDisplayUtils.displayAvatarAlbumFromCDN(mUserPhoto,message.getHeadphoto(), 50.0F);
        mUserName.setText(message.getNickname());
        mCommentTime.setText(message.getCommenttime());
        // The mark arrives as a string and is parsed here: "4.5" shows four and a half stars. Text
        // that is not a number throws NumberFormatException, and null throws NullPointerException.
        mRatingBar.setRating(Float.parseFloat(message.getMark()));
        mContent.setText(message.getContent());
        mProdname.setText(message.getProdname());
        mBtime.setText(message.getBtime());
        // The reply block is shown only when the reply text is non-null and non-empty; otherwise
        // GONE removes it from the layout entirely.
        if (message.getRcontent()!=null&&message.getRcontent().length()>0){
            mLinearReply.setVisibility(View.VISIBLE);
            mTvReply.setText(message.getRcontent());
        }else {
            mLinearReply.setVisibility(View.GONE);
        }

        List<String> photoData = new ArrayList<>();
        // getPhotos must return a non-null list. An empty list hides the grid, and a non-empty one
        // gets an adapter and a click handler.
        if (!message.getPhotos().isEmpty()){
            mGvPhotos.setVisibility(View.VISIBLE);
            photoData = message.getPhotos();
            mGvPhotos.setAdapter(new SquareImageViewAdapter(getContext(), photoData));
            // photoData is reassigned above, so the lambda cannot capture it; this effectively
            // final copy is captured instead.
            List<String> finalPhotoData = photoData;
            mGvPhotos.setOnItemClickListener((AdapterView<?> parent, View view, int position, long id) ->
                    doPhotoClick(position, finalPhotoData));

        }else {
            mGvPhotos.setVisibility(View.GONE);
        }


    }


    public void doPhotoClick(int position, List<String> data) {
        // The cast requires the photo list to actually be an ArrayList; the pager opens on the
        // tapped position within that list.
        Intent intent = ViewPagerActivity.makeShowRemoteIntent(getContext(), (ArrayList<String>) data, position);
        getContext().startActivity(intent);
    }

}
