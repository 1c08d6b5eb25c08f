/*
 * Unit tests for HttpHelper's request helpers: the 3DES round trip, the MD5 sign, the 14-digit
 * timestamp and the device id with its fallback. They run under Robolectric so
 * android.util.Base64, MyApp.instance and TelephonyManager work.
 */
package com.allario.ttfenrun.network

import android.Manifest
import android.content.Context
import android.telephony.TelephonyManager
import android.util.Base64
import com.allario.ttfenrun.base.MyApp
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.text.SimpleDateFormat
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class HttpHelperTest {

    @Test
    fun tripleDesRoundTrip() {
        val plain = """{"phone":"13800000000","name":"张三"}"""
        val cipher = HttpHelper.get3DesParam(plain)
        assertNotEquals(plain, cipher)
        // DES-based ciphers work in 8-byte blocks, so the decoded ciphertext length must be a
        // multiple of 8.
        assertEquals(0, Base64.decode(cipher, Base64.DEFAULT).size % 8)
        assertEquals(plain, HttpHelper.decode3Des(cipher))
        assertEquals("", HttpHelper.decode3Des("bm90IGEgY2lwaGVy"))
    }

    @Test
    fun md5SignOfAgentDevicePhoneTypeTime() {
        // md5("1234" + "864000000000001" + "13800000000" + "1" + "20260101120000"), computed outside the code
        assertEquals("454a17f6a2aa9be9c49d11568f1e4cbc",
            HttpHelper.getMd5Sign("864000000000001", "1", "13800000000", "20260101120000"))
        assertNull(HttpHelper.encodeByMD5(null))
    }

    @Test
    fun timeStampIsNowToTheSecond() {
        // Cut to the whole second because the stamp drops milliseconds; otherwise a stamp from the
        // same second could read earlier than this.
        val before = System.currentTimeMillis() / 1000 * 1000
        val stamp = HttpHelper.getTimeStamp()
        assertTrue(stamp.matches(Regex("\\d{14}")))
        val time = SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()).parse(stamp)!!.time
        assertTrue(time >= before && time <= System.currentTimeMillis())
    }

    @Test
    fun deviceIdFallsBackWithoutPermission() {
        // Without READ_PHONE_STATE the id is built from a fixed prefix, the phone and trailing
        // digits; once the permission is granted and a device id set, that id is returned as is.
        assertTrue(HttpHelper.getDeviceIMEI("13800000000").matches(Regex("1234-13800000000-\\d+")))
        shadowOf(MyApp.instance).grantPermissions(Manifest.permission.READ_PHONE_STATE)
        shadowOf(MyApp.instance.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).setDeviceId("864000000000001")
        assertEquals("864000000000001", HttpHelper.getDeviceIMEI("13800000000"))
    }
}
