/*
 * Stand-in for the refresh library's layout (the library is not served): it builds its header and
 * footer from the default creators that were set, and refreshes nothing.
 */
package com.hongzhe.refresh;

import android.content.Context;
import android.widget.LinearLayout;

import com.hongzhe.refresh.api.DefaultRefreshFooterCreater;
import com.hongzhe.refresh.api.DefaultRefreshHeaderCreater;
import com.hongzhe.refresh.api.RefreshLayout;

public class SmartRefreshLayout extends LinearLayout implements RefreshLayout {
    private static DefaultRefreshHeaderCreater headerCreater;
    private static DefaultRefreshFooterCreater footerCreater;
    private boolean enableHeaderTranslationContent = true;

    public SmartRefreshLayout(Context context) {
        super(context);
        setOrientation(VERTICAL);
        if (headerCreater != null) {
            addView(headerCreater.createRefreshHeader(context, this));
        }
        if (footerCreater != null) {
            addView(footerCreater.createRefreshFooter(context, this));
        }
    }

    public static void setDefaultRefreshHeaderCreater(DefaultRefreshHeaderCreater creater) {
        headerCreater = creater;
    }

    public static void setDefaultRefreshFooterCreater(DefaultRefreshFooterCreater creater) {
        footerCreater = creater;
    }

    @Override
    public RefreshLayout setEnableHeaderTranslationContent(boolean enabled) {
        enableHeaderTranslationContent = enabled;
        return this;
    }

    public boolean isEnableHeaderTranslationContent() {
        return enableHeaderTranslationContent;
    }
}
