package net.pelronix.lottery.common.factory.data;

import java.util.List;

/**
 * function:数据库
 */
public interface DbDataSource<Data> extends DataSource {

    /**
     * 直接把一个数据源进行加载，待数据源加载完成后，在回调方法中返回我们加载到的净荷
     * 异步操作，通过SuccessedCallback进行回调
     * @param callback SuccessedCallback<T>
     */
    void load(SuccessedCallback<List<Data>> callback);
}
