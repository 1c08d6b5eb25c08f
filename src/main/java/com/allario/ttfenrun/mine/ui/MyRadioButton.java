package com.allario.ttfenrun.mine.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.allario.ttfenrun.R;
import com.allario.ttfenrun.util.DeviceUtil;

public class MyRadioButton extends LinearLayout implements View.OnClickListener {
    private ImageView imageview;
    private TextView textview;
    private boolean check;
    private int checkedImg;
    private int defaulImg;
    private Context context;

    public void setTextColor(int color) {
        textview.setTextColor(getResources().getColor(color));
    }

    public String getText() {
        return textview.getText().toString();
    }

    public void setText(String text) {
        textview.setText(text);
    }

    public boolean isCheck() {
        return check;
    }

    public int getCheckedImg() {
        return checkedImg;
    }

    public void setCheckedImg(int checkedImg) {
        this.checkedImg = checkedImg;
    }

    public int getDefaulImg() {
        return defaulImg;
    }

    public void setDefaulImg(int defaulImg) {
        this.defaulImg = defaulImg;
    }

    public MyRadioButton(Context context) {
        super(context);
    }

    public MyRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init(attrs);
    }

    public MyRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private ClickListtener listener;

    private void init(AttributeSet attrs) {
        TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.MyRadioButton);
        checkedImg = array.getResourceId(1, 0);
        defaulImg = array.getResourceId(2, 0);
        float imgPx = array.getDimension(3, DeviceUtil.dip2px(context, 50.0F));
        float marginPx = array.getDimension(5, 5.0f);
        check = array.getBoolean(0, false);
        String text = array.getString(6);
        float textSize = array.getDimensionPixelSize(8, 14);
        int textcolor = array.getColor(7, Color.parseColor("#000000"));
        //得到图片或者文字的位置，有左右
        int position = array.getInteger(4, 0);
        if (position == 1) {
            LayoutInflater.from(context).inflate(R.layout.radiobutton_view, this);
        } else {
            LayoutInflater.from(context).inflate(R.layout.radiobutton_view2, this);
        }
        textview = (TextView) findViewById(R.id.imagetext_text);
        imageview = (ImageView) findViewById(R.id.imagetext_image);
        textview.setText(text);
        textview.setTextSize(DeviceUtil.px2dip(context, textSize));
        textview.setTextColor(textcolor);
        LayoutParams imagelp = (LayoutParams) imageview.getLayoutParams();
        if (position == 1) {
            imagelp.rightMargin = (int) marginPx;
        } else {
            imagelp.leftMargin = (int) marginPx;
        }
        imagelp.width = (int) imgPx;
        imagelp.height = (int) imgPx;
        imageview.setLayoutParams(imagelp);
        if (check) {
            imageview.setImageResource(checkedImg);
        } else {
            imageview.setImageResource(defaulImg);
        }

        this.setOnClickListener(this);
        array.recycle();
    }

    public void setCheck(boolean check) {
        if (check) {
            imageview.setImageResource(checkedImg);
        } else {
            imageview.setImageResource(defaulImg);
        }
        this.check = check;
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            listener.click(this);
        }
    }

    public void setListener(ClickListtener listener) {
        this.listener = listener;
    }

    public interface ClickListtener {
        void click(View v);
    }
}
