/*
 * Hosts the home and mine tabs as two fragments stacked in one container, switched with show/hide
 * instead of replace. onCreate sets the layout, checks the home button, then initFragment creates
 * the fragments or recovers them. onClick resets both buttons through clearState, then highlights
 * the tapped one and shows its fragment. The back key needs two presses within 3000 ms to finish.
 */
package com.allario.ttfenrun.ui

import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.view.KeyEvent
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.Toast
import com.allario.ttfenrun.R
import com.allario.ttfenrun.home.ui.HomeFragment
import com.allario.ttfenrun.mine.ui.MineFragment
import com.allario.ttfenrun.util.onHideStatus
import com.allario.ttfenrun.util.showToast

class MainActivity : AppCompatActivity(), View.OnClickListener {
    /**
     * Both fragments are assigned in initFragment; onClick uses them, so initFragment must run
     * before any tab click.
     */
    lateinit var homeFragment: HomeFragment
    lateinit var mineFragment: MineFragment


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onHideStatus(window)
        setContentView(R.layout.activity_main)
        setRadioButton()
        initFragment(savedInstanceState)
    }

    /**
     *初始化fragment
     * @param savedInstanceState
     */
    private fun initFragment(savedInstanceState: Bundle?) {
        // After recreation the fragment manager has already restored both fragments. Adding them
        // again would stack duplicates, so only the references are recovered.
        if (savedInstanceState != null) {
            val fragments = supportFragmentManager.fragments
            for (fragment in fragments) {
                if (fragment is HomeFragment) {
                    this.homeFragment = fragment
                }
                if (fragment is MineFragment) {
                    this.mineFragment = fragment
                }
            }
        } else {
            // Both fragments go into the same container, so only the show/hide calls decide which
            // one is visible.
            homeFragment = HomeFragment()
            mineFragment = MineFragment()
            supportFragmentManager.beginTransaction()
                .add(R.id.fl_content, homeFragment)
                .add(R.id.fl_content, mineFragment)
                .commit()
        }
        // The activity always starts on the home tab, even after recreation, which matches rb_home
        // being checked in setRadioButton.
        supportFragmentManager.beginTransaction()
            .show(homeFragment).hide(mineFragment).commit()
    }

    //初始化RadioButton
    private fun setRadioButton() {
        findViewById<RadioButton>(R.id.rb_home).isChecked = true
        findViewById<RadioButton>(R.id.rb_home).setTextColor(resources.getColor(R.color.colorPrimary, null))
        findViewById<RadioButton>(R.id.rb_home).setOnClickListener(this)
        findViewById<RadioButton>(R.id.rb_mine).setOnClickListener(this)
    }

    //点击事件
    override fun onClick(v: View?) {
        // Clearing first removes the previous tab's check and colour before the tapped button is
        // set.
        clearState()
        when (v?.id) {
            R.id.rb_home -> {
                findViewById<RadioButton>(R.id.rb_home).isChecked = true
                findViewById<RadioButton>(R.id.rb_home).setTextColor(resources.getColor(R.color.colorPrimary))
                supportFragmentManager.beginTransaction()
                    .show(homeFragment).hide(mineFragment).commit()
                findViewById<TextView>(R.id.tv_bar_title).visibility = View.INVISIBLE
            }

            R.id.rb_mine ->{
                findViewById<RadioButton>(R.id.rb_mine).isChecked = true
                findViewById<RadioButton>(R.id.rb_mine).setTextColor(resources.getColor(R.color.colorPrimary, null))
                supportFragmentManager.beginTransaction()
                    .show(mineFragment).hide(homeFragment).commit()
                findViewById<TextView>(R.id.tv_bar_title).visibility = View.INVISIBLE
            }
        }

    }

    //初始化RadioButton状态
    private fun clearState() {
        // clearCheck unchecks every button in the group, so the onClick branch has to re-check the
        // tapped one.
        findViewById<RadioGroup>(R.id.rg_root).clearCheck()
        findViewById<RadioButton>(R.id.rb_home).setTextColor(resources.getColor(R.color.color_999999, null))
        findViewById<RadioButton>(R.id.rb_mine).setTextColor(resources.getColor(R.color.color_999999, null))
    }

    /**
     * mExitTime starts at 0, so the first back press always falls outside the 3000 ms window and
     * only shows the toast.
     */
    var mExitTime: Long = 0
    var toast: Toast? = null
    override fun onPause() {
        super.onPause()
        // Cancelling here stops the exit hint from staying on screen after the activity is left.
        toast?.cancel()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Example: a press at t=10000 records the time; a press at 12500 gives 2500 ≤ 3000 and
            // finishes, while a press at 14000 gives 4000, restarts the window and shows the toast
            // again.
            if (System.currentTimeMillis() - mExitTime <= 3000) {
                finish()
                toast!!.cancel() //可能点击过快在页面finish掉之前不会消失
            } else {
                mExitTime = System.currentTimeMillis()
                toast = showToast(this, "再按一次退出程序")
            }
            // Returning true consumes the back key, so the first press doesn't trigger the default
            // back handling.
            return true
        }
        return super.onKeyDown(keyCode, event)
    }


}
