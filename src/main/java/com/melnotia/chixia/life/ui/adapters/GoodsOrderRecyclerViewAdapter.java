/*
 * Shows a list of goods orders as cards and reports card, button and shop-row taps back to the
 * screen that owns it. Each card holds one row per product, the store name of the first product, a
 * state label, a coloured total line and buttons picked by the order's state. The order list is
 * shared with the base adapter's insert, remove, swap and clear helpers, and drag or swipe
 * gestures change it through them. When a custom header view is set, adapter positions are one
 * ahead of list indexes.
 */
package com.melnotia.chixia.life.ui.adapters;

import android.animation.Animator;
import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jakewharton.rxbinding.view.RxView;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerviewViewHolder;
import com.marshalchen.ultimaterecyclerview.UltimateViewAdapter;
import com.marshalchen.ultimaterecyclerview.animators.internal.ViewHelper;
import com.melnotia.chixia.life.R;
import com.melnotia.chixia.life.data.entities.GoodsOrderResponse.GoodsOrder;
import com.melnotia.chixia.life.utils.AlbumDisplayUtils;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class GoodsOrderRecyclerViewAdapter extends UltimateViewAdapter<GoodsOrderRecyclerViewAdapter.ViewHolder> {


    private Context context;
    /**
     * When true, only positions above mLastPosition play the scale-in animation as they are bound.
     */
    private boolean isFirstOnly=true;
    /**
     * Length of each scale-in animator, in milliseconds.
     */
    private int mDuration = 300;
    private Interpolator mInterpolator = new LinearInterpolator();
    /**
     * Highest position that has played the scale-in animation so far. Starting at 5 means
     * positions 0 to 5 never animate on first display.
     */
    private int mLastPosition = 5;
    private List<GoodsOrder> list;
    private OnItemClickListener mOnItemClickListener;
    private leftActionBtnListener mLeftActionBtnListener;
    private rightActionBtnListener mRightActionBtnListener;
    private shopItemListener mShopItemListener;

    public interface OnItemClickListener {
        public void onItemClick(View view, int position);
    }

    public interface leftActionBtnListener {
        public void onItemClick(View view, int position);
    }

    public interface rightActionBtnListener {
        public void onItemClick(View view, int position);
    }

    public interface shopItemListener {
        public void onItemClick(View view, int position);
    }

    /**
     * Holds the views of one order card and gives it a light grey background while it is selected.
     */
    public class ViewHolder extends UltimateRecyclerviewViewHolder {
        TextView orderNo;
        TextView orderState;
        TextView summaryText;
        Button leftActionBtn;
        Button rightActionBtn;
        LinearLayout goodsLayout;
        LinearLayout btnLayout;
        TextView pointText;
        RelativeLayout relative;

        public ViewHolder(View itemView) {
            super(itemView);
            orderNo = (TextView) itemView.findViewById(R.id.order_no);
            orderState = (TextView) itemView.findViewById(R.id.order_state);
            summaryText = (TextView) itemView.findViewById(R.id.summary_text);
            pointText = (TextView) itemView.findViewById(R.id.goods_point);
            rightActionBtn = (Button) itemView.findViewById(R.id.right_action_btn);
            leftActionBtn = (Button) itemView.findViewById(R.id.left_action_btn);
            goodsLayout = (LinearLayout) itemView.findViewById(R.id.goods_layout);
            btnLayout = (LinearLayout) itemView.findViewById(R.id.btn_layout);
            relative = (RelativeLayout) itemView.findViewById(R.id.relative);
        }

        @Override
        public void onItemSelected() {
            itemView.setBackgroundColor(Color.LTGRAY);
        }

        @Override
        public void onItemClear() {
            // Colour 0 is fully transparent, which clears the grey from onItemSelected.
            itemView.setBackgroundColor(0);
        }
    }

    public GoodsOrderRecyclerViewAdapter(List<GoodsOrder> list, Context context) {
        this.list=list;
        this.context=context;
    }

    /**
     * Turns an adapter position into a list item. With a header, position 1 maps to index 0. Any
     * position past the end of the list gives null.
     */
    public GoodsOrder getItem(int position) {
        if (customHeaderView != null)
            position--;
        if (position < list.size()) return list.get(position);
        else return null;
    }

    /**
     * Replaces the list's contents in place, so the base helpers keep working on the same list
     * object. A null or empty list leaves the old orders shown.
     */
    public void notifyDataSetChanged(List<GoodsOrder> dataList) {
        if (dataList!=null&&dataList.size()>0) {
            list.clear();
            list.addAll(dataList);
            notifyDataSetChanged();
        }
    }


    /**
     * Maps the two-character order state code to its display label. Any code not matched gets a
     * fallback label.
     */
    private String formatState(String state) {
        String value;
        switch (state){
            case "00":value="待付款";break;
            case "01":value="待发货";break;
            case "02":value="待收货";break;
            case "04":value="已完成";break;
            case "03":value="已取消";break;
            default:value="未知状态";
        }
        return  value;
    }

    public  void setOnItemClickLitener(OnItemClickListener listener)
    {
        this.mOnItemClickListener = listener;
    }

    public  void setmLeftActionBtnListener(leftActionBtnListener listener)
    {
        this.mLeftActionBtnListener=listener;
    }

    public void setmRightActionBtnListener(rightActionBtnListener listener){
        this.mRightActionBtnListener=listener;
    }

    public void setmShopItemListener(shopItemListener listener){
        this.mShopItemListener=listener;
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Binds only positions that hold an order. With a header and 3 orders, positions 1 to 3
        // pass and position 0 does not. With no header, positions 0 to 2 pass.
        if ((position<getItemCount()&&((customHeaderView!=null&&position<=list.size())||position<list.size())&&((customHeaderView!=null&&position>0)||(customHeaderView==null)))){
            GoodsOrder item=getItem(position);
            // Clears the product rows left from the order this recycled holder showed before.
            holder.goodsLayout.removeAllViews();
            for (GoodsOrder.Prodlist goods:item.getProdlist()){
                View goodsView =LayoutInflater.from(context).inflate(R.layout.goods_view_new, null);
                TextView goodsName=(TextView) goodsView.findViewById(R.id.goods_name);
                TextView goodsNum=(TextView) goodsView.findViewById(R.id.goods_num);
                TextView goodsPoint=(TextView) goodsView.findViewById(R.id.goods_point);
                TextView goodsPrice=(TextView) goodsView.findViewById(R.id.goods_price);
                ImageView goodsImage=(ImageView) goodsView.findViewById(R.id.goods_img);
                // For pcash "12.00" and consumepoint "50", the price reads "¥12.00 + " and the
                // point view shows "50".
                String price=String.format("¥%1$s",goods.getPcash());
                goodsName.setText(goods.getProdname());
                goodsNum.setText(String.format("X%s", goods.getNumber()));
                if (!TextUtils.isEmpty(goods.getConsumepoint())&&!goods.getConsumepoint().equals("0")) {
                    price=price.concat(" + ");
                }
                goodsPrice.setText(price);
                // The cash price is hidden when pcash is empty or "0.00". The point view below
                // turns INVISIBLE rather than GONE, so it keeps its space in the row.
                goodsPrice.setVisibility((!TextUtils.isEmpty(goods.getPcash())&&!goods.getPcash().equals("0.00"))?View.VISIBLE:View.GONE);
                goodsPoint.setVisibility((!TextUtils.isEmpty(goods.getConsumepoint())&&!goods.getConsumepoint().equals("0"))?View.VISIBLE:View.INVISIBLE);
                goodsPoint.setText(goods.getConsumepoint());
                AlbumDisplayUtils.displayShopListAlbumFromCDN(goodsImage,goods.getPphoto(),98f,73f);
                holder.goodsLayout.addView(goodsView);
            }
            // Reads the first product, so each order needs at least one product.
            holder.orderNo.setText(String.format("%s",item.getProdlist().get(0).getStorename()));
            holder.orderState.setText(formatState(item.getState()));
            String tip="总计:";
            SpannableStringBuilder spannableStringBuilder;
            // The amount part is added only when the amount is not empty and not "0.00". " + " is
            // appended when points follow, so they read as one total next to pointText.
            if (!TextUtils.isEmpty(item.getAmount())&&!item.getAmount().equals("0.00")){
                String val;
                if (!TextUtils.isEmpty(item.getTotalpoint())&&!item.getTotalpoint().equals("0")){
                    val=String.format("¥%s",item.getAmount()).concat(" + ");
                }else {
                    val=String.format("¥%s",item.getAmount());
                }
                spannableStringBuilder=new SpannableStringBuilder(tip.concat(val));
                // Colours only the text after the label, from tip.length() to the end, so the
                // label keeps its normal colour. For amount "30.00" and totalpoint "100", the
                // coloured part is "¥30.00 + ".
                spannableStringBuilder.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.colorPrimary)),tip.length(),spannableStringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }else {
                spannableStringBuilder=new SpannableStringBuilder(tip);
            }
            if (!TextUtils.isEmpty(item.getTotalpoint())&&!item.getTotalpoint().equals("0")){
                holder.pointText.setText(item.getTotalpoint());
                holder.pointText.setVisibility(View.VISIBLE);
            }else {
                holder.pointText.setVisibility(View.GONE);
            }
            holder.summaryText.setText(spannableStringBuilder);
            // Both buttons are hidden first so a recycled holder never keeps the buttons of the
            // order it showed before. The switch below then shows only those that this state
            // needs.
            holder.rightActionBtn.setVisibility(View.GONE);
            holder.leftActionBtn.setVisibility(View.GONE);
            //各种状态下决定显示隐藏什么样的按钮
            switch (item.getState()){
                case "00":
                    holder.leftActionBtn.setText("取消");
                    holder.leftActionBtn.setVisibility(View.GONE);
                    holder.rightActionBtn.setText("去付款");
                    holder.rightActionBtn.setVisibility(View.VISIBLE);
                    break;
                case "01":{

                }
                break;
                case "02":{
                    holder.rightActionBtn.setText("确认收货");
                    holder.rightActionBtn.setVisibility(View.VISIBLE);
                }
                break;
                case "04":{

                }
                break;
                default:
                    break;
            }
            if (mDragStartListener != null) {
                holder.itemView.setOnTouchListener((v, event) -> {
                    return false;
                });
            }
            if (mOnItemClickListener!=null){
                // throttleFirst drops repeat taps within 1000 ms of the first one. The position is
                // read when the tap happens, so it follows later moves and removals. It is a
                // layout position, which counts the header.
                RxView.clicks(holder.itemView)
                        .throttleFirst(1000,TimeUnit.MILLISECONDS)
                        .subscribe(aVoid -> {
                            int pos = holder.getLayoutPosition();
                            mOnItemClickListener.onItemClick(holder.itemView, pos);
                        });
            }
            if (mLeftActionBtnListener!=null){
                RxView.clicks(holder.leftActionBtn)
                        .throttleFirst(1000,TimeUnit.MILLISECONDS)
                        .subscribe(aVoid -> {
                            int pos = holder.getLayoutPosition();
                            mLeftActionBtnListener.onItemClick(holder.leftActionBtn, pos);
                        });
            }

            if (mRightActionBtnListener!=null){
                RxView.clicks(holder.rightActionBtn)
                        .throttleFirst(1000,TimeUnit.MILLISECONDS)
                        .subscribe(aVoid -> {
                            int pos = holder.getLayoutPosition();
                            mRightActionBtnListener.onItemClick(holder.rightActionBtn, pos);
                        });
            }

            if (mShopItemListener!=null){
                RxView.clicks(holder.relative)
                        .throttleFirst(1000,TimeUnit.MILLISECONDS)
                        .subscribe(aVoid -> {
                            int pos = holder.getLayoutPosition();
                            mShopItemListener.onItemClick(holder.relative, pos);
                        });
            }

        }
        // Binding a position at or below mLastPosition just resets the view's animated properties.
        // For example, once position 8 has animated, binding 7 does not animate but binding 9 does
        // and raises mLastPosition to 9.
        if (isFirstOnly&&position<=mLastPosition) {
            ViewHelper.clear(holder.itemView);
        }else{
            Animator[] adapterAnimators =  getAdapterAnimations(holder.itemView, UltimateViewAdapter.AdapterAnimationType.ScaleIn);
            for (Animator anim : adapterAnimators) {
                // Each animator gets the fixed duration and linear interpolator before moving on
                // to the next.
                anim.setDuration(mDuration).start();
                anim.setInterpolator(mInterpolator);
            }
            mLastPosition = position;
        }
    }

    public void setOnDragStartListener(UltimateViewAdapter.OnStartDragListener listener) {
        mDragStartListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent) {
        View v= LayoutInflater.from(parent.getContext())
                .inflate(R.layout.goods_order_recycler_view_item,parent,false);
        ViewHolder vh=new ViewHolder(v);
        return vh;
    }

    @Override
    public void toggleSelection(int pos){
        super.toggleSelection(pos);
    }

    @Override
    public void setSelected(int pos){
        super.setSelected(pos);
    }

    /**
     * Every position gets the same header id, 0.
     */
    @Override
    public long generateHeaderId(int pos) {
        return 0;
    }

    @Override
    public void clearSelection(int position) {
        super.clearSelection(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        // Supplies no header holder, so header cards come only from the custom header view.
        return null;
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    /**
     * These four methods pass the shared order list to the base adapter's list helpers, which also
     * notify the view of the change.
     */
    public void insert(GoodsOrder object, int position) {
        insert(list, object, position);
    }

    public void remove(int position) {
        remove(list,position);
    }

    public void clear() {
        clear(list);
    }

    public void swapPositions(int from,int to){
        swapPositions(list,from,to);
    }



    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        // Swaps the orders in the list before the base class handles the move, so the data matches
        // what the user sees after a drag.
        swapPositions(fromPosition, toPosition);
        super.onItemMove(fromPosition, toPosition);

    }

    @Override
    public void onItemDismiss(int position) {
        // Removes the swiped order from the list before the base class handles the dismissal.
        remove(position);
        super.onItemDismiss(position);
    }

    @Override
    public int getAdapterItemCount() {
        // Counts orders only. The base adapter adds any header or footer when it reports the total
        // item count.
        return list.size();
    }

    @Override
    public ViewHolder getViewHolder(View view) {
        return new ViewHolder(view);
    }
}
