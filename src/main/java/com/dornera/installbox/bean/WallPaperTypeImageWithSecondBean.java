package com.dornera.installbox.bean;

/**
 * 静态壁纸一级分类及其二级分类
 */
public class WallPaperTypeImageWithSecondBean {
}
