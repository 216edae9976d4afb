package com.dornera.installbox.util;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.util.Log;

import java.lang.ref.WeakReference;
import java.util.List;

public class DialogUtil {

	/**
	 * Single shared dialog; only one loading dialog can exist at a time.
	 */
	private static LoadingDialog dialog;
	private static WeakReference<Context> reference;

	/**
	 * Double-checked creation; a dialog that already exists is reused even when the text
	 * differs, so the first caller's text is kept (showDialog drops one made for another activity).
	 */
	static private LoadingDialog newInstance(Context context,String text) {
		if (dialog == null) {
			synchronized (DialogUtil.class) {
				if (dialog == null) {
					reference = new WeakReference<Context>(context);
					dialog = new LoadingDialog(context,text);
				}
			}
		}
		return dialog;
	}

	public static void showDialog(final Activity context, final String text){

		// Showing a dialog on a finishing activity raises a window error, so the call is skipped.
		if(context == null || context.isFinishing() )
			return;

		// A dialog made for another activity, which may be gone, is dismissed and dropped rather
		// than reused; dismissing one whose activity is gone can throw, so it is dropped anyway.
		if (dialog != null && reference.get() != context) {
			dismissDialog();
			dialog = null;
		}
		dialog = newInstance(context,text);
		dialog.setCanceledOnTouchOutside(false);
		dialog.setCancelable(false);

		try {
			// show() can still throw if the window token is gone, and the exception is only
			// logged.
			dialog.show();
		} catch (Exception e){
			Log.e("dialog",e.getMessage());
		}

	}

	public static void dismissDialog() {

		try {
			// Clearing the field lets the next showDialog build a new dialog for the current
			// activity.
			if (dialog != null) {
				dialog.dismiss();
				dialog = null;
			}

			reference = null;
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void clearDialog()
	{
		try {
			// Unlike dismissDialog, this leaves the reference in place when the dialog is not
			// showing.
			if(dialog!=null && dialog.isShowing())
			{
				dialog.dismiss();
				dialog = null;
				reference = null;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static boolean isShow()
	{
		if(dialog==null)
			return false;
		if(dialog.isShowing())
			return true;
		return false;
	}

	public static boolean isActivityRunning(Context context)
	{
		ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		// Only the top task is inspected, so this returns true only if the given context is the
		// foreground activity.
		List<ActivityManager.RunningTaskInfo> tasks = activityManager.getRunningTasks(1);

		if(tasks!=null && tasks.size()>0)
		{
			ComponentName componentName = tasks.get(0).topActivity;
			if (context.getClass().getName().equals(componentName.getClassName()))
				return true;
		}

		return false;
	}
}
