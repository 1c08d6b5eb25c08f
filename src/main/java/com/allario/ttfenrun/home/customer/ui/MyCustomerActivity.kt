/*
 * Adds nothing to BaseActivity: a plain screen titled by its manifest label.
 */
package com.allario.ttfenrun.home.customer.ui

import com.allario.ttfenrun.base.BaseActivity

class MyCustomerActivity : BaseActivity()
