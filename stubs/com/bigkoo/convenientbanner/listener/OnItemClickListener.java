// Stand-in for the ConvenientBanner library (not served by any registry): the page click callback.
package com.bigkoo.convenientbanner.listener;

/**
 * Told the position of the banner page the user tapped.
 */
public interface OnItemClickListener {

    void onItemClick(int position);
}
