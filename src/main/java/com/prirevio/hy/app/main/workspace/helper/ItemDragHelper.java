/*
 * Lets the user reorder RecyclerView items by dragging: ItemTouchHelper asks getMovementFlags
 * which directions are allowed, calls onMove each time the held item passes another, and calls
 * onSelectedChanged and clearView as a drag starts and ends. onMove reorders the data list in
 * place and only notifies mAdapter, so the list must be the one the adapter shows.
 */
package com.prirevio.hy.app.main.workspace.helper;

import android.graphics.Color;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.prirevio.hy.app.main.workspace.adapter.WorkSpaceAdapter;

import java.util.Collections;
import java.util.List;

public class ItemDragHelper <T>extends ItemTouchHelper.Callback {

  private WorkSpaceAdapter mAdapter;
  private List<T> data;

  public ItemDragHelper(WorkSpaceAdapter adapter,List<T> data) {
    this.mAdapter = adapter;
    this.data=data;
  }

  /**
   * 返回可以滑动的方向
   */
  @Override
  public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {

    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
    // Grids may drag sideways as well as vertically, while other layouts drag only vertically.
    // Swipe flags are zero, so onSwiped has nothing to handle.
    if (layoutManager instanceof GridLayoutManager){
      int dragFlag = ItemTouchHelper.UP|ItemTouchHelper.DOWN|ItemTouchHelper.LEFT|ItemTouchHelper.RIGHT;
      int swipeFlag= 0;
      return makeMovementFlags(dragFlag,swipeFlag);
    }else {
      int dragFlag = ItemTouchHelper.UP|ItemTouchHelper.DOWN;
      int swipeFlag= 0;
      return makeMovementFlags(dragFlag,swipeFlag);
    }
  }

  /**
   * 拖拽改变位置时候回调的方法
   */
  @Override
  public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
    int from = viewHolder.getAdapterPosition();
    int to = target.getAdapterPosition();

    // Adjacent swaps shift the items in between by one: from=1, to=4 swaps (1,2), (2,3), (3,4).
    if( from < to ){//分情况 如果from小于to
      for( int i = from ; i < to ; i++ ){
        Collections.swap(data , i , i+1);
      }
    }else{
      for( int i = from ; i > to ; i-- ){
        Collections.swap(data , i , i-1);
      }
    }
    mAdapter.notifyItemMoved(from , to);//更新ui
    // Rebinds the whole span, which in that example is 4 items from position 1.
    mAdapter.notifyItemRangeChanged(Math.min(from , to ) , Math.abs( from- to )+1);
    return true;
  }

  /**
   * 当长按选中操作的时候回调的方法
   */
  @Override
  public void onSelectedChanged(@Nullable RecyclerView.ViewHolder viewHolder, int actionState) {
    super.onSelectedChanged(viewHolder, actionState);
    // The idle state arrives with a null holder, so this check also guards the call below.
    if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
      viewHolder.itemView.setBackgroundColor(Color.TRANSPARENT);
    }
  }

  @Override
  public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {

  }

  /**
   * 当手指松开的时候执行的方法
   */
  @Override
  public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
    super.clearView(recyclerView, viewHolder);
    viewHolder.itemView.setBackgroundColor(Color.TRANSPARENT);
  }

  @Override
  public boolean isLongPressDragEnabled() {
    // The default lets a long press start a drag.
    return super.isLongPressDragEnabled();
  }
}
