/*
 * A LinearLayout that fills itself from the item_word layout, whichever of the three constructors
 * is used, and keeps the word text, speaker icon and picture views found in it.
 */
package com.example.sakura.shiporsheep.views;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.sakura.shiporsheep.R;

public class CustomWord extends LinearLayout {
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
        // Passing this as the root attaches the inflated views as children of this layout, so the
        // findViewById calls below search them.
        LayoutInflater.from(context).inflate(R.layout.item_word,this);

        word = (TextView)findViewById(R.id.word);
        sound = (ImageView)findViewById(R.id.speaker1);
        imageView = (ImageView)findViewById(R.id.imageWord);

    }
}
