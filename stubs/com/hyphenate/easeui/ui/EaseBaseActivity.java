// Stand-in for the Hyphenate EaseUI kit (not served by any registry): the base of the kit's
// screens, a FragmentActivity that hosts the kit's fragments.
package com.hyphenate.easeui.ui;

import android.support.v4.app.FragmentActivity;

public class EaseBaseActivity extends FragmentActivity {
}
