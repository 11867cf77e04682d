/*
 * Sizes a camera preview TextureView to a set width:height ratio: setAspectRatio stores the ratio
 * and asks for a new layout, and onMeasure then fits the largest box of that ratio inside the
 * space the parent offers, or takes all of that space while either ratio part is zero.
 */
package com.ralretia.aerok.stampcamera;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;

/**
 * プレビュー画面
 *  端末やDPが違う場合でも対応出来るサイズに自動調整してくれるクラス
 */
public class AutoFitTextureView extends TextureView {

    public int ratioWidth = 0;
    public int ratioHeight = 0;

    public AutoFitTextureView(Context context) {
        this(context, null);
    }

    public AutoFitTextureView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AutoFitTextureView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * プレビューの幅/ 高さを設定する
     * @param width	幅
     * @param height 高さ
     */
    public void setAspectRatio(int width, int height) {
        if (width < 0 || height < 0) {
            throw new IllegalArgumentException("Size cannot be negative.");
        }
        ratioWidth = width;
        ratioHeight = height;
        requestLayout();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);

        if (0 == ratioWidth || 0 == ratioHeight) {
            setMeasuredDimension(width, height);
        } else {
            // Integer math multiplies before it divides: with 1080x1920 offered and ratio 3:4,
            // 1920*3/4 = 1440 exceeds 1080, so the view is 1080 wide and 1080*4/3 = 1440 high.
            if (width < height * ratioWidth / ratioHeight) {
                setMeasuredDimension(width, width * ratioHeight / ratioWidth);
            } else {
                setMeasuredDimension(height * ratioWidth / ratioHeight, height);
            }
        }
    }
}
