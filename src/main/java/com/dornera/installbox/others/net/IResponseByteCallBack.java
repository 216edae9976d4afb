package com.dornera.installbox.others.net;

import java.io.File;

/**
 * Delivers a downloaded file, or a message when the connection fails.
 */
public interface IResponseByteCallBack {

    //获取到字节
    void onSuccess(File data);
    //链接服务器出错 如 断网 超时等
    void onFailure(String message);


}
