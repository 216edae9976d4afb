package com.dornera.installbox.bean.type;

/**
 * 动态壁纸分类及横幅
 */
public class WallTypeWithBanner {
}
