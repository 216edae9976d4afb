/*
 * Feedback request body: the user's locale, the message text and a contact email.
 */
package com.dornera.installbox.others.requestDao;

/**
 * 用户反馈请求体 (Gson 序列化, 字段名即 JSON 键)
 */
public class FeedBackDao {
    private String local;
    private String content;
    private String email;

    public void setLocal(String local) {
        this.local = local;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
