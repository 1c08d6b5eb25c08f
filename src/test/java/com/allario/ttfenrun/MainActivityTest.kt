/*
 * Robolectric tests that start the app from its launcher intent and walk its screens. launch
 * builds and sets up MainActivity, tapAndOpen clicks a view and builds the activity that click
 * started, and idle drains the main looper so posted clicks and fragment transactions take effect;
 * the other test classes reuse these three helpers. The tests cover start-up logging and refresh
 * defaults, the two tabs, recreation, the double-back exit and the screens each entry opens.
 */
package com.allario.ttfenrun

import android.app.Activity
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.webkit.WebView
import android.widget.RadioButton
import android.widget.TextView
import com.allario.ttfenrun.autoview.WebViewActivity
import com.allario.ttfenrun.base.MyApp
import com.allario.ttfenrun.home.customer.ui.MyCustomerActivity
import com.allario.ttfenrun.home.ui.BillActivity
import com.allario.ttfenrun.home.ui.HomeFragment
import com.allario.ttfenrun.home.ui.StoreBillActivity
import com.allario.ttfenrun.mine.ui.FeedBackActivity
import com.allario.ttfenrun.mine.ui.MineFragment
import com.allario.ttfenrun.mine.ui.MyMsgActivity
import com.allario.ttfenrun.ui.MainActivity
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast

/** Launches the activity that the manifest's launcher intent filter names. */
fun launch(): ActivityController<MainActivity> {
    val app = RuntimeEnvironment.getApplication()
    val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
    // Fails at once if the manifest's launcher filter names another activity.
    assertEquals(MainActivity::class.java.name, intent.component!!.className)
    // setup runs create, start, postCreate, resume and visible, so the activity is fully shown.
    return Robolectric.buildActivity(MainActivity::class.java, intent).setup()
}

/** Taps the view and opens the activity that the tap started. */
fun tapAndOpen(from: Activity, id: Int): Activity {
    from.findViewById<View>(id).performClick()
    // Pops the latest intent started from this activity; if the click started nothing it is null
    // and the next line throws.
    val intent = shadowOf(from).nextStartedActivity
    @Suppress("UNCHECKED_CAST")
    val type = Class.forName(intent.component!!.className) as Class<Activity>
    // Reusing the started intent passes its extras, such as title and url, on.
    return Robolectric.buildActivity(type, intent).setup().get()
}

/**
 * Runs the tasks queued on the paused main looper; without it posted work never happens.
 */
fun idle() = shadowOf(Looper.getMainLooper()).idle()

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    private fun barTitle(activity: Activity) = activity.findViewById<TextView>(R.id.tv_bar_title).text.toString()

    @Test
    fun appStartReachesPushSpeechAndRefreshDefaults() {
        // The application Robolectric created must be the one MyApp.instance points to, set during
        // its start-up.
        assertSame(RuntimeEnvironment.getApplication(), MyApp.instance)
        // Start-up must have logged the push debug mode, push init for the package and speech
        // utility creation with its app id.
        val logs = ShadowLog.getLogs().map { it.tag + " " + it.msg }
        assertTrue(logs.contains("JPushInterface setDebugMode true"))
        assertTrue(logs.contains("JPushInterface init com.allario.ttfenrun"))
        assertTrue(logs.contains("SpeechUtility createUtility appid=IFLYTEK_APP_ID"))
        val layout = SmartRefreshLayout(MyApp.instance)
        // The layout is put into a set-up activity before its header and footer are checked.
        Robolectric.buildActivity(Activity::class.java).setup().get().setContentView(layout)
        assertTrue(layout.refreshHeader is MaterialHeader)
        assertTrue(layout.refreshFooter is ClassicsFooter)
    }

    @Test
    fun launcherOpensHomeTab() {
        val activity = launch().get()
        assertTrue(activity.homeFragment.isVisible)
        assertTrue(activity.mineFragment.isHidden)
        val home = activity.findViewById<RadioButton>(R.id.rb_home)
        assertTrue(home.isChecked)
        // The checked tab's text takes colorPrimary; the fullscreen flag must already be set at
        // launch.
        assertEquals(activity.getColor(R.color.colorPrimary), home.currentTextColor)
        assertNotEquals(0, activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }

    @Test
    fun tabsSwitchBetweenHomeAndMine() {
        val activity = launch().get()
        val home = activity.findViewById<RadioButton>(R.id.rb_home)
        val mine = activity.findViewById<RadioButton>(R.id.rb_mine)
        mine.performClick()
        idle()
        assertTrue(activity.mineFragment.isVisible)
        assertTrue(activity.homeFragment.isHidden)
        assertTrue(mine.isChecked)
        assertEquals(activity.getColor(R.color.colorPrimary), mine.currentTextColor)
        assertEquals(activity.getColor(R.color.color_999999), home.currentTextColor)
        // The mine tab hides the title bar while keeping its space.
        assertEquals(View.INVISIBLE, activity.findViewById<View>(R.id.tv_bar_title).visibility)
        home.performClick()
        idle()
        assertTrue(activity.homeFragment.isVisible)
        assertTrue(activity.mineFragment.isHidden)
        assertEquals(activity.getColor(R.color.color_999999), mine.currentTextColor)
    }

    @Test
    fun recreationKeepsOneFragmentOfEach() {
        // recreate destroys and rebuilds the activity; restored fragments must not be doubled by
        // newly added ones.
        val activity = launch().recreate().get()
        val fragments = activity.supportFragmentManager.fragments
        assertEquals(1, fragments.count { it is HomeFragment })
        assertEquals(1, fragments.count { it is MineFragment })
        assertTrue(activity.homeFragment.isVisible)
        assertTrue(activity.mineFragment.isHidden)
    }

    @Test
    fun backTwiceWithinThreeSecondsExits() {
        val activity = launch().get()
        val back = KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)
        activity.dispatchKeyEvent(back)
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)
        // Moving the last press 3.5 s into the past makes the next press fall outside the
        // three-second window, so it only shows the toast again; the third press follows at once
        // and finishes.
        activity.mExitTime -= 3500
        activity.dispatchKeyEvent(back)
        assertFalse(activity.isFinishing)
        activity.dispatchKeyEvent(back)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun homeOpensBillStoreBillAndCustomers() {
        val activity = launch().get()
        // Each key pairs a view id with the activity it must open; the value is the expected
        // title-bar text.
        mapOf(R.id.home_money to BillActivity::class.java to "账单",
            R.id.home_shop to StoreBillActivity::class.java to "店铺账单",
            R.id.mycustomer to MyCustomerActivity::class.java to "我的客户").forEach { (target, title) ->
            val opened = tapAndOpen(activity, target.first)
            assertEquals(target.second, opened.javaClass)
            assertEquals(title, barTitle(opened))
        }
    }

    @Test
    fun homeBillOpensManualInWebView() {
        // The started intent carries title and url extras that WebViewActivity shows and loads.
        val opened = tapAndOpen(launch().get(), R.id.home_bill)
        assertTrue(opened is WebViewActivity)
        assertEquals("联盟店使用手册", barTitle(opened))
        assertEquals("http://www.shop.example/mobile/pageshow.php?act=669",
            shadowOf(opened.findViewById<WebView>(R.id.web_view)).lastLoadedUrl)
    }

    @Test
    fun mineOpensProfileAndFeedback() {
        val activity = launch().get()
        // The mine tab's views are reached through the main activity only after switching to that
        // tab and idling.
        activity.findViewById<View>(R.id.rb_mine).performClick()
        idle()
        assertTrue(tapAndOpen(activity, R.id.head_message) is MyMsgActivity)
        val feedback = tapAndOpen(activity, R.id.feed_back_message)
        assertTrue(feedback is FeedBackActivity)
        assertEquals("意见反馈", barTitle(feedback))
    }
}
