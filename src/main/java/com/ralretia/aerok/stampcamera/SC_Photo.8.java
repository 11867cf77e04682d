package com.ralretia.aerok.stampcamera;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

/**
 * Activity that keeps each control of the screen in a public field. Field names follow the control
 * they hold: colorRRGGBBButton carries its hex in the name, fontButtonN selects the key "fontN",
 * and stampTimeX_YButton selects the stamp "stampTimeX_Y".
 */
public class SC_Photo extends Activity {
	/**
	 * Fields are declared in no grouped order. Their names, not their position in this list, tell
	 * which control each one holds.
	 */
	public LinearLayout firstPanel;
	public Button alignTopCenterButton;
	public Button fontButton13;
	public Button color000000Button;
	public Button colorC2185BButton;
	public Button color03A9F4Button;
	public Button color90A4AEButton;
	public LinearLayout secondPanel;
	public Button alignTopRightButton;
	public Button fontButton14;
	public Button colorFFF9C4Button;
	public Button colorAD1457Button;
	public Button color039BE5Button;
	public Button color78909CButton;
	public LinearLayout thirdPanel;
	public Button colorTextButton;
	public Button fontButton15;
	public Button colorFFF59DButton;
	public Button color880E4FButton;
	public Button color0288D1Button;
	public Button color607D8BButton;
	public Button borderModeButton;
	public Button fontButton16;
	public Button colorFFF176Button;
	public Button colorF0F4C3Button;
	public Button color0277BDButton;
	public Button color546E7AButton;
	public Button colorShadowButton;
	public Button fontButton17;
	public Button colorFFEE58Button;
	public Button colorE6EE9CButton;
	public Button color01579BButton;
	public Button color455A64Button;
	/**
	 * Shown only by the font tab; every other tab sets it GONE.
	 */
	public HorizontalScrollView fontScrollView;
	/**
	 * Shared by border width and shadow radius. It is visible only while "Border" or "Shadow" is
	 * the colour target.
	 */
	public SeekBar effectSeekBar;
	public Button fontButton18;
	public Button colorFFEB3BButton;
	public Button colorDCE775Button;
	public Button colorBBDEFBButton;
	public Button color37474FButton;
	/**
	 * Shown only by the colour tab; every other tab sets it GONE.
	 */
	public HorizontalScrollView colorScrollView;
	/**
	 * Stamp buttons set this together with fontSize when the basic style is on, so its progress
	 * mirrors the size in use.
	 */
	public SeekBar fontSizeSeekBar;
	public Button fontButton19;
	public Button colorFDD835Button;
	public Button colorD4E157Button;
	public Button color90CAF9Button;
	public Button color263238Button;
	public Button fontButton20;
	public Button colorFBC02DButton;
	public Button colorCDDC39Button;
	public Button color64B5F6Button;
	public Button fontButton21;
	public Button colorF9A825Button;
	public Button colorC0CA33Button;
	public Button color42A5F5Button;
	public Button fontButton22;
	public Button colorF57F17Button;
	public Button colorAFB42BButton;
	public Button color2196F3Button;
	public Button stampTime0Button;
	public Button fontButton23;
	public Button colorFFECB3Button;
	public Button color9E9D24Button;
	public Button color1E88E5Button;
	public Button stampTime1_1Button;
	public Button fontButton24;
	public Button colorFFE082Button;
	public Button color827717Button;
	public Button color1976D2Button;
	public Button stampTime1_2Button;
	public Button fontButton25;
	public Button colorFFD54FButton;
	public Button colorDCEDC8Button;
	public Button color1565C0Button;
	public Button stampTime1_3Button;
	public Button fontButton26;
	public Button colorFFCA28Button;
	public Button colorC5E1A5Button;
	public Button color0D47A1Button;
	public Button stampTime1_4Button;
	public Button fontButton27;
	public Button colorFFC107Button;
	public Button colorAED581Button;
	public Button colorC5CAE9Button;
	public Button stampTime1_5Button;
	public Button fontButton28;
	public Button colorFFB300Button;
	public Button color9CCC65Button;
	public Button color9FA8DAButton;
	public Button stampTime1_6Button;
	public Button fontButton29;
	public Button colorFFA000Button;
	public Button color8BC34AButton;
	public Button color7986CBButton;
	public Button stampTime1_7Button;
	public Button fontButton30;
	public Button colorFF8F00Button;
	public Button color7CB342Button;
	public Button color5C6BC0Button;
	public Button stampTime1_8Button;
	public Button fontButton31;
	public Button colorFF6F00Button;
	public Button color689F38Button;
	public Button color3F51B5Button;
	public Button stampTime1_9Button;
	public Button fontButton32;
	public Button colorFFE0B2Button;
	public Button color558B2FButton;
	public Button color3949ABButton;
	public Button stampTime1_10Button;
	public Button fontButton33;
	public Button colorFFCC80Button;
	public Button color33691EButton;
	public Button color303F9FButton;
	public Button stampTime1_11Button;
	public Button fontButton34;
	public Button colorFFB74DButton;
	public Button colorC8E6C9Button;
	public Button color283593Button;
	public Button stampTime1_12Button;
	public Button fontButton35;
	public Button colorFFA726Button;
	public Button colorA5D6A7Button;
	public Button color1A237EButton;
	public Button stampTime1_13Button;
	public Button fontButton36;
	public Button colorFF9800Button;
	public Button color81C784Button;
	public Button colorD1C4E9Button;
	public Button stampTime1_14Button;
	public Button fontButton37;
	public Button colorFB8C00Button;
	public Button color66BB6AButton;
	public Button colorB39DDBButton;
	public Button stampTime1_15Button;
	public Button fontButton38;
	public Button colorF57C00Button;
	public Button color4CAF50Button;
	public Button color9575CDButton;
	public Button stampTime1_16Button;
	public Button fontButton39;
	public Button colorEF6C00Button;
	public Button color43A047Button;
	public Button color7E57C2Button;
	public Button stampTime1_17Button;
	public Button fontButton40;
	public Button colorE65100Button;
	public Button color388E3CButton;
	public Button color673AB7Button;
	public ImageView mainImageView;
	public Button stampTime1_18Button;
	public Button fontButton41;
	public Button colorFFCCBCButton;
	public Button color2E7D32Button;
	public Button color5E35B1Button;
	public ImageView secondImageView;
	public Button stampTime1_19Button;
	public Button fontButton42;
	public Button colorFFAB91Button;
	public Button color1B5E20Button;
	public Button color512DA8Button;
	public ImageView thirdImageView;
	public Button stampTime1_20Button;
	public Button fontButton43;
	public Button colorFF8A65Button;
	public Button colorB2DFDBButton;
	public Button color4527A0Button;
	public Button stampTime2_1Button;
	public Button fontButton44;
	public Button colorFF7043Button;
	public Button color80CBC4Button;
	public Button color311B92Button;
	public Button stampTime2_2Button;
	public Button fontButton45;
	public Button colorFF5722Button;
	public Button color4DB6ACButton;
	public Button colorE1BEE7Button;
	public Button closeButton;
	public Button stampTime2_3Button;
	public Button fontButton46;
	public Button colorF4511EButton;
	public Button color26A69AButton;
	public Button colorCE93D8Button;
	public Button refreshButton;
	public Button stampTime2_4Button;
	public Button fontButton47;
	public Button colorE64A19Button;
	public Button color009688Button;
	public Button colorBA68C8Button;
	public Button generateButton;
	public Button stampTime2_5Button;
	public Button fontButton48;
	public Button colorD84315Button;
	public Button color00897BButton;
	public Button colorAB47BCButton;
	public Button basicStyleButton;
	public Button stampTime2_6Button;
	public Button fontButton49;
	public Button colorBF360CButton;
	public Button color00796BButton;
	public Button color9C27B0Button;
	public Button firstPanelButton;
	public Button stampTime2_7Button;
	public Button fontButton50;
	public Button colorFFCDD2Button;
	public Button color00695CButton;
	public Button color8E24AAButton;
	public Button ratioButton;
	public Button stampTime2_8Button;
	public Button fontButton51;
	public Button colorEF9A9AButton;
	public Button color004D40Button;
	public Button color7B1FA2Button;
	public Button secondPanelButton;
	public Button stampTime2_9Button;
	public Button fontButton52;
	public Button colorE57373Button;
	public Button colorB2EBF2Button;
	public Button color6A1B9AButton;
	public Button thirdPanelButton;
	public Button stampTime2_10Button;
	public Button fontButton1;
	public Button fontButton53;
	public Button colorEF5350Button;
	public Button color80DEEAButton;
	public Button color4A148CButton;
	public Button firstPanelCloseButton;
	public Button stampTime2_11Button;
	public Button fontButton2;
	public Button fontButton99;
	public Button colorF44336Button;
	public Button color4DD0E1Button;
	public Button colorD7CCC8Button;
	public Button firstPanelBackButton;
	public Button stampTime2_12Button;
	public Button fontButton3;
	public Button colorE53935Button;
	public Button color26C6DAButton;
	public Button colorBCAAA4Button;
	public Button secondPanelCloseButton;
	public Button stampTime2_13Button;
	public Button fontButton4;
	public Button colorD32F2FButton;
	public Button color00BCD4Button;
	public Button colorA1887FButton;
	public Button secondPanelBackButton;

	/**
	 * Wires every click handler in one pass. Each field used here must already hold its view when
	 * this runs. The first field that is still null throws NullPointerException, and every
	 * registration after it is skipped, so one view that is not ready leaves the rest of the
	 * screen without handlers. setOnClickListener replaces any earlier listener, so calling this a
	 * second time swaps in fresh handlers rather than adding to them.
	 */
	public final void setClickListeners() {

		closeButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// finish() closes this screen, and overridePendingTransition has to follow it
				// directly to replace the default exit animation with the fade pair.
				finish();
				overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
			}
		});

		refreshButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				SC_Photo.triggerRefresh(SC_Photo.this);
			}
		});

		generateButton.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v) {
				// The literal comes first so a null photoSelected reads as "not selected" instead
				// of throwing. Only the exact string "Y" counts; "N", "y" or any other value shows
				// the toast and returns. The panel buttons and the ratio button below use the same
				// gate.
				if (!"Y".equals(photoSelected))
				{
					showToast(getString(R.string.photoselect));
					return;
				}

				// The wait dialog goes up before the thread starts, so it is already showing when
				// the save work begins. SaveTask runs off the UI thread. Views may only be changed
				// from the UI thread, so anything the task does to views has to be posted back to
				// it. Each tap that passes the check above starts its own new thread.
				showWaitDialog();
				Thread t1 = new Thread(new SaveTask());
				t1.start();
			}
		});

		basicStyleButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Any value other than "Y", including null, counts as off, so the first tap from
				// an unset value turns the style on. Black text marks the on state and #BDBDBD
				// grey marks off. The tab buttons and colour-target buttons use the same pair of
				// colours.
				if ("Y".equals(basicStyle)) {
					basicStyle = "N";
					basicStyleButton.setText(R.string.basicStyleOff);
					basicStyleButton.setTextColor(Color.parseColor("#BDBDBD"));
				} else {
					basicStyle = "Y";
					basicStyleButton.setText(R.string.basicStyleOn);
					basicStyleButton.setTextColor(Color.parseColor("#000000"));
				}
				// The new value is written on every toggle, so the stored setting follows each
				// change rather than waiting for the screen to close.
				saveSettingsToDb();
			}
		});

		firstPanelButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {

				if (!"Y".equals(photoSelected))
				{
					showToast(getString(R.string.photoselect));
					return;
				}

				// mainPanel is made INVISIBLE rather than GONE, so it keeps its space and the
				// layout around it does not shift while a panel is open. This handler touches only
				// firstPanel and mainPanel, so the other panels keep whatever visibility they had.
				firstPanel.setVisibility(View.VISIBLE);
				mainPanel.setVisibility(View.INVISIBLE);
			}
		});

		ratioButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Same gate as the save button: the ratio dialog opens only while photoSelected is
				// exactly "Y".
				if(!"Y".equals(photoSelected)) {
					showToast(getString(R.string.photoselect));
					return;
				}
				showRatioDialog();
			}
		});

		secondPanelButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {

				if (!"Y".equals(photoSelected)) {
					showToast(getString(R.string.photoselect));
					return;
				}

				secondPanel.setVisibility(View.VISIBLE);
				mainPanel.setVisibility(View.INVISIBLE);
			}
		});

		thirdPanelButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {

				if (!"Y".equals(photoSelected)) {
					showToast(getString(R.string.photoselect));
					return;
				}

				thirdPanel.setVisibility(View.VISIBLE);
				mainPanel.setVisibility(View.INVISIBLE);
			}
		});

		// Close and back both call the same hide method, so the two buttons behave the same. Any
		// change to what closing does belongs in hidePanelA, so both buttons pick it up. The
		// second and third panels follow the same pattern with hidePanelB and hidePanelC.
		firstPanelCloseButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				SC_Photo.hidePanelA(SC_Photo.this);

			}
		});

		firstPanelBackButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				SC_Photo.hidePanelA(SC_Photo.this);

			}
		});

		secondPanelCloseButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				SC_Photo.hidePanelB(SC_Photo.this);

			}
		});

		secondPanelBackButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				SC_Photo.hidePanelB(SC_Photo.this);

			}
		});

		thirdPanelCloseButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				SC_Photo.hidePanelC(SC_Photo.this);

			}
		});

		thirdPanelBackButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				SC_Photo.hidePanelC(SC_Photo.this);

			}
		});

		// The four tabs form one group: the tapped tab turns black and the other three grey. Only
		// the font tab shows fontScrollView and only the colour tab shows colorScrollView; the
		// second and third tabs hide both. A new tab must set all four text colours and both
		// scroll views, or the previous tab's state stays on screen.
		fontTabButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				fontTabButton.setTextColor(Color.parseColor("#000000"));
				secondTabButton.setTextColor(Color.parseColor("#BDBDBD"));
				thirdTabButton.setTextColor(Color.parseColor("#BDBDBD"));
				colorTabButton.setTextColor(Color.parseColor("#BDBDBD"));
				fontScrollView.setVisibility(View.VISIBLE);
				colorScrollView.setVisibility(View.GONE);

			}
		});

		secondTabButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				fontTabButton.setTextColor(Color.parseColor("#BDBDBD"));
				secondTabButton.setTextColor(Color.parseColor("#000000"));
				thirdTabButton.setTextColor(Color.parseColor("#BDBDBD"));
				colorTabButton.setTextColor(Color.parseColor("#BDBDBD"));
				fontScrollView.setVisibility(View.GONE);
				colorScrollView.setVisibility(View.GONE);

			}
		});

		thirdTabButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				fontTabButton.setTextColor(Color.parseColor("#BDBDBD"));
				secondTabButton.setTextColor(Color.parseColor("#BDBDBD"));
				thirdTabButton.setTextColor(Color.parseColor("#000000"));
				colorTabButton.setTextColor(Color.parseColor("#BDBDBD"));
				fontScrollView.setVisibility(View.GONE);
				colorScrollView.setVisibility(View.GONE);

			}
		});

		colorTabButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				fontTabButton.setTextColor(Color.parseColor("#BDBDBD"));
				secondTabButton.setTextColor(Color.parseColor("#BDBDBD"));
				thirdTabButton.setTextColor(Color.parseColor("#BDBDBD"));
				colorTabButton.setTextColor(Color.parseColor("#000000"));
				fontScrollView.setVisibility(View.GONE);
				colorScrollView.setVisibility(View.VISIBLE);

			}
		});

		alignCenterButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {

				// stampPosition is kept as a plain string, so a change of spelling or case here
				// makes a different value. There are seven positions: Center plus three on the top
				// edge and three on the bottom edge, with no middle-left or middle-right. Each
				// choice redraws at once through refreshStamp.
				stampPosition = "Center";
				refreshStamp();
			}
		});
		alignBottomLeftButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				stampPosition = "BottomLeft";
				refreshStamp();
			}
		});
		alignBottomCenterButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				stampPosition = "BottomCenter";
				refreshStamp();
			}
		});
		alignBottomRightButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				stampPosition = "BottomRight";
				refreshStamp();
			}
		});
		alignTopLeftButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				stampPosition = "TopLeft";
				refreshStamp();
			}
		});

		alignTopCenterButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				stampPosition = "TopCenter";
				refreshStamp();
			}
		});
		alignTopRightButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				stampPosition = "TopRight";
				refreshStamp();
			}
		});

		// With the basic style on, picking a stamp also applies that stamp's font and size.
		stampTime0Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				// This stamp sets no font or size even with the basic style on, so the last font
				// and size in use carry over to it.
				selectedTimeStamp = "stampTime0";
				refreshStamp();
			}
		});
		stampTime1_1Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				selectedTimeStamp = "stampTime1_1";
				if ("Y".equals(basicStyle)) {
					// Under the basic style this stamp sets font3 and size 20 together. fontSize
					// and the seek bar get the same number so the slider shows the size in use;
					// changing one without the other lets them drift apart. With the basic style
					// off, only the stamp changes and the current font and size stay.
					fontKey = "font3";
					fontSize = 20;
					fontSizeSeekBar.setProgress(20);
				}
				refreshStamp();
			}
		});
		stampTime1_2Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				selectedTimeStamp = "stampTime1_2";
				if ("Y".equals(basicStyle)) {
					fontKey = "font1";
					fontSize = 20;
					fontSizeSeekBar.setProgress(20);
				}
				refreshStamp();
			}
		});
		stampTime1_3Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				selectedTimeStamp = "stampTime1_3";
				if ("Y".equals(basicStyle)) {
					fontKey = "font7";
					fontSize = 20;
					fontSizeSeekBar.setProgress(20);
				}
				refreshStamp();
			}
		});
		stampTime1_4Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				selectedTimeStamp = "stampTime1_4";
				if ("Y".equals(basicStyle)) {
					fontKey = "font5";
					fontSize = 25;
					fontSizeSeekBar.setProgress(25);
				}
				refreshStamp();
			}
		});
		stampTime1_5Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				selectedTimeStamp = "stampTime1_5";
				if ("Y".equals(basicStyle)) {
					fontKey = "font11";
					fontSize = 25;
					fontSizeSeekBar.setProgress(25);
				}
				refreshStamp();
			}
		});
		stampTime1_6Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				selectedTimeStamp = "stampTime1_6";
				if ("Y".equals(basicStyle)) {
					fontKey = "font19";
					fontSize = 25;
					fontSizeSeekBar.setProgress(25);
				}
				refreshStamp();
			}
		});
		stampTime1_7Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				selectedTimeStamp = "stampTime1_7";
				if ("Y".equals(basicStyle)) {
					fontKey = "font16";
					fontSize = 20;
					fontSizeSeekBar.setProgress(20);
				}
				refreshStamp();
			}
		});
		stampTime1_8Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				selectedTimeStamp = "stampTime1_8";
				if ("Y".equals(basicStyle)) {
					fontKey = "font31";
					fontSize = 23;
					fontSizeSeekBar.setProgress(23);
				}
				refreshStamp();
			}
		});
		stampTime1_9Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				selectedTimeStamp = "stampTime1_9";
				if ("Y".equals(basicStyle)) {
					fontKey = "font39";
					fontSize = 25;
					fontSizeSeekBar.setProgress(25);
				}
				refreshStamp();
			}
		});
		stampTime1_10Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				selectedTimeStamp = "stampTime1_10";
				if ("Y".equals(basicStyle)) {
					fontKey = "font40";
					fontSize = 25;
					fontSizeSeekBar.setProgress(25);
				}
				refreshStamp();
			}
		});

		stampTime1_11Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				// showAdIfLoaded runs before any stamp state changes, on every tap of this button,
				// whether or not the basic style is on. Only stampTime1_11, stampTime1_17,
				// stampTime2_2 and stampTime2_11 make this call. The other stamp buttons go
				// straight to the selection.
				SC_Photo.showAdIfLoaded(SC_Photo.this);
				selectedTimeStamp = "stampTime1_11";
				if ("Y".equals(basicStyle)) {
					fontKey = "font32";
					fontSize = 25;
					fontSizeSeekBar.setProgress(25);
				}
				refreshStamp();
			}
		});
		stampTime1_12Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				selectedTimeStamp = "stampTime1_12";
				if ("Y".equals(basicStyle)) {
					fontKey = "font33";
					fontSize = 25;
					fontSizeSeekBar.setProgress(25);
				}
				refreshStamp();
			}
		});
		stampTime1_13Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				selectedTimeStamp = "stampTime1_13";
				if ("Y".equals(basicStyle)) {
					fontKey = "font45";
					fontSize = 25;
					fontSizeSeekBar.setProgress(25);
				}
				refreshStamp();
			}
		});
		stampTime1_14Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				selectedTimeStamp = "stampTime1_14";
				if ("Y".equals(basicStyle)) {
					fontKey = "font47";
					fontSize = 25;
					fontSizeSeekBar.setProgress(25);
				}
				refreshStamp();
			}
		});
		stampTime1_15Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				selectedTimeStamp = "stampTime1_15";
				if ("Y".equals(basicStyle)) {
					fontKey = "font48";
					fontSize = 25;
					fontSizeSeekBar.setProgress(25);
				}
				refreshStamp();
			}
		});

		stampTime1_16Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				selectedTimeStamp = "stampTime1_16";
				if ("Y".equals(basicStyle)) {
					fontKey = "font49";
					// 40 is the largest size any stamp sets. The other stamps use 20, 23
					// (stampTime1_8, 2_11 and 2_12), 25, or 30 (stampTime1_18).
					fontSize = 40;
					fontSizeSeekBar.setProgress(40);
				}
				refreshStamp();
			}
		});
		stampTime1_17Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				SC_Photo.showAdIfLoaded(SC_Photo.this);
				selectedTimeStamp = "stampTime1_17";
				if ("Y".equals(basicStyle)) {
					fontKey = "font36";
					fontSize = 25;
					fontSizeSeekBar.setProgress(25);
				}
				refreshStamp();
			}
		});
		stampTime1_18Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				selectedTimeStamp = "stampTime1_18";
				if ("Y".equals(basicStyle)) {
					fontKey = "font41";
					fontSize = 30;
					fontSizeSeekBar.setProgress(30);
				}
				refreshStamp();
			}
		});
		stampTime1_19Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				selectedTimeStamp = "stampTime1_19";
				if ("Y".equals(basicStyle)) {
					// Under the basic style this stamp sets only the size, 25. fontKey stays at
					// whatever was chosen before, and stampTime1_20 below does the same.
					fontSize = 25;
					fontSizeSeekBar.setProgress(25);
				}
				refreshStamp();
			}
		});
		stampTime1_20Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				selectedTimeStamp = "stampTime1_20";
				if ("Y".equals(basicStyle)) {
					fontSize = 25;
					fontSizeSeekBar.setProgress(25);
				}
				refreshStamp();
			}
		});
		// The second row comes in pairs that share one font and size: 2_1/2_2 font37, 2_3/2_4
		// font41, 2_5/2_6 font46, 2_7/2_8 font6, 2_9/2_10 font8, 2_11/2_12 font23, 2_13/2_14
		// font45 and 2_15/2_16 font24. All of these use size 20, except 2_11/2_12 at 23. Edit both
		// members of a pair together to keep them matched.
		stampTime2_1Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				selectedTimeStamp = "stampTime2_1";
				if ("Y".equals(basicStyle)) {
					fontKey = "font37";
					fontSize = 20;
					fontSizeSeekBar.setProgress(20);
				}
				refreshStamp();
			}
		});
		stampTime2_2Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				SC_Photo.showAdIfLoaded(SC_Photo.this);
				selectedTimeStamp = "stampTime2_2";
				if ("Y".equals(basicStyle)) {
					fontKey = "font37";
					fontSize = 20;
					fontSizeSeekBar.setProgress(20);
				}
				refreshStamp();
			}
		});
		stampTime2_3Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				selectedTimeStamp = "stampTime2_3";
				if ("Y".equals(basicStyle)) {
					fontKey = "font41";
					fontSize = 20;
					fontSizeSeekBar.setProgress(20);
				}
				refreshStamp();
			}
		});
		stampTime2_4Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				selectedTimeStamp = "stampTime2_4";
				if ("Y".equals(basicStyle)) {
					fontKey = "font41";
					fontSize = 20;
					fontSizeSeekBar.setProgress(20);
				}
				refreshStamp();
			}
		});
		stampTime2_5Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				selectedTimeStamp = "stampTime2_5";
				if ("Y".equals(basicStyle)) {
					fontKey = "font46";
					fontSize = 20;
					fontSizeSeekBar.setProgress(20);
				}
				refreshStamp();
			}
		});
		stampTime2_6Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				selectedTimeStamp = "stampTime2_6";
				if ("Y".equals(basicStyle)) {
					fontKey = "font46";
					fontSize = 20;
					fontSizeSeekBar.setProgress(20);
				}
				refreshStamp();
			}
		});
		stampTime2_7Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				selectedTimeStamp = "stampTime2_7";
				if ("Y".equals(basicStyle)) {
					fontKey = "font6";
					fontSize = 20;
					fontSizeSeekBar.setProgress(20);
				}
				refreshStamp();
			}
		});
		stampTime2_8Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				selectedTimeStamp = "stampTime2_8";
				if ("Y".equals(basicStyle)) {
					fontKey = "font6";
					fontSize = 20;
					fontSizeSeekBar.setProgress(20);
				}
				refreshStamp();
			}
		});
		stampTime2_9Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				selectedTimeStamp = "stampTime2_9";
				if ("Y".equals(basicStyle)) {
					fontKey = "font8";
					fontSize = 20;
					fontSizeSeekBar.setProgress(20);
				}
				refreshStamp();
			}
		});
		stampTime2_10Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				selectedTimeStamp = "stampTime2_10";
				if ("Y".equals(basicStyle)) {
					fontKey = "font8";
					fontSize = 20;
					fontSizeSeekBar.setProgress(20);
				}
				refreshStamp();
			}
		});
		stampTime2_11Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				SC_Photo.showAdIfLoaded(SC_Photo.this);
				selectedTimeStamp = "stampTime2_11";
				if ("Y".equals(basicStyle)) {
					fontKey = "font23";
					fontSize = 23;
					fontSizeSeekBar.setProgress(23);
				}
				refreshStamp();
			}
		});
		stampTime2_12Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				selectedTimeStamp = "stampTime2_12";
				if ("Y".equals(basicStyle)) {
					fontKey = "font23";
					fontSize = 23;
					fontSizeSeekBar.setProgress(23);
				}
				refreshStamp();
			}
		});
		stampTime2_13Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				selectedTimeStamp = "stampTime2_13";
				if ("Y".equals(basicStyle)) {
					fontKey = "font45";
					fontSize = 20;
					fontSizeSeekBar.setProgress(20);
				}
				refreshStamp();
			}
		});
		stampTime2_14Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				selectedTimeStamp = "stampTime2_14";
				if ("Y".equals(basicStyle)) {
					fontKey = "font45";
					fontSize = 20;
					fontSizeSeekBar.setProgress(20);
				}
				refreshStamp();
			}
		});
		stampTime2_15Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				selectedTimeStamp = "stampTime2_15";
				if ("Y".equals(basicStyle)) {
					fontKey = "font24";
					fontSize = 20;
					fontSizeSeekBar.setProgress(20);
				}
				refreshStamp();
			}
		});
		stampTime2_16Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				selectedTimeStamp = "stampTime2_16";
				if ("Y".equals(basicStyle)) {
					fontKey = "font24";
					fontSize = 20;
					fontSizeSeekBar.setProgress(20);
				}
				refreshStamp();
			}
		});



		// The three target buttons mark the chosen one black and the other two grey. They also set
		// colorTarget and decide whether the shared effect bar is visible.
		colorTextButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				colorTarget = "Text";
				// The text target has no width or radius to adjust, so the effect bar is removed
				// with GONE, which also frees its layout space. colorTarget holds one of three
				// exact strings, "Text", "Border" or "Shadow". The colour buttons below do not
				// read it themselves.
				effectSeekBar.setVisibility(View.GONE);
				colorTextButton.setTextColor(Color.parseColor("#000000"));
				borderModeButton.setTextColor(Color.parseColor("#BDBDBD"));
				colorShadowButton.setTextColor(Color.parseColor("#BDBDBD"));
			}
		});
		borderModeButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				colorTarget = "Border";
				effectSeekBar.setVisibility(View.VISIBLE);
				// The seek bar is shared by border and shadow, so its position is reloaded from
				// the stored value each time the target switches. The cast drops the fraction, so
				// a strokeWidthF of 2.7 shows as 2. setProgress clamps to the bar's range, so a
				// stored value outside it shows as the nearest end while the field keeps its own
				// value.
				effectSeekBar.setProgress((int) strokeWidthF);
				colorTextButton.setTextColor(Color.parseColor("#BDBDBD"));
				borderModeButton.setTextColor(Color.parseColor("#000000"));
				colorShadowButton.setTextColor(Color.parseColor("#BDBDBD"));
			}
		});
		colorShadowButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				colorTarget = "Shadow";
				effectSeekBar.setVisibility(View.VISIBLE);
				// Same reload for the shadow, so a shadowRadiusF of 4.5 shows as 4. Switching
				// between border and shadow writes into neither field here; only the bar's
				// position changes.
				effectSeekBar.setProgress((int) shadowRadiusF);
				colorTextButton.setTextColor(Color.parseColor("#BDBDBD"));
				borderModeButton.setTextColor(Color.parseColor("#BDBDBD"));
				colorShadowButton.setTextColor(Color.parseColor("#000000"));
			}
		});

		// fontKey runs from "font1" to "font53" and then jumps to "font99"; no button sets a key
		// from 54 to 98. A font picked here replaces the one a stamp set under the basic style.
		// The size is left unchanged, and font picks do not set hasChanged.
		fontButton1.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				fontKey = "font1";
				refreshStamp();
			}
		});
		fontButton2.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				fontKey = "font2";
				refreshStamp();
			}
		});
		fontButton3.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				fontKey = "font3";
				refreshStamp();
			}
		});
		fontButton4.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				fontKey = "font4";
				refreshStamp();
			}
		});
		fontButton5.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				fontKey = "font5";
				refreshStamp();
			}
		});
		fontButton6.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				fontKey = "font6";
				refreshStamp();
			}
		});
		fontButton7.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				fontKey = "font7";
				refreshStamp();
			}
		});
		fontButton8.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				fontKey = "font8";
				refreshStamp();
			}
		});
		fontButton9.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				fontKey = "font9";
				refreshStamp();
			}
		});
		fontButton10.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				fontKey = "font10";
				refreshStamp();
			}
		});
		fontButton11.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				fontKey = "font11";
				refreshStamp();
			}
		});
		fontButton12.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				fontKey = "font12";
				refreshStamp();
			}
		});
		fontButton13.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				fontKey = "font13";
				refreshStamp();
			}
		});
		fontButton14.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				fontKey = "font14";
				refreshStamp();
			}
		});
		fontButton15.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				fontKey = "font15";
				refreshStamp();
			}
		});
		fontButton16.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				fontKey = "font16";
				refreshStamp();
			}
		});
		fontButton17.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				fontKey = "font17";
				refreshStamp();
			}
		});
		fontButton18.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				fontKey = "font18";
				refreshStamp();
			}
		});
		fontButton19.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				fontKey = "font19";
				refreshStamp();
			}
		});
		fontButton20.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				fontKey = "font20";
				refreshStamp();
			}
		});
		fontButton21.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				fontKey = "font21";
				refreshStamp();
			}
		});
		fontButton22.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				fontKey = "font22";
				refreshStamp();
			}
		});
		fontButton23.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				fontKey = "font23";
				refreshStamp();
			}
		});
		fontButton24.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				fontKey = "font24";
				refreshStamp();
			}
		});
		fontButton25.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				fontKey = "font25";
				refreshStamp();
			}
		});
		fontButton26.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				fontKey = "font26";
				refreshStamp();
			}
		});
		fontButton27.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				fontKey = "font27";
				refreshStamp();
			}
		});
		fontButton28.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				fontKey = "font28";
				refreshStamp();
			}
		});
		fontButton29.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				fontKey = "font29";
				refreshStamp();
			}
		});
		fontButton30.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				fontKey = "font30";
				refreshStamp();
			}
		});
		fontButton31.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				fontKey = "font31";
				refreshStamp();
			}
		});
		fontButton32.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				fontKey = "font32";
				refreshStamp();
			}
		});
		fontButton33.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				fontKey = "font33";
				refreshStamp();
			}
		});
		fontButton34.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				fontKey = "font34";
				refreshStamp();
			}
		});
		fontButton35.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				fontKey = "font35";
				refreshStamp();
			}
		});
		fontButton36.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				fontKey = "font36";
				refreshStamp();
			}
		});
		fontButton37.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				fontKey = "font37";
				refreshStamp();
			}
		});
		fontButton38.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				fontKey = "font38";
				refreshStamp();
			}
		});
		fontButton39.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				fontKey = "font39";
				refreshStamp();
			}
		});
		fontButton40.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				fontKey = "font40";
				refreshStamp();
			}
		});
		fontButton41.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				fontKey = "font41";
				refreshStamp();
			}
		});
		fontButton42.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				fontKey = "font42";
				refreshStamp();
			}
		});
		fontButton43.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				fontKey = "font43";
				refreshStamp();
			}
		});
		fontButton44.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				fontKey = "font44";
				refreshStamp();
			}
		});
		fontButton45.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				fontKey = "font45";
				refreshStamp();
			}
		});
		fontButton46.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				fontKey = "font46";
				refreshStamp();
			}
		});
		fontButton47.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				fontKey = "font47";
				refreshStamp();
			}
		});
		fontButton48.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				fontKey = "font48";
				refreshStamp();
			}
		});
		fontButton49.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				fontKey = "font49";
				refreshStamp();
			}
		});
		fontButton50.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				fontKey = "font50";
				refreshStamp();
			}
		});
		fontButton51.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				fontKey = "font51";
				refreshStamp();
			}
		});
		fontButton52.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				fontKey = "font52";
				refreshStamp();
			}
		});
		fontButton53.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				fontKey = "font53";
				refreshStamp();
			}
		});
		fontButton99.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				fontKey = "font99";
				refreshStamp();
			}
		});

		// Colour buttons are wired in palette order, one hue at a time from lightest to darkest.
		// For example, the grey run goes from #FFFFFF down to #000000.
		colorFFFFFFButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				// hasChanged is set before the redraw so refreshStamp already sees it. In this
				// method only colour picks set hasChanged; font, stamp, position and style choices
				// leave it as it was. Every colour handler below repeats this pattern.
				hasChanged = true;
				// Colours are stored as "#RRGGBB" strings, the six-digit form Color.parseColor
				// accepts. That form carries no alpha, so it parses as fully opaque. The hex in
				// each button's field name must match the string its handler stores; keep both
				// equal when adding or editing a swatch.
				pickedColor = "#FFFFFF";
				refreshStamp();
			}
		});
		colorEEEEEEButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#EEEEEE";
				refreshStamp();
			}
		});
		colorE0E0E0Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#E0E0E0";
				refreshStamp();
			}
		});
		colorBDBDBDButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#BDBDBD";
				refreshStamp();
			}
		});
		color9E9E9EButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#9E9E9E";
				refreshStamp();
			}
		});
		color757575Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#757575";
				refreshStamp();
			}
		});
		color616161Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#616161";
				refreshStamp();
			}
		});
		color424242Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#424242";
				refreshStamp();
			}
		});
		color000000Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#000000";
				refreshStamp();
			}
		});
		colorFFF9C4Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#FFF9C4";
				refreshStamp();
			}
		});
		colorFFF59DButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#FFF59D";
				refreshStamp();
			}
		});
		colorFFF176Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#FFF176";
				refreshStamp();
			}
		});
		colorFFEE58Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#FFEE58";
				refreshStamp();
			}
		});
		colorFFEB3BButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#FFEB3B";
				refreshStamp();
			}
		});
		colorFDD835Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#FDD835";
				refreshStamp();
			}
		});
		colorFBC02DButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#FBC02D";
				refreshStamp();
			}
		});
		colorF9A825Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#F9A825";
				refreshStamp();
			}
		});
		colorF57F17Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#F57F17";
				refreshStamp();
			}
		});
		colorFFECB3Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#FFECB3";
				refreshStamp();
			}
		});
		colorFFE082Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#FFE082";
				refreshStamp();
			}
		});
		colorFFD54FButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#FFD54F";
				refreshStamp();
			}
		});
		colorFFCA28Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#FFCA28";
				refreshStamp();
			}
		});
		colorFFC107Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#FFC107";
				refreshStamp();
			}
		});
		colorFFB300Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#FFB300";
				refreshStamp();
			}
		});
		colorFFA000Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#FFA000";
				refreshStamp();
			}
		});
		colorFF8F00Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#FF8F00";
				refreshStamp();
			}
		});
		colorFF6F00Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#FF6F00";
				refreshStamp();
			}
		});
		colorFFE0B2Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#FFE0B2";
				refreshStamp();
			}
		});
		colorFFCC80Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#FFCC80";
				refreshStamp();
			}
		});
		colorFFB74DButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#FFB74D";
				refreshStamp();
			}
		});
		colorFFA726Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#FFA726";
				refreshStamp();
			}
		});
		colorFF9800Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#FF9800";
				refreshStamp();
			}
		});
		colorFB8C00Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#FB8C00";
				refreshStamp();
			}
		});
		colorF57C00Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#F57C00";
				refreshStamp();
			}
		});
		colorEF6C00Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#EF6C00";
				refreshStamp();
			}
		});
		colorE65100Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#E65100";
				refreshStamp();
			}
		});
		colorFFCCBCButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#FFCCBC";
				refreshStamp();
			}
		});
		colorFFAB91Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#FFAB91";
				refreshStamp();
			}
		});
		colorFF8A65Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#FF8A65";
				refreshStamp();
			}
		});
		colorFF7043Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#FF7043";
				refreshStamp();
			}
		});
		colorFF5722Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#FF5722";
				refreshStamp();
			}
		});
		colorF4511EButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#F4511E";
				refreshStamp();
			}
		});
		colorE64A19Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#E64A19";
				refreshStamp();
			}
		});
		colorD84315Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#D84315";
				refreshStamp();
			}
		});
		colorBF360CButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#BF360C";
				refreshStamp();
			}
		});
		colorFFCDD2Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#FFCDD2";
				refreshStamp();
			}
		});
		colorEF9A9AButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#EF9A9A";
				refreshStamp();
			}
		});
		colorE57373Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#E57373";
				refreshStamp();
			}
		});
		colorEF5350Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#EF5350";
				refreshStamp();
			}
		});
		colorF44336Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#F44336";
				refreshStamp();
			}
		});
		colorE53935Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#E53935";
				refreshStamp();
			}
		});
		colorD32F2FButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#D32F2F";
				refreshStamp();
			}
		});
		colorC62828Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#C62828";
				refreshStamp();
			}
		});
		colorB71C1CButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#B71C1C";
				refreshStamp();
			}
		});
		colorF8BBD0Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#F8BBD0";
				refreshStamp();
			}
		});
		colorF48FB1Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#F48FB1";
				refreshStamp();
			}
		});
		colorF06292Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#F06292";
				refreshStamp();
			}
		});
		colorEC407AButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#EC407A";
				refreshStamp();
			}
		});
		colorE91E63Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#E91E63";
				refreshStamp();
			}
		});
		colorD81B60Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#D81B60";
				refreshStamp();
			}
		});
		colorC2185BButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#C2185B";
				refreshStamp();
			}
		});
		colorAD1457Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#AD1457";
				refreshStamp();
			}
		});
		color880E4FButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#880E4F";
				refreshStamp();
			}
		});
		colorF0F4C3Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#F0F4C3";
				refreshStamp();
			}
		});
		colorE6EE9CButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#E6EE9C";
				refreshStamp();
			}
		});
		colorDCE775Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#DCE775";
				refreshStamp();
			}
		});
		colorD4E157Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#D4E157";
				refreshStamp();
			}
		});
		colorCDDC39Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#CDDC39";
				refreshStamp();
			}
		});
		colorC0CA33Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#C0CA33";
				refreshStamp();
			}
		});
		colorAFB42BButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#AFB42B";
				refreshStamp();
			}
		});
		color9E9D24Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#9E9D24";
				refreshStamp();
			}
		});
		color827717Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#827717";
				refreshStamp();
			}
		});
		colorDCEDC8Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#DCEDC8";
				refreshStamp();
			}
		});
		colorC5E1A5Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#C5E1A5";
				refreshStamp();
			}
		});
		colorAED581Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#AED581";
				refreshStamp();
			}
		});
		color9CCC65Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#9CCC65";
				refreshStamp();
			}
		});
		color8BC34AButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#8BC34A";
				refreshStamp();
			}
		});
		color7CB342Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#7CB342";
				refreshStamp();
			}
		});
		color689F38Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#689F38";
				refreshStamp();
			}
		});
		color558B2FButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#558B2F";
				refreshStamp();
			}
		});
		color33691EButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#33691E";
				refreshStamp();
			}
		});
		colorC8E6C9Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#C8E6C9";
				refreshStamp();
			}
		});
		colorA5D6A7Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#A5D6A7";
				refreshStamp();
			}
		});
		color81C784Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#81C784";
				refreshStamp();
			}
		});
		color66BB6AButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#66BB6A";
				refreshStamp();
			}
		});
		color4CAF50Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#4CAF50";
				refreshStamp();
			}
		});
		color43A047Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#43A047";
				refreshStamp();
			}
		});
		color388E3CButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#388E3C";
				refreshStamp();
			}
		});
		color2E7D32Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#2E7D32";
				refreshStamp();
			}
		});
		color1B5E20Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#1B5E20";
				refreshStamp();
			}
		});
		colorB2DFDBButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#B2DFDB";
				refreshStamp();
			}
		});
		color80CBC4Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#80CBC4";
				refreshStamp();
			}
		});
		color4DB6ACButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#4DB6AC";
				refreshStamp();
			}
		});
		color26A69AButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#26A69A";
				refreshStamp();
			}
		});
		color009688Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#009688";
				refreshStamp();
			}
		});
		color00897BButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#00897B";
				refreshStamp();
			}
		});
		color00796BButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#00796B";
				refreshStamp();
			}
		});
		color00695CButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#00695C";
				refreshStamp();
			}
		});
		color004D40Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#004D40";
				refreshStamp();
			}
		});
		colorB2EBF2Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#B2EBF2";
				refreshStamp();
			}
		});
		color80DEEAButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#80DEEA";
				refreshStamp();
			}
		});
		color4DD0E1Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#4DD0E1";
				refreshStamp();
			}
		});
		color26C6DAButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#26C6DA";
				refreshStamp();
			}
		});
		color00BCD4Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#00BCD4";
				refreshStamp();
			}
		});
		color00ACC1Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#00ACC1";
				refreshStamp();
			}
		});
		color0097A7Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#0097A7";
				refreshStamp();
			}
		});
		color00838FButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#00838F";
				refreshStamp();
			}
		});
		color006064Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#006064";
				refreshStamp();
			}
		});
		colorB3E5FCButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#B3E5FC";
				refreshStamp();
			}
		});
		color81D4FAButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#81D4FA";
				refreshStamp();
			}
		});
		color4FC3F7Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#4FC3F7";
				refreshStamp();
			}
		});
		color29B6F6Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#29B6F6";
				refreshStamp();
			}
		});
		color03A9F4Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#03A9F4";
				refreshStamp();
			}
		});
		color039BE5Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#039BE5";
				refreshStamp();
			}
		});
		color0288D1Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#0288D1";
				refreshStamp();
			}
		});
		color0277BDButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#0277BD";
				refreshStamp();
			}
		});
		color01579BButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#01579B";
				refreshStamp();
			}
		});
		colorBBDEFBButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#BBDEFB";
				refreshStamp();
			}
		});
		color90CAF9Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#90CAF9";
				refreshStamp();
			}
		});
		color64B5F6Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#64B5F6";
				refreshStamp();
			}
		});
		color42A5F5Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#42A5F5";
				refreshStamp();
			}
		});
		color2196F3Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#2196F3";
				refreshStamp();
			}
		});
		color1E88E5Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#1E88E5";
				refreshStamp();
			}
		});
		color1976D2Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#1976D2";
				refreshStamp();
			}
		});
		color1565C0Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#1565C0";
				refreshStamp();
			}
		});
		color0D47A1Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#0D47A1";
				refreshStamp();
			}
		});

		colorC5CAE9Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#C5CAE9";
				refreshStamp();
			}
		});
		color9FA8DAButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#9FA8DA";
				refreshStamp();
			}
		});
		color7986CBButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#7986CB";
				refreshStamp();
			}
		});
		color5C6BC0Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#5C6BC0";
				refreshStamp();
			}
		});
		color3F51B5Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#3F51B5";
				refreshStamp();
			}
		});
		color3949ABButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#3949AB";
				refreshStamp();
			}
		});
		color303F9FButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#303F9F";
				refreshStamp();
			}
		});
		color283593Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#283593";
				refreshStamp();
			}
		});
		color1A237EButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#1A237E";
				refreshStamp();
			}
		});
		colorD1C4E9Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#D1C4E9";
				refreshStamp();
			}
		});
		colorB39DDBButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#B39DDB";
				refreshStamp();
			}
		});
		color9575CDButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#9575CD";
				refreshStamp();
			}
		});
		color7E57C2Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#7E57C2";
				refreshStamp();
			}
		});
		color673AB7Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#673AB7";
				refreshStamp();
			}
		});
		color5E35B1Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#5E35B1";
				refreshStamp();
			}
		});
		color512DA8Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#512DA8";
				refreshStamp();
			}
		});
		color4527A0Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#4527A0";
				refreshStamp();
			}
		});
		color311B92Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#311B92";
				refreshStamp();
			}
		});
		colorE1BEE7Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#E1BEE7";
				refreshStamp();
			}
		});
		colorCE93D8Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#CE93D8";
				refreshStamp();
			}
		});
		colorBA68C8Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#BA68C8";
				refreshStamp();
			}
		});
		colorAB47BCButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#AB47BC";
				refreshStamp();
			}
		});
		color9C27B0Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#9C27B0";
				refreshStamp();
			}
		});
		color8E24AAButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#8E24AA";
				refreshStamp();
			}
		});
		color7B1FA2Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#7B1FA2";
				refreshStamp();
			}
		});
		color6A1B9AButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#6A1B9A";
				refreshStamp();
			}
		});
		color4A148CButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#4A148C";
				refreshStamp();
			}
		});
		colorD7CCC8Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#D7CCC8";
				refreshStamp();
			}
		});
		colorBCAAA4Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#BCAAA4";
				refreshStamp();
			}
		});
		colorA1887FButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#A1887F";
				refreshStamp();
			}
		});
		color8D6E63Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#8D6E63";
				refreshStamp();
			}
		});
		color795548Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#795548";
				refreshStamp();
			}
		});
		color6D4C41Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#6D4C41";
				refreshStamp();
			}
		});
		color5D4037Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#5D4037";
				refreshStamp();
			}
		});
		color4E342EButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#4E342E";
				refreshStamp();
			}
		});
		color3E2723Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#3E2723";
				refreshStamp();
			}
		});
		colorCFD8DCButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#CFD8DC";
				refreshStamp();
			}
		});
		colorB0BEC5Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#B0BEC5";
				refreshStamp();
			}
		});
		color90A4AEButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#90A4AE";
				refreshStamp();
			}
		});
		color78909CButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#78909C";
				refreshStamp();
			}
		});
		color607D8BButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#607D8B";
				refreshStamp();
			}
		});
		color546E7AButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#546E7A";
				refreshStamp();
			}
		});
		color455A64Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#455A64";
				refreshStamp();
			}
		});
		color37474FButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#37474F";
				refreshStamp();
			}
		});
		color263238Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#263238";
				refreshStamp();
			}
		});
	}

}
