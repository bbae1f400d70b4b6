/*
 * Generic list adapter in which subclasses choose each row's layout by returning its resource id
 * as the view type. The adapter then inflates that layout, gets the holder from the subclass,
 * binds ButterKnife fields on it, and forwards row clicks together with the clicked data. The
 * caller's list is stored by reference, so the caller's later changes show up after a notify call.
 */
package net.pelronix.lottery.common.common.widget.recycler;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import butterknife.ButterKnife;

/**
 * 通用 RecyclerView 适配器：getItemViewType 返回的布局Id即是条目的布局
 */
public abstract class RecyclerAdapter<Data> extends RecyclerView.Adapter<RecyclerAdapter.ViewHolder<Data>> {

    /**
     * Every lookup indexes into this list, so it must not be null and positions must stay within
     * its size.
     */
    private final List<Data> mDataList;
    private final AdapterListener<Data> mListener;

    public RecyclerAdapter(List<Data> dataList, AdapterListener<Data> listener) {
        this.mDataList = dataList;
        this.mListener = listener;
    }

    /**
     * 复写默认的布局类型返回
     */
    @Override
    public int getItemViewType(int position) {
        // Passes the row's data to the subclass; the layout id it returns arrives as viewType in
        // onCreateViewHolder.
        return getItemViewType(position, mDataList.get(position));
    }

    /**
     * 得到布局的类型
     *
     * @return XML文件的ID，用于创建ViewHolder
     */
    protected abstract int getItemViewType(int position, Data data);

    @Override
    public ViewHolder<Data> onCreateViewHolder(ViewGroup parent, int viewType) {
        // 把XML id为viewType的文件初始化为一个root View
        View root = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        // The subclass receives the root that has already been inflated, so its holder wraps the
        // view the adapter made.
        final ViewHolder<Data> holder = onCreateViewHolder(root, viewType);
        // 进行界面注解绑定
        ButterKnife.bind(holder, root);
        // 点击事件交给监听器
        root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time rather than captured at creation, because
                // recycled holders move; clicks that arrive while the row reports NO_POSITION are
                // dropped, as are all clicks when no listener was given.
                int pos = holder.getAdapterPosition();
                if (mListener != null && pos != RecyclerView.NO_POSITION) {
                    mListener.onItemClick(holder, mDataList.get(pos));
                }
            }
        });
        return holder;
    }

    /**
     * 得到一个新的ViewHolder
     *
     * @param root     根布局
     * @param viewType 布局类型，其实就是XML的ID
     */
    protected abstract ViewHolder<Data> onCreateViewHolder(View root, int viewType);

    @Override
    public void onBindViewHolder(ViewHolder<Data> holder, int position) {
        // Each bind hands the holder only its own row's data.
        holder.onBind(mDataList.get(position));
    }

    @Override
    public int getItemCount() {
        // Reads the shared list's size, so the row count follows whatever the caller put in the
        // list.
        return mDataList.size();
    }

    /**
     * 我们的自定义监听器
     */
    public interface AdapterListener<Data> {
        // 当Cell点击的时候触发
        void onItemClick(RecyclerAdapter.ViewHolder holder, Data data);
    }

    /**
     * 自定义的ViewHolder
     */
    public static abstract class ViewHolder<Data> extends RecyclerView.ViewHolder {

        public ViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * 当触发绑定数据的时候的回调；必须复写
         */
        protected abstract void onBind(Data data);
    }

    /**
     * 监听器的实现，只需复写要用的方法
     */
    public static abstract class AdapterListenerImpl<Data> implements AdapterListener<Data> {
    }
}
