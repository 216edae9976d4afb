package com.dornera.installbox.bean;

/**
 * 点赞/收藏状态
 */
public class LikeBean {
}
