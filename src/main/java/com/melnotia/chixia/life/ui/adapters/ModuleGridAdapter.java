/*
 * Fills a grid of modules from a list of ModuleResponse.Module, with each cell showing the module
 * name and a rounded image. The image URL is built from the assets base in Config and the module's
 * photo path, and Universal Image Loader loads it with memory and disk caching. A local drawable
 * chosen from the module's class name stands in while loading, on an empty URI and on failure.
 * Cells reuse convertView, and child views are looked up through AdapterBase's
 * obtainViewFromViewHolder.
 */
package com.melnotia.chixia.life.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.melnotia.chixia.life.LifeApplication;
import com.melnotia.chixia.life.R;
import com.melnotia.chixia.life.data.network.Config;
import com.melnotia.chixia.life.data.entities.ModuleResponse;
import com.melnotia.commons.OSSFileHelper;
import com.melnotia.library.component.AdapterBase;
import com.melnotia.library.utils.ViewUtils;

import java.util.List;

public class ModuleGridAdapter extends AdapterBase<ModuleResponse.Module> {

    private final OSSFileHelper ossFileHelper;

    public ModuleGridAdapter(List<ModuleResponse.Module> dataList, Context context, OSSFileHelper ossFileHelper) {
        super(dataList, context);
        this.ossFileHelper = ossFileHelper;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled cell already holds the grid_item_module layout, so inflation happens only for
        // new cells.
        if (convertView == null)
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.grid_item_module, parent, false);
        TextView text = (TextView) obtainViewFromViewHolder(convertView, R.id.module_text);
        ImageView image = (ImageView) obtainViewFromViewHolder(convertView, R.id.module_img);
        ModuleResponse.Module entity = (ModuleResponse.Module) getItem(position);
        text.setText(entity.getModulename());
        // The same resource serves as the loading, empty-URI and failure image, so a cell never
        // stays blank while its photo loads.
        int res = LifeApplication.getInstance().findResIdByCode(entity.getClassname());
        DisplayImageOptions imageOptions = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .showImageForEmptyUri(res)
                .showImageOnFail(res)
                .showImageOnLoading(res)
                .displayer(new RoundedBitmapDisplayer(ViewUtils.dip2px(convertView.getContext(), 10))).build();
        // The URL is the assets base, then "/", then the photo path. If getPhoto() returned null,
        // concat would throw a NullPointerException.
        ImageLoader.getInstance().displayImage(Config.getAssetsUrl().concat("/").concat(entity.getPhoto()), image, imageOptions);
        return convertView;
    }
}
