/*
 * Shows category choices as a grid of text cells and keeps one of them checked through a flag on
 * each list item. The starting choice comes from the given type id, or from the first item when
 * that id is null or empty. In that case the listener is told about the first item's id each time
 * a cell is built. A tap clears every flag, checks the tapped item, stores its id as the new
 * typeId and passes the id to the listener.
 */
package com.melnotia.chixia.life.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.melnotia.chixia.life.R;
import com.melnotia.chixia.life.data.entities.CircleTypeResponse;

import java.util.List;

public class GridViewAdapter extends BaseAdapter {
	List<CircleTypeResponse.CircleTypeList> list;
	Context context;
	private MyInterface listener;
	private String typeId;

	public GridViewAdapter(Context _context, List<CircleTypeResponse.CircleTypeList> _list,String typeId) {
		this.list = _list;
		this.context = _context;
		this.typeId=typeId;
	}

	public void setListener(MyInterface listener) {
		this.listener = listener;
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		View view = LayoutInflater.from(context).inflate(R.layout.view_grid_item, null);
		TextView item = (TextView) view.findViewById(R.id.item);
		// The loop only sets flags to true, so clearing earlier choices is left to the click
		// handler.
		if (typeId!=null&&typeId.length()>0){
			for (int i=0;i<getCount();i++){
				if (this.typeId.equals(list.get(i).getRid())){
					list.get(i).setCheck(true);
				}
			}
		}else{
			list.get(0).setCheck(true);
			// Needs a non-empty list and a listener set through setListener before the grid is
			// drawn.
			listener.setupAdapter(list.get(0).getRid());
		}
		if (list.get(position).isCheck()) {
			item.setTextColor(context.getResources().getColor(R.color.white));
			item.setBackgroundResource(R.drawable.red_round_bg);
		} else {
			item.setTextColor(context.getResources().getColor(R.color.the_black));
			item.setBackgroundResource(R.color.grey_f6f6f6);
		}
		item.setText(list.get(position).getValue());
		item.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Clears every flag first so that only the tapped item ends up checked.
				for (int i = 0; i < getCount(); i++) {
					list.get(i).setCheck(false);
				}
				list.get(position).setCheck(true);
				typeId = list.get(position).getRid();
				listener.setupAdapter(list.get(position).getRid());
			}
		});
		return view;
	}

	public interface MyInterface {
		public void setupAdapter(String typeId);
	}
}
