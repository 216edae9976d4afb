package com.dornera.installbox.others.net;

import com.dornera.installbox.bean.BaseBean;
import com.dornera.installbox.others.utils.RetrofitException;

/**
 * 用于统一处理retrofit 请求结果是成功或者错误的回调
 */
interface IResponseStringCallBack<T> {

    //引用服务器成功之后的数据  也就是code码为1的情况下
    String onSuccess(T data);

    //链接服务器出错 如 断网 超时等
    String onFail(RetrofitException.ResponseThrowable message);

    //链接服务器成功 但是服务器返回逻辑错误
    String onFailServer(BaseBean errDesc);
}
