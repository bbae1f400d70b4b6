/*
 * Factory interface whose createViewHolder returns one holder of type VH.
 */
package com.telnoren.widget.ViewpagerCircleViewPager;

public interface HolderCreator<VH extends ViewHolder> {
    VH createViewHolder();
}
