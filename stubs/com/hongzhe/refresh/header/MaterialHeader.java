/*
 * Stand-in for the refresh library's material header (the library is not served): a plain view
 * that draws no refresh animation.
 */
package com.hongzhe.refresh.header;

import android.content.Context;
import android.view.View;

public class MaterialHeader extends View {
    public MaterialHeader(Context context) {
        super(context);
    }
}
