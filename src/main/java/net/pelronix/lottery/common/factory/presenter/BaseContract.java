/*
 * Presenter–view contracts for screens. A presenter is started and destroyed, and a view shows
 * errors from a resource id or from text, shows loading, and receives its presenter through
 * setPresenter. The three list-style views differ in where their data lives: a RecyclerAdapter, a
 * RecyclerPosAdapter, or a plain list. Each has onAdapterDataChanged to refresh the screen after
 * that data changes.
 */
package net.pelronix.lottery.common.factory.presenter;

import android.support.annotation.StringRes;

import java.util.List;

import net.pelronix.lottery.common.common.widget.recycler.RecyclerAdapter;
import net.pelronix.lottery.common.common.widget.recycler.RecyclerPosAdapter;

/**
 * 强烈依赖ViewHolder 及 RecyclerAdapter
 */
public interface BaseContract {

    interface Presenter {

        void start();

        void destroy();
    }

    /**
     * The type parameter ties each view to its own presenter type, so setPresenter accepts only
     * that type.
     */
    interface View<T extends Presenter> {

        /**
         * 显示错误
         * @param str
         */
        void showError(@StringRes int str);

        void showError(String str);

        /**
         * 显示一个进度
         */
        void showLoading();

        /**
         * 给View 设置Presenter
         * @param presenter Presenter 强制的 presenter
         */
        void setPresenter(T presenter);
    }


    interface RecyclerView<T extends Presenter, ViewMode> extends View<T> {

        /**
         * 得到当前的Recycler Adapter
         * @return RecyclerAdapter<ViewMode>
         */
        RecyclerAdapter<ViewMode> getRecyclerAdapter();

        /**
         * 刷新Recycler Adapter 的数据后，调用此方法去刷新界面
         */
        void onAdapterDataChanged();
    }

    interface RecyclerViewPos<T extends Presenter, ViewMode> extends View<T> {

        /**
         * 得到当前的Recycler Adapter
         * @return RecyclerPosAdapter<ViewMode>
         */
        RecyclerPosAdapter<ViewMode> getRecyclerAdapter();

        /**
         * 刷新Recycler Adapter 的数据后，调用此方法去刷新界面
         */
        void onAdapterDataChanged();
    }

    interface ChartView<T extends Presenter, ViewMode> extends View<T> {

        /**
         * A chart view gets its data through this list rather than through an adapter.
         */
        List<ViewMode> getList();

        /**
         * 刷新Adapter 的数据后，调用此方法去刷新界面
         */
        void onAdapterDataChanged();
    }

}
