/*
 * Stand-in for the refresh library's layout interface (the library is not served).
 */
package com.hongzhe.refresh.api;

public interface RefreshLayout {
    RefreshLayout setEnableHeaderTranslationContent(boolean enabled);
}
