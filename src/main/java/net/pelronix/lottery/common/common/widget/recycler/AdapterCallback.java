/*
 * Callback through which an item's data is bound to its RecyclerAdapter ViewHolder.
 */
package net.pelronix.lottery.common.common.widget.recycler;

/**
 * function: RecyclerAdapter 的数据更新回调
 */
public interface AdapterCallback<Data> {

    void update(Data data, RecyclerAdapter.ViewHolder<Data> holder);

}
