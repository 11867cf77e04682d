/*
 * TextView that paints its text twice per frame. The first pass draws an outline with strokeWidth
 * and strokeColor from the XML attributes. The second pass fills the text with the view's own text
 * colours, through a linear gradient shader when useGradient is set.
 */
package com.ralretia.aerok.stampcamera;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.widget.TextView;

import app.camera.Styleables;

@SuppressLint("AppCompatCustomView")
public class StrokeTextView extends TextView {
	public float strokeWidth = 0.0f;
	public int   strokeColor;
 
	// グラデーションのパラメータ
	public boolean useGradient = false;
	public int[] gradientColors = new int[] { Color.DKGRAY, Color.CYAN };
	public float[] gradientPositions = null;
	public Shader.TileMode gradientTileMode = Shader.TileMode.MIRROR;
	public int gradientX0 = 0;
	public int gradientY0 = 0;
	public int gradientX1 = 0;
	public int gradientY1 = 999;
 
	public StrokeTextView(Context context) {
		super(context);
	}
 
	public StrokeTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		readAttributes(context, attrs);
	}
 
	public StrokeTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		readAttributes(context, attrs);
	}
 
	/**
	 * 属性値を読み込む
	 */
	public final void readAttributes(Context context, AttributeSet attrs) {
        
        // The outline width defaults to 0 and its colour to white when the attributes are absent;
        // the TypedArray is recycled once read.
        TypedArray a = context.obtainStyledAttributes(attrs, Styleables.StrokeTextView);
        
        a.getBoolean(R.styleable.StrokeTextView_stroke, false);
		this.strokeWidth = a.getFloat(R.styleable.StrokeTextView_strokeWidth, 0.0f);
		this.strokeColor = a.getColor(R.styleable.StrokeTextView_strokeColor, Color.WHITE);
		a.recycle();
	}
 
	/**
	 * 描画処理。TextViewのonDrawをオーバーライドする。
	 */
	@Override
	public void onDraw(Canvas canvas) {
		
		// 塗り色を保存しておく
		ColorStateList textColorStateList = getTextColors();
		
		// 縁取り部分を描画
		getPaint().setShader(null);
		getPaint().setStyle(Paint.Style.STROKE);
		getPaint().setStrokeWidth(strokeWidth);
		setTextColor(strokeColor);
		super.onDraw(canvas);
		
		// 塗り色を設定し直すとともに、STROKEスタイルを解除
		getPaint().setStyle(Paint.Style.FILL);
		// Restores the saved colours, so the fill pass and later frames use the text colours and
		// not strokeColor.
		setTextColor(textColorStateList);
        
		// グラデーションが指定されていたなら、グラデーションのシェーダを設定
		if (useGradient) {
			// 終点が未設定（999）の場合はビューのサイズを使う
			int x1 = gradientX1;
			if (x1 == 999) {
				x1 = getWidth();
			}
			int y1 = gradientY1;
			if (y1 == 999) {
				y1 = getHeight();
			}
			Shader shader = new LinearGradient(gradientX0, gradientY0, x1, y1, gradientColors, gradientPositions, gradientTileMode);
			getPaint().setShader(shader);
		}
		
		// 塗りの部分を描画
		super.onDraw(canvas);
        
	}
}
