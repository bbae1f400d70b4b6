/*
 * Parsed list response: data.list holds one entry per item with title, link, thumbnail and author,
 * all strings filled from JSON.
 */
package com.telnoren.bean;

import java.util.List;

/**
 * 视频列表：data.list 里每条一个视频
 */
public class TabBean {

    /**
     * NBAFragment reads data.list straight through these getters, so a reply without data fails
     * there.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String title;//标题
            private String url;//视频地址
            private String image;//缩略图
            private String author;//作者

            public String getTitle() {
                return title;
            }

            public String getUrl() {
                return url;
            }

            public String getImage() {
                return image;
            }

            public String getAuthor() {
                return author;
            }
        }
    }
}
