/*
 * Builds request parameters: 3DES/ECB/PKCS5 ciphertext as Base64 text, an MD5 signature in
 * lowercase hex, a compact local timestamp and a device id. Encryption and decryption both take
 * their key from Actions.KEY_3DES. The public 3DES wrappers catch any failure, print it and return
 * an empty string, so callers get no exception. getMd5Sign joins the agent id with the caller's
 * fields and hashes the result with encodeByMD5, which turns the digest bytes into hex through
 * getFormattedText.
 */
package com.allario.ttfenrun.network;

import android.text.TextUtils;
import android.util.Base64;

import com.baiyingsociety.common.util.AppUtils;
import com.allario.ttfenrun.base.MyApp;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Random;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESedeKeySpec;

public class HttpHelper {

    private static final char[] HEX_DIGITS = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
    private static final String ALGORITHM = "MD5";
    private static final String encoding = "utf-8";

    /**
     * 3des加密
     *
     * @return 加密后字符串
     */
    public static String get3DesParam(String origin) {
        try {
            return encodeBy3Des(origin);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    // 加密
    private static String encodeBy3Des(String oriStr) throws Exception {
        // The key string is first fitted to the 24 bytes that DESede needs.
        DESedeKeySpec dks = new DESedeKeySpec(build3DesKey(Actions.KEY_3DES));
        SecretKeyFactory skf = SecretKeyFactory.getInstance("desede");
        SecretKey key = skf.generateSecret(dks);
        Cipher c = Cipher.getInstance("desede/ECB/PKCS5Padding");
        c.init(Cipher.ENCRYPT_MODE, key);
        // Encrypts the UTF-8 bytes and returns Base64 without line breaks, so the text fits in a
        // single request field.
        byte[] b = oriStr.getBytes(encoding);
        byte[] result = c.doFinal(b);
        return new String(Base64.encode(result,
                Base64.NO_WRAP));
    }

    /**
     * 3des解密
     *
     * @return 解密后字符串
     */
    public static String decode3Des(String origin) {
        try {
            return decode(origin);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    // 解密
    private static String decode(String oriStr) throws Exception {

        // The key bytes come straight from getBytes in the platform charset; DESedeKeySpec reads
        // the first 24 bytes and throws if there are fewer.
        DESedeKeySpec dks = new DESedeKeySpec(
                Actions.KEY_3DES.getBytes());
        SecretKeyFactory skf = SecretKeyFactory.getInstance("desede");
        SecretKey key = skf.generateSecret(dks);
        Cipher c = Cipher.getInstance("desede/ECB/PKCS5Padding");
        c.init(Cipher.DECRYPT_MODE, key);
        // Decodes the NO_WRAP Base64 text produced by encodeBy3Des.
        byte[] b = Base64.decode(oriStr, Base64.DEFAULT);
        byte[] result = c.doFinal(b);

        // Reads the plaintext as UTF-8, the same encoding used when encrypting.
        return new String(result, encoding);
    }

    //将key转换成3des要求的24字节格式
    private static byte[] build3DesKey(String keyStr)
            throws UnsupportedEncodingException {
        // Starts as 24 zero bytes, so shorter keys are zero-padded and longer ones are cut. For
        // example, a 10-byte key fills bytes 0 to 9 and leaves bytes 10 to 23 zero.
        byte[] key = new byte[24];
        byte[] temp = keyStr.getBytes("UTF-8");
        if (key.length > temp.length) {
            System.arraycopy(temp, 0, key, 0, temp.length);
        } else {
            System.arraycopy(temp, 0, key, 0, key.length);
        }
        return key;
    }

    /**
     * 获取md5加密的签名
     *
     * @return String
     */
    public static String getMd5Sign(String device, String deviceType, String phone, String timestamp) {
        // The join order puts phone before deviceType, unlike the parameter order; any verifier
        // must join the fields in the same order.
        String origin = Actions.AGENT + device + phone + deviceType + timestamp;// AGENT + device + phone + deviceType + timestamp
        return encodeByMD5(origin);
    }

    public static String encodeByMD5(String originstr) {
        // A null input returns null instead of a digest.
        if (null == originstr) {
            return null;
        }
        try {
            MessageDigest messageDigest = MessageDigest.getInstance(ALGORITHM);
            messageDigest.update(originstr.getBytes(encoding));
            return getFormattedText(messageDigest.digest());
        } catch (Exception e) {
            // Failures are rethrown as unchecked exceptions, unlike the 3DES wrappers, which
            // swallow them.
            throw new RuntimeException(e);
        }
    }

    private static String getFormattedText(byte[] bytes) {
        int len = bytes.length;
        StringBuilder buf = new StringBuilder(len * 2);
        for (int j = 0; j < len; j++) {
            // Writes the high nibble, then the low one, as lowercase hex. For example, byte 0x3A
            // gives "3a", and a 16-byte MD5 digest gives 32 characters. The mask after the shift
            // drops the sign bits of negative bytes.
            buf.append(HEX_DIGITS[(bytes[j] >> 4) & 0x0f]);
            buf.append(HEX_DIGITS[bytes[j] & 0x0f]);
        }
        return buf.toString();
    }


    public static String getTimeStamp() {
        // Gives fourteen digits, from year down to second, in the device's default time zone.
        SimpleDateFormat df = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault());
        return df.format(new Date());
    }

    public static String getDeviceIMEI(String phone) {
        String deviceId = AppUtils.getImei(MyApp.instance);
        Random rand = new Random();
        // The fallback id joins the agent id, the phone and a random number from 0 to 999998 with
        // dashes, so it changes on every call, unlike an id from the device.
        int num = rand.nextInt(999999);
        return TextUtils.isEmpty(deviceId) ? Actions.AGENT + "-" + phone + "-" + num : deviceId;
    }

}//end class
