/*
 * Shows KeyValue items as selectable text cells in a RecyclerView grid and tracks which of them
 * are chosen. Callers supply items through setList and may preselect through setChooseItem or
 * setChooseItemId. The selection lives in chooseList and is matched against items by their value
 * field, not by identity. The inner adapter restyles every cell from chooseList on each bind. Its
 * click handler updates chooseList, rebinds everything, then reports the click through
 * OnItemClick. Attributes choose single or multiple selection, the grid's column count, and a
 * patrol style that colours the first cell blue and the rest red.
 */
package com.cg.baseproject.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cg.baseproject.model.KeyValue;
import com.cg.baseproject.utils.ListUtils;
import com.cg.baseproject.utils.StringUtils;
import com.prirevio.framework.res.R;

import java.util.ArrayList;
import java.util.List;

public class HorizontalChooseView<T extends KeyValue> extends LinearLayout {
    /**
     * row becomes the span count of the GridLayoutManager, so it sets how many cells share a line;
     * the XML value overrides the default of 3 before init reads it.
     */
    private int row=3;
    private boolean isSingleSelect=false;
    private boolean isPatrol;
    /**
     * Holds the selected items, compared with dataList entries by value.
     */
    private List<T> chooseList=new ArrayList<>();
    private OnItemClick onItemClick;
    Context mContext;
    RecyclerView selectRV;
    private MyAdapter adapter;
    /**
     * Stays null until setList is called; getItemCount treats null as empty, but setChooseItemId
     * does not.
     */
    private List<T> dataList;
    public interface OnItemClick<T>{
        void onClickItem(View view, Integer position, T data);
    }
    /**
     * A null or empty argument is replaced by a fresh empty list, so dataList is non-null after
     * any call, and a given list is kept by reference. chooseList is not cleared, so entries whose
     * values appear in the new list show as selected.
     */
    public void setList(List<T> list) {
        if(ListUtils.isEmpty(list)){
            dataList=new ArrayList<>();
        }else{
            dataList=list;
        }
        adapter.notifyDataSetChanged();
    }



    public HorizontalChooseView(Context context) {
        this(context, null);
    }

    public HorizontalChooseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.HorizontalChooseView);
        isSingleSelect=ta.getBoolean(R.styleable.HorizontalChooseView_isSingleSelect, false);
        isPatrol=ta.getBoolean(R.styleable.HorizontalChooseView_isPatrol, false);
        row=ta.getInteger(R.styleable.HorizontalChooseView_row,3);
        ta.recycle();
        mContext = context;
        // init comes after the attributes are read, because the GridLayoutManager it builds needs
        // row.
        init();
    }


    private void init() {
        LayoutInflater layoutInflater = LayoutInflater.from(mContext);
        View view = layoutInflater.inflate(R.layout.layout_horizontal_select, this);
        selectRV=view.findViewById(R.id.rv_select);
        GridLayoutManager gridLayoutManager=new GridLayoutManager(mContext,row);
        selectRV.setLayoutManager(gridLayoutManager);
        adapter=new MyAdapter();
        selectRV.setAdapter(adapter);

    }

    /**
     * Replaces the whole selection with one item; null leaves the current selection untouched.
     */
    public void setChooseItem(T t){
        if(t==null){
            return;
        }
        chooseList.clear();
        chooseList.add(t);
        adapter.notifyDataSetChanged();
    }
    /**
     * An empty or null list is ignored rather than clearing the selection; reset does the
     * clearing.
     */
    public void setChooseItem(List<T> list){
        if(ListUtils.isEmpty(list)){
            return;
        }
        chooseList.clear();
        chooseList.addAll(list);
        adapter.notifyDataSetChanged();
    }
    /**
     * Treats id as a position in dataList. Unlike the setChooseItem methods, it appends without
     * clearing or checking for duplicates, even in single-select mode. It then fires onItemClick
     * as a real click would. dataList must already be set, because its size is read here.
     */
    public void setChooseItemId(int id){
        if(id<0||id>=dataList.size()){
            return;
        }

        chooseList.add(dataList.get(id));
        adapter.notifyDataSetChanged();
        if(onItemClick!=null){
            onItemClick.onClickItem(HorizontalChooseView.this,id,dataList.get(id));
        }

    }

    /**
     * Empties the selection without firing onItemClick.
     */
    public void reset(){
        chooseList.clear();
        adapter.notifyDataSetChanged();
    }

    class MyAdapter extends RecyclerView.Adapter<MyAdapter.MyHodler> {


        @NonNull
        @Override
        public MyHodler onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            View view= LayoutInflater.from(mContext).inflate(R.layout.layout_horizontal_select_item,null);
            MyHodler myHodler=new MyHodler(view);
            return myHodler;
        }

        @Override
        public void onBindViewHolder(@NonNull MyHodler myHodler, int i) {
            // Each bind sets the base style first and then applies the selected style, so a
            // rebound holder never keeps a stale highlight.
            myHodler.selectItemTV.setText(StringUtils.nullToEmpty(dataList.get(i).name));

            // In patrol mode position 0 gets the blue outline and every other position the red
            // one. A selected cell switches to the filled shape of the same colour with white
            // text.
            if(isPatrol){
                if(i==0){
                    myHodler.selectItemTV.setBackgroundResource(R.drawable.shape_blue_line);
                    myHodler.selectItemTV.setTextColor(mContext.getResources().getColor(R.color.blue));
                }else{
                    myHodler.selectItemTV.setBackgroundResource(R.drawable.shape_red_line);
                    myHodler.selectItemTV.setTextColor(mContext.getResources().getColor(R.color.red));
                }

                for(int j=0;j<chooseList.size();j++){
                    if(StringUtils.equalsStr(dataList.get(i).value,chooseList.get(j).value)){
                        if(i==0){
                            myHodler.selectItemTV.setBackgroundResource(R.drawable.shape_blue);
                        }else{
                            myHodler.selectItemTV.setBackgroundResource(R.drawable.shape_red);
                        }
                        myHodler.selectItemTV.setTextColor(mContext.getResources().getColor(R.color.white));

                    }
                }
            }else {//正常
                myHodler.selectItemTV.setBackgroundResource(R.drawable.shape_feise_kuang);
                myHodler.selectItemTV.setTextColor(mContext.getResources().getColor(R.color.textColor));
                for(int j=0;j<chooseList.size();j++){
                    if(StringUtils.equalsStr(dataList.get(i).value,chooseList.get(j).value)){
                        myHodler.selectItemTV.setBackgroundResource(R.drawable.shape_blue);
                        myHodler.selectItemTV.setTextColor(mContext.getResources().getColor(R.color.white));
                    }
                }
            }




            // The tag stores the position at bind time and is read back on click. The rebind after
            // every change keeps tags current.
            myHodler.view.setTag(i);
            myHodler.view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                   Integer index= (Integer) v.getTag();

                   // Single-select replaces the selection, so clicking the chosen cell again
                   // leaves it chosen.
                   if(isSingleSelect){
                       chooseList.clear();
                       chooseList.add(dataList.get(index));

                   }else{
                       // Multi-select toggles the item: the last chooseList entry with a matching
                       // value is removed, otherwise the item is added. For example, with chosen
                       // values a and b, clicking the item with value b finds chooseIndex 1 and
                       // removes it, while clicking c adds it.
                       int chooseIndex=-1;
                       for(int k=0;k<chooseList.size();k++){
                           if(StringUtils.equalsStr(dataList.get(index).value,chooseList.get(k).value)){
                               chooseIndex =k;
                           }
                       }
                       if(chooseIndex!=-1){
                           chooseList.remove(chooseIndex);
                       }else{
                           chooseList.add(dataList.get(index));
                       }
                   }
                    notifyDataSetChanged();
                    // The listener runs after chooseList is updated, so it sees the new selection.
                    if(onItemClick!=null){
                        onItemClick.onClickItem(HorizontalChooseView.this,index,dataList.get(index));
                    }
                }
            });


        }

        @Override
        public int getItemCount() {
            return dataList==null?0:dataList.size();
        }

        @Override
        public int getItemViewType(int position) {
            // Returning the position makes every position its own view type, so RecyclerView never
            // reuses one position's holder for another.
            return position;
        }

        class MyHodler extends RecyclerView.ViewHolder {

            View view;
            TextView selectItemTV;

            public MyHodler(@NonNull View itemView) {
                super(itemView);
                view=itemView;
                selectItemTV=view.findViewById(R.id.tv_select_item);
            }
        }
    }
    public void setOnItemClick(OnItemClick onItemClick){
        this.onItemClick=onItemClick;
    }

    /**
     * Returns the live list rather than a copy, so changes the caller makes to it show after the
     * next rebind.
     */
    public List<T> getChooseData() {
        return chooseList;
    }
}
