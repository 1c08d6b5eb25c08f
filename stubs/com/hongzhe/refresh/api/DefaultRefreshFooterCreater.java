/*
 * Stand-in for the refresh library's default footer creator (the library is not served).
 */
package com.hongzhe.refresh.api;

import android.content.Context;
import android.view.View;

public interface DefaultRefreshFooterCreater {
    View createRefreshFooter(Context context, RefreshLayout layout);
}
