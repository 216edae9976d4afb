package com.dornera.installbox.bean.category;

/**
 * 静态壁纸类别
 */
public class CategoryImageBean {
}
