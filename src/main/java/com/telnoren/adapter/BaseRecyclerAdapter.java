/*
 * Generic RecyclerView adapter over a list with a single row layout. onCreateViewHolder inflates
 * the layout and routes row clicks to the listener, and onBindViewHolder hands each item to the
 * subclass's convert. Convert also gets a scrolling flag, kept current by a scroll listener added
 * when the adapter attaches to a RecyclerView.
 */
package com.telnoren.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telnoren.holder.BaseRecyclerHolder;

import java.util.List;

/**
 * RecyclerView通用适配器：一种布局，子类在 convert 里给每行赋值
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<BaseRecyclerHolder> {
    protected Context mContext;
    /**
     * Kept as given, not copied; whoever changes the list must notify the adapter.
     */
    protected List<T> mList;
    private int mLayoutId;
    /**
     * True while the attached list is dragging or settling; passed to convert so it can tell a
     * moving list from a still one.
     */
    private boolean isScrolling;
    private OnItemClickListener mListener;

    public BaseRecyclerAdapter(Context context, List<T> list, int layoutId) {
        mContext = context;
        mList = list;
        mLayoutId = layoutId;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // 记下列表是否在滚动，交给 convert
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Any state other than idle, whether dragging or settling, counts as scrolling.
                isScrolling = newState != RecyclerView.SCROLL_STATE_IDLE;
            }
        });
    }

    @Override
    public BaseRecyclerHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(mLayoutId, parent, false);
        final BaseRecyclerHolder holder = new BaseRecyclerHolder(view);
        // The position is read from the holder at click time rather than fixed at creation, so it
        // follows the row after recycling or item moves.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, clicks are ignored.
                if (mListener != null) {
                    mListener.onItemClick((RecyclerView) parent, v, holder.getAdapterPosition());
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(BaseRecyclerHolder holder, int position) {
        convert(holder, mList.get(position), position, isScrolling);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public abstract void convert(BaseRecyclerHolder holder, T item, int position, boolean isScrolling);

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(RecyclerView parent, View view, int position);
    }
}
