/*
 * Data holder for the ad configuration: an on/off flag plus one id string per ad placement. There
 * are no setters or constructors, so values arrive only through reflection-based deserialisation;
 * otherwise they keep their defaults.
 */
package com.dornera.installbox.bean;

/**
 * 广告开关与各广告位 id (加密保存)
 */
public class AdStatusBean {
    private String applicationId;
    private String fullScreen;
    private String oppoFullScreen;
    private String homeTopBanner;
    private String informationFlow;
    private String insertFullScreen;
    private String installSplashScreen;
    /**
     * Defaults to false when the field is missing from the data.
     */
    private boolean enable;

    public String getApplicationId() {
        return applicationId;
    }

    public String getFullScreen() {
        return fullScreen;
    }

    public String getOppoFullScreen() {
        return oppoFullScreen;
    }

    public String getHomeTopBanner() {
        return homeTopBanner;
    }

    public String getInformationFlow() {
        return informationFlow;
    }

    public String getInsertFullScreen() {
        return insertFullScreen;
    }

    public String getInstallSplashScreen() {
        return installSplashScreen;
    }

    public boolean getEnable() {
        return enable;
    }
}
