/*
 * Base for fragments that give only a layout id and a setup step: the layout is inflated, then
 * initView runs after each view creation.
 */
package com.allario.ttfenrun.base

import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

/**
 * Inflates [getLayoutResources], then calls [initView] once the fragment's view exists.
 */
abstract class BaseFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // false because the fragment manager attaches the returned view itself.
        return inflater.inflate(getLayoutResources(), container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    abstract fun getLayoutResources(): Int

    abstract fun initView()
}
