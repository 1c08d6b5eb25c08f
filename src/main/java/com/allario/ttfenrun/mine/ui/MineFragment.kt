/*
 * Profile tab fragment. initView sends taps on the two rows in fragment_mine to MyMsgActivity and
 * FeedBackActivity, and its view!! calls require the fragment's view to exist already.
 */
package com.allario.ttfenrun.mine.ui

import android.content.Intent
import android.widget.LinearLayout
import com.allario.ttfenrun.R
import com.allario.ttfenrun.base.BaseFragment

/**
 * A simple [Fragment] subclass.
 */
class MineFragment : BaseFragment() {


    override fun initView() {
        //头像信息
        view!!.findViewById<LinearLayout>(R.id.head_message).setOnClickListener {
            startActivity(Intent(activity, MyMsgActivity::class.java))
        }
        //意见反馈
        view!!.findViewById<LinearLayout>(R.id.feed_back_message).setOnClickListener {
            startActivity(Intent(activity, FeedBackActivity::class.java))
        }

    }



    override fun getLayoutResources(): Int {
        return R.layout.fragment_mine
    }


}
