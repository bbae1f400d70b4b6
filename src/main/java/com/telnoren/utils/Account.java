/*
 * Keeps the login state in static fields mirrored to a private SharedPreferences file named after
 * this class. load fills the fields from the file, and it must run before the getters return
 * stored values (Factory.setup does this); until then the strings are null and gongkai is 0. Each
 * setter changes one field and then calls save, which writes all six fields back. init resets
 * everything to empty strings with gongkai 1, which makes isLogin false.
 */
package com.telnoren.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

//  登陆信息工具类
public class Account {
    private static final String KEY_LOGIN_ID = "KEY_LOGIN_ID";
    private static final String KEY_TYPE = "KEY_TYPE";
    private static final String KEY_GONGKAI = "KEY_GONGKAI";
    private static final String KEY_ADDRESS = "KEY_ADDRESS";
    private static final String KEY_ACCOUNT = "KEY_ACCOUNT";
    private static final String KEY_XX_ADDRESS = "KEY_XX_ADDRESS";
    private static String login_id;
    private static String type;
    private static int gongkai;
    private static String address;
    private static String xxAddress;
    private static String account;
    /**
     * Persisting the reset makes a later load return the logged-out state too.
     */
    public static void init(Context context) {
        login_id = "";
        type = "";
        account = "";
        address = "";
        xxAddress = "";
        gongkai = 1;
        save(context);
    }
    /**
     * Writes every key on each call, so a setter also stores the current values of the other five
     * fields; apply writes asynchronously, so the file may lag the fields for a moment.
     */
    private static void save(Context context) {
        SharedPreferences sp = context.getSharedPreferences(Account.class.getName(), Context.MODE_PRIVATE); // 获取sp
        sp.edit()
                .putString(KEY_LOGIN_ID, login_id)
                .putString(KEY_TYPE, type)
                .putInt(KEY_GONGKAI, gongkai)
                .putString(KEY_ACCOUNT, account)
                .putString(KEY_ADDRESS, address)
                .putString(KEY_XX_ADDRESS, xxAddress)
                .apply();   // 提交到文件
    }
    public static void load(Context context) { // 账号加载
        SharedPreferences sp = context.getSharedPreferences(Account.class.getName(), Context.MODE_PRIVATE); // 获取sp
        // The defaults "" and 1 match init, so a missing file reads the same as a reset one.
        login_id = sp.getString(KEY_LOGIN_ID, "");  // 获取数据
        type = sp.getString(KEY_TYPE, "");
        account = sp.getString(KEY_ACCOUNT, "");
        address = sp.getString(KEY_ADDRESS, "");
        xxAddress = sp.getString(KEY_XX_ADDRESS, "");
        gongkai = sp.getInt(KEY_GONGKAI, 1);
    }
    /**
     * TextUtils.isEmpty is true for both null and "", so this is also false before load has run.
     */
    public static boolean isLogin() {   // 判断账号是否登陆
        return !TextUtils.isEmpty(login_id);
    }
    public static boolean isComplete() {
        return isLogin();
    }
    public static String getLogin_id(){
        return login_id;
    }
    /**
     * The setters save through Factory.app() rather than a passed Context, so the application
     * instance must already exist.
     */
    public static void login(String id) {   // 获取登陆id并保存
        login_id = id;
        save(Factory.app());
    }
    public static void account(String name){
        account = name;
        save(Factory.app());
    }
    public static void address(String add){
        address = add;
        save(Factory.app());
    }
    public static void xxAddress(String add){
        xxAddress = add;
        save(Factory.app());
    }
    public static String getAddress(){
        return address;
    }
    public static String getXxAddress(){
        return xxAddress;
    }
    public static String getAccount() {
        return account;
    }
    public static void gongkai(int ids){
        gongkai = ids;
        save(Factory.app());
    }
    public static int getGongkai(){
        return gongkai;
    }
}
