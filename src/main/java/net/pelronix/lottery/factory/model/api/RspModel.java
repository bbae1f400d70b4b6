/*
 * Wraps a parsed server reply as an integer result code and a typed payload; success() holds only
 * when rt_code equals SUCCEED, so a missing code, left at the int default 0, counts as failure.
 */
package net.pelronix.lottery.factory.model.api;

public class RspModel<T> {


    // 成功
    public static final int SUCCEED = 200;

    // 返回code
    private int rt_code;

    //业务数据
    private T data;

    public boolean success() {
        return SUCCEED == rt_code;
    }

    public static int getSUCCEED() {
        return SUCCEED;
    }

    public int getRt_code() {
        return rt_code;
    }

    public void setRt_code(int rt_code) {
        this.rt_code = rt_code;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
