/*
 * Stand-in for the refresh library's default header creator (the library is not served).
 */
package com.hongzhe.refresh.api;

import android.content.Context;
import android.view.View;

public interface DefaultRefreshHeaderCreater {
    View createRefreshHeader(Context context, RefreshLayout layout);
}
