/*
 * Stand-in for GlifLayout of the Android setup wizard library (com.android.setupwizardlib), which
 * is on no Maven repository. It is the setup wizard screen's root layout; here a vertical
 * LinearLayout that holds the children the layout file declares in it.
 */
package com.android.setupwizardlib;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class GlifLayout extends LinearLayout {

  public GlifLayout(Context context) {
    this(context, null);
  }

  public GlifLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    if (attrs == null || attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "orientation") == null) {
      setOrientation(VERTICAL);
    }
  }
}
