/*
 * Callback through which an item's data is bound to its RecyclerPosAdapter ViewHolder.
 */
package net.pelronix.lottery.common.common.widget.recycler;

/**
 * function: RecyclerPosAdapter 的数据更新回调
 */
public interface AdapterPosCallback<Data> {

    void update(Data data, RecyclerPosAdapter.ViewHolder<Data> holder);

}
