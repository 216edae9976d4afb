/*
 * An unchecked exception that carries a numeric code; RetrofitException passes the code and
 * message through unchanged.
 */
package com.dornera.installbox.others.utils;

public class ServerException extends RuntimeException {
    public int code;
    public ServerException(int code,String detailMessage) {
        super(detailMessage);
        this.code=code;
    }


}
