/*
 * Read-only holder for two login reply strings; with getters only, both stay null unless the
 * private fields are set.
 */
package net.pelronix.lottery.factory.model;

/**
 * 登陆返回的账户信息
 */
public class AccountRspModel {
    // 登陆token
    private String login_id;
    // 用户类型
    private String type;

    public String getLogin_id() {
        return login_id;
    }

    public String getType() {
        return type;
    }
}
