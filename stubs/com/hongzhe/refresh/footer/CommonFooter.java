/*
 * Stand-in for the refresh library's common footer (the library is not served): a plain view that
 * draws no loading state.
 */
package com.hongzhe.refresh.footer;

import android.content.Context;
import android.view.View;

public class CommonFooter extends View {
    public CommonFooter(Context context) {
        super(context);
    }
}
