/*
 * Keeps the login id and user type in static fields and mirrors them to a private
 * SharedPreferences file named after the class. load() fills the fields from that file, login()
 * sets them from a server reply and saves, and init() blanks both and saves, which wipes a stored
 * login. Until load() or init() runs, both fields are null.
 */
package net.pelronix.lottery.factory.persistence;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.telnoren.utils.Factory;
import net.pelronix.lottery.factory.model.AccountRspModel;

/**
 * 目前只是基本的信息存储，用来临时维护当前的账户信息
 * 可以扩展更方便使用的get／set／save／load／ 是否登陆 等
 */
public class Account {

    private static final String KEY_LOGIN_ID = "KEY_LOGIN_ID";          //登陆token键
    private static final String KEY_TYPE = "KEY_TYPE";              //用户类型键

    /**
     * An empty or null id means not logged in; isLogin() and the token interceptor in Network both
     * test for it.
     */
    private static String login_id;
    private static String type;

    /**
     * 首次初始化时需要设置
     *
     * @param context
     */
    public static void init(Context context) {

        login_id = "";
        type = "";
        save(context);
    }

    //保存到xml文件
    private static void save(Context context) {
        SharedPreferences sp = context.getSharedPreferences(Account.class.getName(), Context.MODE_PRIVATE);
        // apply() writes in the background, but the static fields are already set, and the getters
        // read those fields.
        sp.edit()
                .putString(KEY_LOGIN_ID, login_id)
                .putString(KEY_TYPE, type)
                .apply();
    }

    //加载
    public static void load(Context context) {
        SharedPreferences sp = context.getSharedPreferences(Account.class.getName(), Context.MODE_PRIVATE);
        login_id = sp.getString(KEY_LOGIN_ID, "");
        type = sp.getString(KEY_TYPE, "");
    }

    //判断是否已登陆
    public static boolean isLogin() {
        return !TextUtils.isEmpty(login_id);
    }

    //验证是否已登陆且用户类型为4
    public static boolean isComplete() {
        // Needs a non-empty id and a type of exactly "4"; comparing with the literal first means a
        // null type just yields false.
        return isLogin() &&
                !TextUtils.isEmpty(getLogin_id()) &&
                "4".equals(type);
    }

    public static String getLogin_id() {
        return login_id;
    }

    //进行登陆
    public static void login(AccountRspModel model) {
        //存储方法
        login_id = model.getLogin_id();
        type = model.getType();
        //进行持久化
        save(Factory.app());
    }
}
