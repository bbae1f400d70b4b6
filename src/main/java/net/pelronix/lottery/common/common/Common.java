/*
 * Holds two fixed base addresses as enum constants; each constant keeps its string in a final
 * field, and getName returns that string unchanged.
 */
package net.pelronix.lottery.common.common;

/**
 * 公共常量
 */
public class Common {

    public enum StringEnum {
        // 主接口地址（app.php 所在主机）
        API_URL("http://api.example/"),
        // 彩票开奖接口地址
        API_LOTTERY_URL("http://f.apiplus.net/");

        private final String name;

        StringEnum(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }
}
