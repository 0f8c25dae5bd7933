/*
 * Reply bar that inflates a text field and a send control into this LinearLayout and hands the
 * typed text to a registered WriteReplyListener when send is clicked. Callers register the
 * listener before any click can arrive, may reset the field with a new hint, and can focus it with
 * the soft keyboard raised; a successful send clears the field and hides the keyboard again.
 */
package com.melnotia.chixia.life.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.melnotia.chixia.life.R;

public class VoluntaryWriteReplyView extends LinearLayout implements View.OnClickListener {
    private EditText mReplyTitle;
    private TextView mReplySend;

    private WriteReplyListener mListener;

    public interface WriteReplyListener {
        void postOther(String s);
    }


    public VoluntaryWriteReplyView(Context context) {
        this(context, null);
    }

    public VoluntaryWriteReplyView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VoluntaryWriteReplyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Inflating with this view as root attaches the layout's children directly here, so
        // initView can find them by id right afterwards.
        LayoutInflater.from(context).inflate(R.layout.view_voluntary_reply_title_text, this);

        initView();
    }


    private void initView() {
        mReplyTitle = (EditText) findViewById(R.id.title_text);
        mReplySend = (TextView) findViewById(R.id.send_out);

        mReplySend.setOnClickListener(this);
    }

    public void setListener(WriteReplyListener listener) {
        mListener = listener;
    }

    /**
     * Any unsent draft is discarded whenever a new hint is set.
     */
    public void setHint(String hint) {
        mReplyTitle.setText("");
        mReplyTitle.setHint(hint);
    }

    public void setRequestFocus() {
        mReplyTitle.requestFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(mReplyTitle, 1);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.send_out:
                // Whitespace-only input counts as empty and shows a long toast instead of sending,
                // but the text passed on is the untrimmed original, e.g. "  hi " arrives with its
                // spaces.
                if (mReplyTitle.getText().toString().trim().length() > 0) {
                    mListener.postOther(mReplyTitle.getText().toString());
                    // The field is cleared only after the listener has received its copy of the
                    // text.
                    mReplyTitle.setText("");

                    InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(mReplyTitle.getWindowToken(), 0);
                } else {
                    Toast.makeText(getContext(), "发送内容不能为空", Toast.LENGTH_LONG).show();
                }
                break;
        }
    }
}
