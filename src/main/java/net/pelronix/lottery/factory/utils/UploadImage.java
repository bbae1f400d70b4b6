/*
 * Carries one upload request: the target address, extra form fields, and matched lists of field
 * keys and files. It is filled through the nested Builder and read by UploadImageUtil.uploadImage,
 * which requires pic_key and files to be the same length.
 */
package net.pelronix.lottery.factory.utils;

import android.support.annotation.NonNull;

import java.io.File;
import java.util.List;
import java.util.Map;

public class UploadImage {

    // 下面是一些 final 类型的定义:
    private final String reqUrl;
    private final Map<String, String> params;
    private final List<String> pic_key;
    private final List<File> files;

    /**
     * Takes the builder's references, not copies, so later changes to the map or lists given to
     * the builder show up here.
     */
    public UploadImage(Builder builder) {
        reqUrl = builder.reqUrl;
        params = builder.params;
        pic_key = builder.pic_key;
        files = builder.files;
    }

    public String getReqUrl() {
        return reqUrl;
    }

    public Map<String, String> getParams() {
        return params;
    }

    public List<String> getPic_key() {
        return pic_key;
    }

    public List<File> getFiles() {
        return files;
    }

    public static class Builder {
        /**
         * Only reqUrl is required; params, pic_key and files stay null unless their setters are
         * called, and uploadImage rejects a request with any of them null.
         */
        public Builder(@NonNull String reqUrl) {
            this.reqUrl = reqUrl;
        }

        private final String reqUrl;
        private Map<String, String> params;
        private List<String> pic_key;
        private List<File> files;

        public Map<String, String> getParams() {
            return params;
        }

        public Builder setParams(@NonNull Map<String, String> params) {
            this.params = params;
            return this;
        }

        public List<String> getPic_key() {
            return pic_key;
        }

        public Builder setPic_key(@NonNull List<String> pic_key) {
            this.pic_key = pic_key;
            return this;
        }

        public List<File> getFiles() {
            return files;
        }

        public Builder setFiles(@NonNull List<File> files) {
            this.files = files;
            return this;
        }

        public UploadImage build() {
            return new UploadImage(this);
        }
    }
}
