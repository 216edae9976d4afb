package com.dornera.installbox.bean.category;

/**
 * 动态壁纸类别
 */
public class CategoryVideoBean {
}
