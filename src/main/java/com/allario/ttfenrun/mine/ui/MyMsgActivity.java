/*
 * Edits sex, birthday and head image: onCreate loads them from the "user" preferences into the
 * views, taps change only the screen and the pending sex and headUri fields, and the commit tap
 * writes all three back and closes the activity. The birthday is kept only as the text in dataTv,
 * so commit saves whatever that view shows. A head image comes back through onActivityResult from
 * an ACTION_PICK request.
 */
package com.allario.ttfenrun.mine.ui;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.allario.ttfenrun.R;
import com.allario.ttfenrun.util.UtilsKt;
import com.baiyingsociety.common.widget.CircleImageView;

import java.util.Calendar;
import java.util.Locale;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * 个人信息: sex, birthday and head image, kept in the app's SharedPreferences.
 */
public class MyMsgActivity extends AppCompatActivity {
    /**
     * Request code that matches the image-pick result to the head row.
     */
    private static final int REQUEST_HEAD = 1;

    RelativeLayout headRl;
    TextView nickNameTv;
    TextView dataTv;
    TextView userPhone;
    TextView commitBtn;
    MyRadioButton noneRb;
    MyRadioButton manRb;
    MyRadioButton womanRb;
    CircleImageView headImage;

    private Unbinder unbinder;
    private SharedPreferences preferences;
    private int sex;
    private String headUri;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_msg);
        unbinder = ButterKnife.bind(this);
        preferences = getSharedPreferences("user", MODE_PRIVATE);
        // A missing value reads as 0, which checks noneRb.
        setSex(preferences.getInt("sex", 0));
        dataTv.setText(preferences.getString("birthday", ""));
        // With no saved head this is null, so the layout's image and a null headUri stay.
        setHead(preferences.getString("head", null));
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.alertmsg_head_rl:
                startActivityForResult(new Intent(Intent.ACTION_PICK).setType("image/*"), REQUEST_HEAD);
                break;
            case R.id.alertmsg_nonesex_rb:
                setSex(0);
                break;
            case R.id.alertmsg_man_rb:
                setSex(1);
                break;
            case R.id.alertmsg_women_rb:
                setSex(2);
                break;
            case R.id.msg_rl_brithday:
                Calendar today = Calendar.getInstance();
                // Months arrive zero-based, hence month + 1: picker month 4 is written 05; the
                // dialog opens on today.
                new DatePickerDialog(this, (picker, year, month, day) ->
                        dataTv.setText(String.format(Locale.US, "%04d-%02d-%02d", year, month + 1, day)),
                        today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH)).show();
                break;
            case R.id.alertmsg_commitbtn:
                // apply writes in the background; this is the only place the three values are
                // saved.
                preferences.edit().putInt("sex", sex).putString("birthday", dataTv.getText().toString())
                        .putString("head", headUri).apply();
                UtilsKt.showToast(this, "保存成功");
                finish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or a result without a URI keeps the current head.
        if (requestCode == REQUEST_HEAD && resultCode == RESULT_OK && data != null && data.getData() != null) {
            setHead(data.getData().toString());
        }
    }

    private void setSex(int sex) {
        this.sex = sex;
        // Values 0, 1 and 2 leave exactly one button checked; any other value unchecks all three.
        noneRb.setCheck(sex == 0);
        manRb.setCheck(sex == 1);
        womanRb.setCheck(sex == 2);
    }

    private void setHead(String uri) {
        if (uri != null) {
            headUri = uri;
            headImage.setImageURI(Uri.parse(uri));
        }
    }

    @Override
    protected void onDestroy() {
        // Unbind clears the bound fields; a second call throws IllegalStateException.
        unbinder.unbind();
        super.onDestroy();
    }
}
