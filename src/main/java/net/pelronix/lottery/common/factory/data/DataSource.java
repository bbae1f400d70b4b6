/*
 * Base data-source contract: results come back through success and failure callbacks, a failure
 * carries a string resource id or a message, and dispose releases the source.
 */
package net.pelronix.lottery.common.factory.data;

import android.support.annotation.StringRes;

/**
 * function:数据源
 */

public interface DataSource {

    /**
     * 成功 与 失败 都会回调
     * @param <T>
     */
    interface Callback<T> extends SuccessedCallback<T>, Failedback {

    }

    interface SuccessedCallback<T> {

        void onDataLoaded(T data);
    }

    interface Failedback {

        void onDataNotAvailable(@StringRes int strRes);
        void onDataNotAvailable(String e);
    }

    void dispose();
}
