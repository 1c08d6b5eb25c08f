/*
 * Home tab fragment. getLayoutResources names its layout, and initView wires four tap targets in
 * that layout to screens: the two bill screens, the customer list, and a WebViewActivity that
 * receives a page URL and title as extras. initView dereferences view with !!, so it may only run
 * once the fragment's view exists.
 */
package com.allario.ttfenrun.home.ui

import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.allario.ttfenrun.R
import com.allario.ttfenrun.autoview.WebViewActivity
import com.allario.ttfenrun.base.BaseFragment
import com.allario.ttfenrun.home.customer.ui.MyCustomerActivity

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * A simple [Fragment] subclass.
 */
class HomeFragment : BaseFragment(), View.OnClickListener {

    override fun onClick(v: View?) {
        TODO("not implemented")
    }

    override fun initView() {

        view!!.findViewById<FrameLayout>(R.id.home_money).setOnClickListener {
            startActivity(Intent(activity,BillActivity::class.java))
        }
        view!!.findViewById<ImageView>(R.id.home_shop).setOnClickListener {
            startActivity(Intent(activity,StoreBillActivity::class.java))
        }
        view!!.findViewById<TextView>(R.id.home_bill).setOnClickListener {
            // The "url" and "title" extras are the only data this fragment hands to
            // WebViewActivity.
            var intent = Intent(activity, WebViewActivity::class.java)
            intent.putExtra("url","http://www.shop.example/mobile/pageshow.php?act=669")
            intent.putExtra("title","联盟店使用手册")
            startActivity(intent)
        }
        view!!.findViewById<ImageView>(R.id.mycustomer).setOnClickListener {
            startActivity(Intent(activity,MyCustomerActivity::class.java))
        }
    }

    override fun getLayoutResources(): Int {
        return R.layout.fragment_home_boss
    }

}
