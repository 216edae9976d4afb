package com.dornera.installbox.bean;

/**
 * 网站收藏条目
 */
public class Apps {
}
