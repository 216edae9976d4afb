/*
 * Holds one captured notification's text, key, icon, timestamp strings and intent data, built
 * either directly from its parts or back out of a Parcel. The public constructor parses timeMillis
 * into a Calendar at once, while getNum parses the stored time string again on each call.
 * writeToParcel and the Parcel constructor must keep the same six-string order so each value lands
 * back in its own field.
 */
package com.dornera.installbox.model;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.Calendar;

/**
 * Notification record kept both as Serializable and as Parcelable; only six string fields travel
 * through a Parcel, so the bitmap, intent data and calendar are lost on that path. The bitmap is
 * not serializable, so it is left out of serialization too.
 */
public class NotificationInit implements Serializable, Parcelable {
    public String title;
    public String message;
    public String noticeKey;
    public transient Bitmap app_image;
    public String time;
    public String date;
    public String packageName;
    public String messageIntent;
    public Calendar notifyDate;

    /**
     * timeMillis must be a decimal long string; null or anything unparsable makes Long.parseLong
     * throw NumberFormatException before the object is complete. packageName is not set here and
     * stays null until setPackageName is called.
     */
    public NotificationInit(String noticeKey, Bitmap appImage, String title, String message, String timeMillis,String date, String intentData) {
        this.noticeKey = noticeKey;
        app_image = appImage;
        this.title = title;
        this.message = message;
        this.time = timeMillis;
        this.date=date;
        messageIntent=intentData;
        notifyDate=Calendar.getInstance();
        notifyDate.setTimeInMillis(Long.parseLong(timeMillis));

    }
    /**
     * Parses time afresh on each call and multiplies by 1000, so a time of "5" yields 5000; it
     * throws NumberFormatException if time is null or not numeric.
     */
    public long getNum(){
        return Long.parseLong(time)*1000;
    }

    /**
     * Reads values back in the exact order writeToParcel writes them: title, message, time, date,
     * noticeKey, packageName. notifyDate is not rebuilt here, so getDate returns null for a
     * parcelled copy.
     */
    protected NotificationInit(Parcel in) {
        title = in.readString();
        message = in.readString();
        time = in.readString();
        date = in.readString();
        noticeKey = in.readString();
        packageName = in.readString();

    }

    public static final Creator<NotificationInit> CREATOR = new Creator<NotificationInit>() {
        @Override
        public NotificationInit createFromParcel(Parcel in) {
            return new NotificationInit(in);
        }

        @Override
        public NotificationInit[] newArray(int size) {
            return new NotificationInit[size];
        }
    };

    public Bitmap getApp_image() {
        return app_image;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public String getTime() {
        return time;
    }
    public String getPackageName() {
        return packageName;
    }
    public String getMessageIntent() {
        return messageIntent;
    }

    public Calendar getDate() {
        return notifyDate;
    }

    public String getNoticeKey() {
        return noticeKey;
    }

    public void setApp_image(Bitmap app_image) {
        this.app_image = app_image;
    }

    public void setTitle(String title) {
        this.title = title;
    }
    public void setMessageIntent(String intent) {
        this.messageIntent = intent;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setNoticeKey(String noticeKey) {
        this.noticeKey = noticeKey;
    }

    public void setTime(String time) {
        this.time = time;
    }
    public void setPackageName(String pkName) {
        this.packageName = pkName;
    }

    public void setDate(String date) {
        this.date = date;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(title);
        parcel.writeString(message);
        parcel.writeString(time);
        parcel.writeString(date);
        parcel.writeString(noticeKey);
        parcel.writeString(packageName);

    }
}
