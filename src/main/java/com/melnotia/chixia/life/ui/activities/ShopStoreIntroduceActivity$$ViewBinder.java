/*
 * Looks up the text, address and close views of ShopStoreIntroduceActivity and stores them in its
 * fields, throwing through findRequiredView if an id is missing from the layout. unbind nulls all
 * three.
 */
package com.melnotia.chixia.life.ui.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.melnotia.chixia.life.R;

public class ShopStoreIntroduceActivity$$ViewBinder<T extends com.melnotia.chixia.life.ui.activities.ShopStoreIntroduceActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.content, "field 'content'");
    target.content = finder.castView(view, R.id.content, "field 'content'");
    // The adr id fills the field named adrTX, so the id and field names differ.
    view = finder.findRequiredView(source, R.id.adr, "field 'adrTX'");
    target.adrTX = finder.castView(view, R.id.adr, "field 'adrTX'");
    view = finder.findRequiredView(source, R.id.closed, "field 'closed'");
    target.closed = finder.castView(view, R.id.closed, "field 'closed'");
  }

  /**
   * Clears every bound field so the activity no longer references its views.
   */
  @Override public void unbind(T target) {
    target.content = null;
    target.adrTX = null;
    target.closed = null;
  }
}
