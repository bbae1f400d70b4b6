/*
 * Parsed banner response: data.add holds one entry per banner picture, each carrying only its
 * picture address.
 */
package com.telnoren.bean;

import java.util.List;

/**
 * 广告条：data.add 里每条一张图片
 */
public class NewsCateCardBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<AddBean> add;

        public List<AddBean> getAdd() {
            return add;
        }

        public static class AddBean {
            private String image;//图片地址

            public String getImage() {
                return image;
            }
        }
    }
}
