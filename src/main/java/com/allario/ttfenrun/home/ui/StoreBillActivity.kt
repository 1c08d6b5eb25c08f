/*
 * BaseActivity as is: base layout, title bar set from the manifest label.
 */
package com.allario.ttfenrun.home.ui

import com.allario.ttfenrun.base.BaseActivity

class StoreBillActivity : BaseActivity()
