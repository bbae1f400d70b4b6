/*
 * List adapter that shows one picture per URL, each in a full-size, center-cropped ImageView
 * loaded through Glide.
 */
package com.telnoren.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * 轮播图：每页一张网络图片（Glide加载）
 */
public class ImageAdapter extends BaseAdapter {
    private Context mContext;
    private List<String> mUrls;

    public ImageAdapter(Context context, List<String> urls) {
        mContext = context;
        mUrls = urls;
    }

    @Override
    public int getCount() {
        return mUrls.size();
    }

    @Override
    public Object getItem(int position) {
        return mUrls.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A passed-in view is reused as is, so it must be an ImageView; a new one is made only
        // when none is given.
        ImageView imageView = (ImageView) convertView;
        if (imageView == null) {
            imageView = new ImageView(mContext);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        // Loading into a reused view replaces its earlier request, so a recycled view does not end
        // up with the old picture.
        Glide.with(mContext).load(mUrls.get(position)).into(imageView);
        return imageView;
    }
}
