/*
 * Parsed lottery draw results: data holds one entry per draw with its issue number, drawn numbers
 * and draw time, all as strings.
 */
package com.telnoren.bean;

import java.util.List;

/**
 * 开奖结果：data 里每期一条（期号、开奖号码、开奖时间）
 */
public class MessageBean {

    /**
     * Null when the JSON has no data key.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String expect;//期号
        private String opencode;//开奖号码，逗号分隔
        private String opentime;//开奖时间

        public String getExpect() {
            return expect;
        }

        public String getOpencode() {
            return opencode;
        }

        public String getOpentime() {
            return opentime;
        }
    }
}
