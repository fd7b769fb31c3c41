/*
 * A LinearLayout that inflates item_word into itself and keeps references to its word text,
 * speaker icon and image views. Each of the three standard view constructors calls initView, so
 * the view is built the same way whether it is created in code or from XML.
 */
package com.welvelio.sakura.shiporsheep.views;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvelio.sakura.shiporsheep.R;

public class CustomWord extends LinearLayout{
    private TextView word;
    private ImageView sound;
    private ImageView imageView;

    public CustomWord(Context context) {
        super(context);
        initView(context);
    }

    public CustomWord(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public CustomWord(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }


    private void initView(Context context){
        // Passing this as the root attaches the inflated children directly under this layout,
        // which is what lets the findViewById calls below find them.
        LayoutInflater.from(context).inflate(R.layout.item_word, this);
        word = (TextView) findViewById(R.id.word);
        sound = (ImageView) findViewById(R.id.speaker1);
        imageView = (ImageView) findViewById(R.id.imageWord);
    }
}
