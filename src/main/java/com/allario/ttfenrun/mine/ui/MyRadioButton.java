/*
 * A radio-style control built from an inflated image and text, whose image switches between a
 * checked and a default drawable. The XML constructor calls init, which reads the custom
 * attributes, picks one of two child layouts by the position attribute, sizes and spaces the
 * image, and shows the starting drawable from the checked flag. A click on the whole view goes to
 * an optional ClickListener and does not change the state, so the caller must call setCheck. Only
 * the XML constructor inflates children, so the setters that touch the text or image depend on it.
 */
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
    /**
     * Tracks which drawable is shown; only init and setCheck change it.
     */
    private boolean check;
    private int checkedImg;
    private int defaultImg;
    /**
     * Set only by the XML constructor; init uses it for inflation and unit conversion.
     */
    private Context context;

    public void setTextColor(int color) {
        // Expects a color resource id, not a color value, because the id is resolved through
        // getResources.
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

    public int getDefaultImg() {
        return defaultImg;
    }

    public void setDefaultImg(int defaultImg) {
        this.defaultImg = defaultImg;
    }

    /**
     * Leaves imageview and textview null, so setText, setCheck and the other view setters fail on
     * an instance made this way.
     */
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

    private ClickListener listener;

    private void init(AttributeSet attrs) {
        TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.MyRadioButton);
        checkedImg = array.getResourceId(R.styleable.MyRadioButton_rb_checkedImage, 0);
        defaultImg = array.getResourceId(R.styleable.MyRadioButton_rb_defaultImage, 0);
        // The default is 50dp passed through DeviceUtil.dip2px; a value given in XML comes back
        // from getDimension already in pixels.
        float imgPx = array.getDimension(R.styleable.MyRadioButton_rb_imageSize, DeviceUtil.dip2px(context, 50.0F));
        // The fallback 5.0 is used as raw pixels, not dp.
        float marginPx = array.getDimension(R.styleable.MyRadioButton_rb_spaceBetween, 5.0f);
        check = array.getBoolean(R.styleable.MyRadioButton_rb_checked, false);
        String text = array.getString(R.styleable.MyRadioButton_rb_text);
        // The fallback 14 is pixels; it is passed through px2dip below because setTextSize without
        // a unit reads the number as sp.
        float textSize = array.getDimensionPixelSize(R.styleable.MyRadioButton_rb_textSize, 14);
        int textcolor = array.getColor(R.styleable.MyRadioButton_rb_textColor, Color.parseColor("#000000"));
        //得到图片或者文字的位置，有左右
        int position = array.getInteger(R.styleable.MyRadioButton_rb_position, 0);
        // Position 1 inflates radiobutton_view; any other value, including the default 0, inflates
        // radiobutton_view2. Both layouts must contain imagetext_text and imagetext_image, or the
        // calls below fail.
        if (position == 1) {
            LayoutInflater.from(context).inflate(R.layout.radiobutton_view, this);
        } else {
            LayoutInflater.from(context).inflate(R.layout.radiobutton_view2, this);
        }
        textview = findViewById(R.id.imagetext_text);
        imageview = findViewById(R.id.imagetext_image);
        textview.setText(text);
        textview.setTextSize(DeviceUtil.px2dip(context, textSize));
        textview.setTextColor(textcolor);
        // This cast assumes the image's parent in the inflated layout is a LinearLayout.
        LayoutParams imagelp = (LayoutParams) imageview.getLayoutParams();
        // The gap goes on the image's right for position 1 and on its left otherwise.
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
            imageview.setImageResource(defaultImg);
        }

        // The view is its own click handler; onClick then forwards to listener.
        this.setOnClickListener(this);
        array.recycle();
    }

    /**
     * Changes the drawable before the flag; passing the current state just sets the same drawable
     * again.
     */
    public void setCheck(boolean check) {
        if (check) {
            imageview.setImageResource(checkedImg);
        } else {
            imageview.setImageResource(defaultImg);
        }
        this.check = check;
    }

    @Override
    public void onClick(View v) {
        // Clicks are ignored while no listener is set.
        if (listener != null) {
            listener.click(this);
        }
    }

    public void setListener(ClickListener listener) {
        this.listener = listener;
    }

    public interface ClickListener {
        void click(View v);
    }
}
