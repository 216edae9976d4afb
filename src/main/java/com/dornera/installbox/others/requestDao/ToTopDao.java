/*
 * Request body for pinning an item to the top; any field left unset is sent as 0.
 */
package com.dornera.installbox.others.requestDao;

/**
 * 精品置顶请求体 (Gson 序列化, 字段名即 JSON 键)
 */
public class ToTopDao {
    private int age;
    private int detailId;
    private int sex;

    public void setAge(int age) {
        this.age = age;
    }

    public void setDetailId(int detailId) {
        this.detailId = detailId;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }
}
