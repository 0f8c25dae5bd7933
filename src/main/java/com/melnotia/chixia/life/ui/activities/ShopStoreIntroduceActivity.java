/*
 * Displays a shop's address and description passed as intent extras, with a close icon that
 * finishes the screen. getCallingIntent writes the extras under EXP_ADR and EXP_CONTENT, and
 * onCreate reads them back after binding the views.
 */
package com.melnotia.chixia.life.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding.view.RxView;
import com.melnotia.chixia.life.R;
import com.melnotia.chixia.life.ui.base.BaseActivity;

import java.util.concurrent.TimeUnit;

public class ShopStoreIntroduceActivity extends BaseActivity {

    public static final String EXP_ADR = "bundle.int.adr";
    public static final String EXP_CONTENT = "bundle.int.content";

    @Bind(R.id.content)
    TextView content;
    @Bind(R.id.adr)
    TextView adrTX;
    @Bind(R.id.closed)
    ImageView closed;

    /**
     * info goes under EXP_ADR and is shown in adrTX, while content goes under EXP_CONTENT.
     */
    public static Intent getCallingIntent(Context context, String info, String content) {
        Intent intent = new Intent(context, ShopStoreIntroduceActivity.class);
        intent.putExtra(EXP_ADR, info);
        intent.putExtra(EXP_CONTENT, content);
        return intent;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shopstore_introduce);
        ButterKnife.bind(this);
        // A missing extra gives null, which TextView.setText displays as empty text.
        String adr = getIntent().getStringExtra(EXP_ADR);
        String cont = getIntent().getStringExtra(EXP_CONTENT);
        content.setText(cont);
        adrTX.setText(adr);

        // Only the first tap in any one-second window reaches finish.
        RxView.clicks(closed)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe((aVoid) -> {
                    finish();
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


}
