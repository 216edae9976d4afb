package com.dornera.installbox.bean;

/**
 * 视差壁纸一级分类及其二级分类
 */
public class WallPaperTypeParallaxWithSecondBean {
}
