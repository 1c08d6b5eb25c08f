/*
 * No code of its own: BaseActivity's layout, titled by its manifest label.
 */
package com.allario.ttfenrun.mine.ui

import com.allario.ttfenrun.base.BaseActivity

class FeedBackActivity : BaseActivity()
