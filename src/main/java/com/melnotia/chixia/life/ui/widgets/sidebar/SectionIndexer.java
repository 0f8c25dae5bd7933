/*
 * Declares lookups between string sections and int positions, plus the full section array.
 */
package com.melnotia.chixia.life.ui.widgets.sidebar;

public interface SectionIndexer {
    int getPositionForSection(String section);

    String getSectionForPosition(int position);

    Object[] getSections();
}
