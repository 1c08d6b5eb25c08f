/*
 * Robolectric tests for the profile screen and MyRadioButton. Each test taps through tap so queued
 * work runs, then checks the activity's bound fields, the preferences it saves and the drawables
 * its buttons show. Native graphics mode makes the PNG written for a picked head decode into a
 * real bitmap.
 */
package com.allario.ttfenrun.mine.ui

import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.allario.ttfenrun.R
import com.allario.ttfenrun.idle
import com.allario.ttfenrun.launch
import com.allario.ttfenrun.tapAndOpen
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MyMsgActivityTest {
    /**
     * JUnit makes a new instance per test, so each test starts with its own freshly set-up
     * activity.
     */
    private val controller = Robolectric.buildActivity(MyMsgActivity::class.java).setup()
    private val activity = controller.get()

    /**
     * Gives the drawable resource the button's image was made from, rb_checked or rb_default.
     */
    private fun shownImage(button: MyRadioButton) =
        shadowOf(button.findViewById<ImageView>(R.id.imagetext_image).drawable).createdFromResId

    private fun tap(view: View) {
        view.performClick()
        idle()
    }

    /**
     * Taps the head row, writes an 8x8 PNG to a temp file and answers the started pick request
     * with RESULT_OK and that file's URI; returns the pick intent for checks.
     */
    private fun pickHead(): Intent {
        tap(activity.headRl)
        val file = File.createTempFile("head", ".png")
        file.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val pick = shadowOf(activity).nextStartedActivityForResult
        // The result goes back with the request code recorded for this intent, so onActivityResult
        // sees REQUEST_HEAD.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        return pick.intent
    }

    @Test
    fun mineTabOpensProfileWithEveryFieldBound() {
        val main = launch().get()
        main.findViewById<View>(R.id.rb_mine).performClick()
        idle()
        // The cast fails unless the tap really opened MyMsgActivity.
        val profile = tapAndOpen(main, R.id.head_message) as MyMsgActivity
        listOf(profile.headRl, profile.nickNameTv, profile.dataTv, profile.userPhone, profile.commitBtn,
            profile.noneRb, profile.manRb, profile.womanRb, profile.headImage).forEach { assertNotNull(it) }
    }

    @Test
    fun sexButtonsAreOneChoice() {
        tap(activity.manRb)
        // Tapping woman after man must move the single check, and the images follow.
        tap(activity.womanRb)
        assertTrue(activity.womanRb.isCheck)
        assertFalse(activity.manRb.isCheck || activity.noneRb.isCheck)
        assertEquals(R.drawable.rb_checked, shownImage(activity.womanRb))
        assertEquals(R.drawable.rb_default, shownImage(activity.manRb))
        assertEquals(R.drawable.rb_default, shownImage(activity.noneRb))
    }

    @Test
    fun birthdayShowsPickedDate() {
        tap(activity.findViewById(R.id.msg_rl_brithday))
        val dialog = ShadowDialog.getLatestDialog() as DatePickerDialog
        // Month 4 is zero-based, so the expected text shows 05; the positive button fires the date
        // listener.
        dialog.updateDate(1990, 4, 17)
        tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE))
        assertEquals("1990-05-17", activity.dataTv.text.toString())
    }

    @Test
    fun headRowPicksAnImage() {
        val pick = pickHead()
        assertEquals(Intent.ACTION_PICK, pick.action)
        assertEquals("image/*", pick.type)
        assertTrue(activity.headImage.drawable is BitmapDrawable)
    }

    @Test
    fun commitKeepsSexBirthdayAndHead() {
        tap(activity.manRb)
        // Set directly because commit saves whatever dataTv shows.
        activity.dataTv.text = "1990-05-17"
        pickHead()
        tap(activity.commitBtn)
        assertTrue(activity.isFinishing)
        // A new activity in the same process reads back what commit applied to the shared
        // preferences.
        val again = Robolectric.buildActivity(MyMsgActivity::class.java).setup().get()
        assertTrue(again.manRb.isCheck)
        assertFalse(again.noneRb.isCheck)
        assertEquals("1990-05-17", again.dataTv.text.toString())
        assertTrue(again.headImage.drawable is BitmapDrawable)
    }

    @Test
    fun radioButtonShowsItsAttrsAndReportsTaps() {
        // Inflated apart from any activity, so only the layout attributes and the button's own
        // code decide the state.
        val layout = LayoutInflater.from(activity).inflate(R.layout.activity_my_msg, null)
        val none = layout.findViewById<MyRadioButton>(R.id.alertmsg_nonesex_rb)
        val man = layout.findViewById<MyRadioButton>(R.id.alertmsg_man_rb)
        assertEquals("无", none.text)
        assertEquals(0xFF333333.toInt(), none.findViewById<TextView>(R.id.imagetext_text).currentTextColor)
        assertTrue(none.getChildAt(0) is ImageView)
        // The layout alone marks the first button checked before any setSex call.
        assertEquals(R.drawable.rb_checked, shownImage(none))
        assertEquals(R.drawable.rb_default, shownImage(man))
        man.setCheck(true)
        assertEquals(R.drawable.rb_checked, shownImage(man))
        var tapped: View? = null
        man.setListener { tapped = it }
        man.performClick()
        assertSame(man, tapped)
    }

    @Test
    fun destroyUnbindsOnce() {
        controller.destroy()
        // Destroy runs onDestroy, whose unbind nulls the bound fields.
        assertNull(activity.headRl)
        assertNull(activity.womanRb)
        assertNull(activity.headImage)
        // A second unbind is rejected by ButterKnife with this message.
        val error = assertThrows(IllegalStateException::class.java) { activity.onDestroy() }
        assertEquals("Bindings already cleared.", error.message)
    }
}
