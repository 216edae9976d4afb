/*
 * Wraps the list of recommended apps, which is null when the data omits it. Each entry is
 * Parcelable, so it can travel in an Intent or Bundle; its four fields are written and read in one
 * fixed order.
 */
package com.dornera.installbox.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * 推荐应用列表
 */
public class NewAppBean {
    private ArrayList<NewAppBeanData> mList;

    public ArrayList<NewAppBeanData> getmList() {
        return mList;
    }

    public static class NewAppBeanData implements Parcelable {
        private int id;
        private String name;
        private String icon;
        private String packageName;

        /**
         * Reads in the same order writeToParcel writes: id, name, icon, packageName; changing one
         * order without the other shifts every field after the change.
         */
        protected NewAppBeanData(Parcel in) {
            id = in.readInt();
            name = in.readString();
            icon = in.readString();
            packageName = in.readString();
        }

        public static final Creator<NewAppBeanData> CREATOR = new Creator<NewAppBeanData>() {
            @Override
            public NewAppBeanData createFromParcel(Parcel in) {
                return new NewAppBeanData(in);
            }

            @Override
            public NewAppBeanData[] newArray(int size) {
                return new NewAppBeanData[size];
            }
        };

        @Override
        public int describeContents() {
            // No file descriptors are written, so there are no special contents to report.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(id);
            dest.writeString(name);
            dest.writeString(icon);
            dest.writeString(packageName);
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getIcon() {
            return icon;
        }

        public String getPackageName() {
            return packageName;
        }
    }
}
