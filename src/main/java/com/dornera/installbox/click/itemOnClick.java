/*
 * Routes a tapped feature label to the screen that handles it. Each public item_N method takes the
 * caller's Context and the label s, compares s with exact strings, and starts an activity on a
 * match; otherwise it does nothing. item_7 and item_8 open BrowserActivity with a web address
 * placed in the intent extra 网址. item_2 opens AppActivity either directly or through
 * showPermission. showPermission gates an activity behind MANAGE_EXTERNAL_STORAGE: if the
 * permission is held it starts the activity at once; otherwise it explains, requests through
 * XXPermissions, and starts the activity only after a full grant.
 */
package com.dornera.installbox.click;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Build;
import android.text.Html;
import android.view.WindowManager;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.dornera.installbox.AppActivity;
import com.dornera.installbox.BrowserActivity;
import com.dornera.installbox.R;

import java.util.List;

// s为功能名称
public class itemOnClick {
	public static MediaPlayer mediaPlayer=new MediaPlayer();
	/**
	 * Opens activityClass, first explaining and requesting MANAGE_EXTERNAL_STORAGE when it is
	 * missing. s picks which explanation text the dialog shows.
	 */
	private static void showPermission(Context context, Class activityClass,String s) {
		// When the permission is already held, control goes straight to the else branch, so the
		// explanation dialog is only shown to users who still need to grant it.
		if (!XXPermissions.isGrantedPermission(context, Permission.MANAGE_EXTERNAL_STORAGE)) {
			// The null listeners leave both buttons with their default behaviour until the show
			// listener below replaces them with real handlers.
			AlertDialog dialog = new MaterialAlertDialogBuilder(context)
			.setPositiveButton(R.string.申请, null)
			.setNegativeButton(R.string.拒绝, null)
			.create();
			dialog.setTitle(context.getString(R.string.申请权限));
			// s is compared with the localized text of each feature's string resource, so the
			// caller must pass the same localized label. The first match picks that feature's
			// 储存权限_ message, which is parsed as HTML, so the resource text may carry markup.
			if(s.equals(context.getString(R.string.视频提取音频))){
				dialog.setMessage(Html.fromHtml(context.getString(R.string.储存权限_视频提取音频)));
			}else if(s.equals(context.getString(R.string.图片取直链))){
				dialog.setMessage(Html.fromHtml(context.getString(R.string.储存权限_图片取直链)));
			}else if(s.equals(context.getString(R.string.图片转素描图))){
				dialog.setMessage(Html.fromHtml(context.getString(R.string.储存权限_图片转素描图)));
			}else if(s.equals(context.getString(R.string.LowPoly图片生成))){
				dialog.setMessage(Html.fromHtml(context.getString(R.string.储存权限_LowPoly图片生成)));
			}else if(s.equals(context.getString(R.string.毛玻璃图片生成))){
				dialog.setMessage(Html.fromHtml(context.getString(R.string.储存权限_毛玻璃图片生成)));
			}else if(s.equals(context.getString(R.string.图片转黑白))){
				dialog.setMessage(Html.fromHtml(context.getString(R.string.储存权限_图片转黑白)));
			}else if(s.equals(context.getString(R.string.图片压缩))){
				dialog.setMessage(Html.fromHtml(context.getString(R.string.储存权限_图片压缩)));
			}else if(s.equals(context.getString(R.string.图片像素化))){
				dialog.setMessage(Html.fromHtml(context.getString(R.string.储存权限_图片像素化)));
			}else if(s.equals(context.getString(R.string.图片文字化))){
				dialog.setMessage(Html.fromHtml(context.getString(R.string.储存权限_图片文字化)));
			}else if(s.equals(context.getString(R.string.隐藏图制作))){
				dialog.setMessage(Html.fromHtml(context.getString(R.string.储存权限_隐藏图制作)));
			}else if(s.equals(context.getString(R.string.纯色图制作))){
				dialog.setMessage(Html.fromHtml(context.getString(R.string.储存权限_纯色图制作)));
			}else if(s.equals(context.getString(R.string.九宫格切图))){
				dialog.setMessage(Html.fromHtml(context.getString(R.string.储存权限_九宫格切图)));
			}else if(s.equals(context.getString(R.string.图片水印))){
				dialog.setMessage(Html.fromHtml(context.getString(R.string.储存权限_图片水印)));
			}else if(s.equals(context.getString(R.string.二维码生成))){
				dialog.setMessage(Html.fromHtml(context.getString(R.string.储存权限_二维码生成)));
			}else if(s.equals(context.getString(R.string.GIF图片分解))){
				dialog.setMessage(Html.fromHtml(context.getString(R.string.储存权限_GIF图片分解)));
			}else if(s.equals(context.getString(R.string.图片取色))){
				dialog.setMessage(Html.fromHtml(context.getString(R.string.储存权限_图片取色)));
			}else if(s.equals("视频转GIF")){
				dialog.setMessage(Html.fromHtml(context.getString(R.string.储存权限_视频转GIF)));
			}else if(s.equals(context.getString(R.string.桌面视频壁纸))){
				dialog.setMessage(Html.fromHtml(context.getString(R.string.储存权限_桌面视频壁纸)));
			}else if(s.equals(context.getString(R.string.应用管理Apk提取))){
				dialog.setMessage(Html.fromHtml(context.getString(R.string.储存权限_应用管理Apk提取)));
			}else
			dialog.setMessage(Html.fromHtml(context.getString(R.string.储存权限)));
			// The handlers are attached inside onShow because getButton only returns the dialog's
			// buttons once show() has built its layout.
			dialog.setOnShowListener(dialogInterface -> {
					Button okButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
					Button cancelButton = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);                      
					// Setting our own click listener replaces AlertDialog's automatic dismissal,
					// so each handler dismisses the dialog explicitly before acting.
					okButton.setOnClickListener(view -> {
							dialog.dismiss();
							// The result arrives asynchronously in the callback, so nothing after
							// this call waits for the user's choice; the dialog is already gone by
							// then.
							XXPermissions.with(context)
								.permission(Permission.MANAGE_EXTERNAL_STORAGE)
								.request(new OnPermissionCallback() {
									@Override
									public void onGranted(List<String> permissions, boolean all) {
										// Only a complete grant opens the target activity. A
										// partial grant (all false) starts nothing and leaves the
										// user on the current screen.
										if (all) {
											context.startActivity(new Intent(context, activityClass));
										} 
									}
									@Override
									public void onDenied(List<String> permissions, boolean never) {
										// never is true when the user chose not to be asked again;
										// the app's permission settings page is then opened so the
										// permission can be granted by hand. A plain denial does
										// nothing, and tapping the feature again repeats the
										// dialog.
										if (never) {
											XXPermissions.startPermissionActivity(context, permissions);
										}
									}
								});
						});
					cancelButton.setOnClickListener(view -> {
							// Cancel only closes the dialog; no permission request is made and the
							// target activity is not started.
							dialog.dismiss();
						});
				});
			dialog.show();
			// The window attributes are changed after show() to widen the dialog to nine tenths of
			// the screen. Integer division runs first, so 1080 px gives 108 * 9 = 972 px, and 1085
			// px also gives 972 px.
			WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
			params.width = context.getResources().getDisplayMetrics().widthPixels / 10 * 9;
			dialog.getWindow().setAttributes(params); 
		} else {
			// With the permission already held, the activity starts directly and no dialog
			// appears.
			context.startActivity(new Intent(context, activityClass));
		}
	}

	public static void item_1(Context context,String s){
	}
	public static void item_2(Context context,String s){
		// Only the 应用管理Apk提取 label is handled here; any other s returns without doing anything.
		if(s.equals(context.getString(R.string.应用管理Apk提取))){
			// From TIRAMISU (API 33) on, AppActivity is opened without asking for
			// MANAGE_EXTERNAL_STORAGE. Older releases go through the permission dialog first.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
				context.startActivity(new Intent(context, AppActivity.class));
			}else{
				// Passing the same resource string ensures that showPermission matches its
				// 储存权限_应用管理Apk提取 branch and shows that feature's explanation.
				showPermission(context, AppActivity.class,context.getString(R.string.应用管理Apk提取));
			}
		}

	}
	public static void item_3(Context context,String s){
	}

	public static void item_4(Context context,String s){

	}

	public static void item_5(Context context,String s){

	}

	public static void item_6(Context context,String s){

	}
	public static void item_7(Context context,String s){
		// Each label is tested in its own if, not an else-if chain. The labels are all distinct,
		// so at most one activity starts per call, and an unlisted label starts nothing. s must
		// not be null, because equals is called on it.
		if(s.equals("emoji表情大全")){
			// BrowserActivity receives the address as a string extra under the key 网址. A new entry
			// must use exactly that key for the page to reach the browser screen.
			Intent intent=new Intent(context,BrowserActivity.class);
			intent.putExtra("网址","https://emojixd.com/");
			context.startActivity(intent);
		}
		if(s.equals("押韵助手")){
			Intent intent=new Intent(context,BrowserActivity.class);
			intent.putExtra("网址","https://yayun.la/m/");
			context.startActivity(intent);
		}
		if(s.equals("艺术字体制作")){
			Intent intent=new Intent(context,BrowserActivity.class);
			intent.putExtra("网址","https://www.qt86.com/");
			context.startActivity(intent);
		}
		if(s.equals("论文降重")){
			Intent intent=new Intent(context,BrowserActivity.class);
			intent.putExtra("网址","https://www.ezpaper.cn/");
			context.startActivity(intent);
		}
		if(s.equals("毒鸡汤")){
			Intent intent=new Intent(context,BrowserActivity.class);
			intent.putExtra("网址","https://www.8zt.cc/soup/0a7bb.html");
			context.startActivity(intent);
		}
		if(s.equals("为你写诗")){
			Intent intent=new Intent(context,BrowserActivity.class);
			intent.putExtra("网址","https://poem.msxiaobing.com/");
			context.startActivity(intent);
		}
		if(s.equals("彩虹屁生成器")){
			Intent intent=new Intent(context,BrowserActivity.class);
			intent.putExtra("网址","https://chp.shadiao.app/");
			context.startActivity(intent);
		}
		if(s.equals("暗语翻译器")){
			Intent intent=new Intent(context,BrowserActivity.class);
			intent.putExtra("网址","https://lab.magiconch.com/nbnhhsh/");
			context.startActivity(intent);
		}
		if(s.equals("营销文案制作")){
			Intent intent=new Intent(context,BrowserActivity.class);
			intent.putExtra("网址","https://maorx.cn/yxh/");
			context.startActivity(intent);
		}
		if(s.equals("对联生成器")){
			Intent intent=new Intent(context,BrowserActivity.class);
			intent.putExtra("网址","https://ai.couplet.example/couplet/");
			context.startActivity(intent);
		}
		if(s.equals("聊天机器人")){
			Intent intent=new Intent(context,BrowserActivity.class);
			intent.putExtra("网址","http://tool.mkblog.cn/robot/");
			context.startActivity(intent);
		}
		if(s.equals("鬼畜字符生成器")){
			Intent intent=new Intent(context,BrowserActivity.class);
			intent.putExtra("网址","https://ai.couplet.example/couplet/");
			context.startActivity(intent);
		}
		if(s.equals("文本差异比较")){
			Intent intent=new Intent(context,BrowserActivity.class);
			intent.putExtra("网址","http://tool.mkblog.cn/contrast/");
			context.startActivity(intent);
		}
		if(s.equals("彩色文字生成")){
			Intent intent=new Intent(context,BrowserActivity.class);
			intent.putExtra("网址","https://www.dute.org/colorful-text");
			context.startActivity(intent);
		}
		if(s.equals("怪异英文字生成")){
			Intent intent=new Intent(context,BrowserActivity.class);
			intent.putExtra("网址","https://www.dute.org/weird-fonts");
			context.startActivity(intent);
		}
		if(s.equals("简体字繁体字互转")){
			Intent intent=new Intent(context,BrowserActivity.class);
			intent.putExtra("网址","https://tools.miku.ac/c2c");
			context.startActivity(intent);
		}
		if(s.equals("汉字转拼音")){
			Intent intent=new Intent(context,BrowserActivity.class);
			intent.putExtra("网址","https://tools.miku.ac/pinyin");
			context.startActivity(intent);
		}
		if(s.equals("一个顶俩")){
			Intent intent=new Intent(context,BrowserActivity.class);
			intent.putExtra("网址","https://tools.miku.ac/yi_ge_ding_lia");
			context.startActivity(intent);
		}
		if(s.equals("金额数字大写")){
			// Building an empty intent and then calling setClass yields the same explicit intent
			// as the constructor form used in the entries above, so both styles behave alike.
			Intent intent=new Intent();
			intent.putExtra("网址","https://www.ygktool.cn/app/num2chinese");
			intent.setClass(context, BrowserActivity.class);
			context.startActivity(intent);
		}
		if(s.equals("服务协议生成")){
			Intent intent=new Intent();
			intent.putExtra("网址","https://www.ygktool.cn/app/policy_generator");
			intent.setClass(context, BrowserActivity.class);
			context.startActivity(intent);
		}
		if(s.equals("全能文本转换")){
			Intent intent=new Intent();
			intent.putExtra("网址","https://www.ygktool.cn/app/endecode");
			intent.setClass(context, BrowserActivity.class);
			context.startActivity(intent);
		}
		if(s.equals("数字添加千分位")){
			Intent intent=new Intent();
			intent.putExtra("网址","https://www.dute.org/number-with-comma");
			intent.setClass(context, BrowserActivity.class);
			context.startActivity(intent);
		}
		if(s.equals("拼音字母表")){
			Intent intent=new Intent();
			intent.putExtra("网址","https://www.dute.org/zimu");
			intent.setClass(context, BrowserActivity.class);
			context.startActivity(intent);
		}
		if(s.equals("藏头诗生成")){
			Intent intent=new Intent();
			intent.putExtra("网址","https://toer2.com/poem.html");
			intent.setClass(context, BrowserActivity.class);
			context.startActivity(intent);
		}
		if(s.equals("王者荣耀特殊名称")){
			Intent intent=new Intent();
			intent.putExtra("网址","https://toer2.com/wzmz.html");
			intent.setClass(context, BrowserActivity.class);
			context.startActivity(intent);
		}
		if(s.equals("吃鸡彩色字体")){
			Intent intent=new Intent();
			intent.putExtra("网址","https://toer2.com/PUBGFont.html");
			intent.setClass(context, BrowserActivity.class);
			context.startActivity(intent);
		}
		if(s.equals("中英混排工具")){
			Intent intent=new Intent();
			intent.putExtra("网址","https://www.dute.org/type-setting");
			intent.setClass(context, BrowserActivity.class);
			context.startActivity(intent);
		}
		if(s.equals("文章字数统计")){
			Intent intent=new Intent();
			intent.putExtra("网址","https://www.dute.org/word-count");
			intent.setClass(context, BrowserActivity.class);
			context.startActivity(intent);
		}
		if(s.equals("文本去重工具")){
			Intent intent=new Intent();
			intent.putExtra("网址","https://www.dute.org/text-remove-duplicates");
			intent.setClass(context, BrowserActivity.class);
			context.startActivity(intent);
		}
		if(s.equals("文本添加行号")){
			Intent intent=new Intent();
			intent.putExtra("网址","https://www.dute.org/text-ordered-list");
			intent.setClass(context, BrowserActivity.class);
			context.startActivity(intent);
		}
		if(s.equals("在线文本比较")){
			Intent intent=new Intent();
			intent.putExtra("网址","https://www.dute.org/diff");
			intent.setClass(context, BrowserActivity.class);
			context.startActivity(intent);
		}
		if(s.equals("文本空行清楚")){
			Intent intent=new Intent();
			intent.putExtra("网址","https://www.dute.org/text-blank-line-remove");
			intent.setClass(context, BrowserActivity.class);
			context.startActivity(intent);
		}
		if(s.equals("DES加解密")){
			Intent intent=new Intent();
			intent.putExtra("网址","https://www.dute.org/des");
			intent.setClass(context, BrowserActivity.class);
			context.startActivity(intent);
		}
		if(s.equals("AES加解密")){
			Intent intent=new Intent();
			intent.putExtra("网址","https://www.dute.org/aes");
			intent.setClass(context, BrowserActivity.class);
			context.startActivity(intent);
		}
		if(s.equals("SHA哈希加密")){
			Intent intent=new Intent();
			intent.putExtra("网址","https://www.dute.org/sha");
			intent.setClass(context, BrowserActivity.class);
			context.startActivity(intent);
		}


	}
	public static void item_8(Context context,String s){
		// Same pattern as item_7: each unit-conversion label maps to one address opened in
		// BrowserActivity, a label not listed is ignored, and a null s would fail at equals.
		if(s.equals("温度单位转换")){
			Intent intent=new Intent();
			intent.putExtra("网址","https://tools.miku.ac/temperature_conversion");
			intent.setClass(context, BrowserActivity.class);
			context.startActivity(intent);
		}
		if(s.equals("压力单位转换")){
			Intent intent=new Intent();
			intent.putExtra("网址","https://tools.miku.ac/convert_pressure");
			intent.setClass(context, BrowserActivity.class);
			context.startActivity(intent);
		}
		if(s.equals("重量单位换算")){
			Intent intent=new Intent();
			intent.putExtra("网址","https://tools.miku.ac/convert_weight");
			intent.setClass(context, BrowserActivity.class);
			context.startActivity(intent);
		}
		if(s.equals("体积单位转换")){
			Intent intent=new Intent();
			intent.putExtra("网址","https://tools.miku.ac/convert_volume");
			intent.setClass(context, BrowserActivity.class);
			context.startActivity(intent);
		}
		if(s.equals("速度单位转换")){
			Intent intent=new Intent();
			intent.putExtra("网址","https://tools.miku.ac/convert_speed");
			intent.setClass(context, BrowserActivity.class);
			context.startActivity(intent);
		}
		if(s.equals("力单位转换")){
			Intent intent=new Intent();
			intent.putExtra("网址","https://tools.miku.ac/convert_force");
			intent.setClass(context, BrowserActivity.class);
			context.startActivity(intent);
		}
		if(s.equals("密度单位转换")){
			Intent intent=new Intent();
			intent.putExtra("网址","https://tools.miku.ac/convert_density");
			intent.setClass(context, BrowserActivity.class);
			context.startActivity(intent);
		}
		if(s.equals("时间单位转换")){
			Intent intent=new Intent();
			intent.putExtra("网址","https://tools.miku.ac/convert_time");
			intent.setClass(context, BrowserActivity.class);
			context.startActivity(intent);
		}
		if(s.equals("储存数据单位转换")){
			Intent intent=new Intent();
			intent.putExtra("网址","https://tools.miku.ac/convert_storage");
			intent.setClass(context, BrowserActivity.class);
			context.startActivity(intent);
		}
		if(s.equals("实时汇率转换")){
			Intent intent=new Intent();
			intent.putExtra("网址","https://tools.miku.ac/exchange_rate");
			intent.setClass(context, BrowserActivity.class);
			context.startActivity(intent);
		}
		if(s.equals("功率单位转换")){
			Intent intent=new Intent();
			intent.putExtra("网址","https://tools.miku.ac/convert_power");
			intent.setClass(context, BrowserActivity.class);
			context.startActivity(intent);
		}
		if(s.equals("长度单位转换")){
			Intent intent=new Intent();
			intent.putExtra("网址","https://tools.miku.ac/convert_length");
			intent.setClass(context, BrowserActivity.class);
			context.startActivity(intent);
		}
		if(s.equals("面积单位转换")){
			Intent intent=new Intent();
			intent.putExtra("网址","https://tools.miku.ac/convert_area");
			intent.setClass(context, BrowserActivity.class);
			context.startActivity(intent);
		}
		// All labels are still compared after an earlier match. Since none repeat, a call still
		// opens at most one page.
		if(s.equals("在线年龄计算器")){
			Intent intent=new Intent();
			intent.putExtra("网址","https://www.dute.org/age-calculator");
			intent.setClass(context, BrowserActivity.class);
			context.startActivity(intent);
		}
	}

}
