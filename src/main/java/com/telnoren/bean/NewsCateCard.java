/*
 * Parsed news category response: a status code plus data.list, with one category id and title per
 * entry.
 */
package com.telnoren.bean;

import java.util.List;

/**
 * 资讯分类：status.code 为 "000" 时 data.list 里每条一个分类
 */
public class NewsCateCard {

    /**
     * Each stays null when the JSON lacks that key, and reading nested fields through it then
     * throws.
     */
    private StatusBean status;
    private DataBean data;

    public StatusBean getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public static class StatusBean {
        private String code;

        public String getCode() {
            return code;
        }
    }

    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String pid;//分类Id
            private String title;//分类名

            public String getPid() {
                return pid;
            }

            public String getTitle() {
                return title;
            }
        }
    }
}
