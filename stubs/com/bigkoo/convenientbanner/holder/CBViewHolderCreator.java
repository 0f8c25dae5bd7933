// Stand-in for the ConvenientBanner library (not served by any registry): makes a holder per page.
package com.bigkoo.convenientbanner.holder;

/**
 * Gives the banner a new holder for each page it creates.
 */
public interface CBViewHolderCreator<H extends Holder<?>> {

    H createHolder();
}
