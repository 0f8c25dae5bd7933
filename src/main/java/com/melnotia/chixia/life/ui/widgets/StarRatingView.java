/*
 * Review entry form with a star rating bar, a text box and a post button. The rating bar keeps
 * level in step with the whole-star rating, and the button requires at least one star and some
 * non-blank text, showing a toast otherwise. On success it passes the text and level to the
 * listener given to setListener, then clears the text and stars and hides the keyboard.
 */
package com.melnotia.chixia.life.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.Toast;

import com.melnotia.chixia.life.R;

public class StarRatingView extends LinearLayout implements View.OnClickListener{
    private Button mEvaluateView;
    private EditText mEvaluateTitle;
    private RatingBar mEvaluateStar;

    public interface WriteReplyStarListener{
        void postStar(String msg, int level);
    }

    private WriteReplyStarListener mListener;
    private int level = 0;

    public StarRatingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.view_reply_title_text_star, this);
        initView();
    }

    private void initView() {
        mEvaluateView = (Button) findViewById(R.id.post_btn);
        mEvaluateStar = (RatingBar) findViewById(R.id.ratingBar);
        mEvaluateTitle = (EditText) findViewById(R.id.content_view);
        mEvaluateStar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                // The cast truncates, so 3.5 stars become level 3; the setRating(0) after a post
                // brings level back to 0 through this listener.
                level = (int) rating;
            }
        });
        mEvaluateView.setOnClickListener(this);
    }

    public StarRatingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StarRatingView(Context context) {
        this(context, null);
    }

    public void setListener(WriteReplyStarListener listener) {
        this.mListener = listener;
    }

    /**
     * id is a string resource id used as the post button's label.
     */
    public void setmEvaluateView(int id) {
        this.mEvaluateView.setText(id);
    }
    public EditText getEdit()
    {
        return mEvaluateTitle;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.post_btn:
                if(level < 1 ){
                    Toast.makeText(getContext(), "最低评价为一星", Toast.LENGTH_LONG).show();
                    break;
                }
                // The emptiness check trims, but the text posted below is the untrimmed original.
                if(mEvaluateTitle.getText().toString().trim().length() == 0){
                    Toast.makeText(getContext(),"评价内容不能为空",Toast.LENGTH_LONG).show();
                    break;
                }
                // setListener must have been called before a post that passes both checks.
                mListener.postStar(mEvaluateTitle.getText().toString(),level);
                mEvaluateTitle.setText("");
                mEvaluateStar.setRating(0);
                ((InputMethodManager)getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(mEvaluateTitle.getWindowToken(),0);
                break;

            default:
                break;
        }
    }
}
