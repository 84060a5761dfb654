/*
 * Shows or hides a separate footer view depending on whether a chosen adapter position lies below
 * the last fully visible row of the list. On every draw pass, onDrawOver rechecks the list and
 * calls setBottomViewVisible, which touches the view only when its visibility must change.
 * setStickyFooterPosition and setStickyFooterView supply the position, the optional sticky header
 * adapter and the footer view. A footer click reaches the header adapter only after a draw pass
 * has stored a ConcatAdapter. The position is a static field, so every instance shares it.
 */
package com.minetix.platform.chat.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.minetix.platform.chat.skin.R;
import com.minetix.platform.chat.ui.adapter.ConversationStickyHeaderAdapter;

public class BottomStickyItemDecoration extends RecyclerView.ItemDecoration {

    int mGroupHeight = 120;
    private View bottomView;
    /**
     * Static, so the last call to setStickyFooterPosition on any instance sets it for all; -1
     * keeps the footer hidden.
     */
    public static int stickyFooterPosition = -1;
    private ConcatAdapter conversationListAdapter;
    /**
     * May stay null, in which case the footer is never hidden for being collapsed and clicks do
     * nothing.
     */
    private ConversationStickyHeaderAdapter conversationStickyHeader = null;

    public BottomStickyItemDecoration(Context context) {
        // Replaces the 120 default with the dimension resource converted to pixels for the current
        // screen density.
        mGroupHeight = context.getResources().getDimensionPixelSize(R.dimen.zm_chat_dp_47);
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView recyclerView, RecyclerView.State state) {
        super.onDrawOver(c, recyclerView, state);

        // Each early exit hides the footer, so a footer shown on an earlier pass does not linger
        // once the list empties or loses its adapter.
        if ((recyclerView == null) || (recyclerView.getAdapter() == null) || (recyclerView.getAdapter().getItemCount() <= 0)
                || (recyclerView.getLayoutManager() == null)) {
            setBottomViewVisible(false);
            return;
        }

        if(stickyFooterPosition < 0) {
            setBottomViewVisible(false);
            return;
        }

        RecyclerView.Adapter concatAdapter = recyclerView.getAdapter();
        if((concatAdapter == null) || !(concatAdapter instanceof ConcatAdapter)) {
            setBottomViewVisible(false);
            return;
        }
        // A collapsed sticky header always hides the footer, whatever the scroll position.
        if((conversationStickyHeader != null) && !conversationStickyHeader.isExpanded()) {
            setBottomViewVisible(false);
            return;
        }

        this.conversationListAdapter =  (ConcatAdapter)concatAdapter;//if conversationListAdapter == null ,this sticky footer can't work.
        // The layout manager must be a LinearLayoutManager, or this cast throws
        // ClassCastException.
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int findLastCompletelyVisibleItemPosition = linearLayoutManager.findLastCompletelyVisibleItemPosition();
        // If no row is fully visible, findLastCompletelyVisibleItemPosition returns -1, so any
        // position of 0 or more passes this test. For example, with the footer position at 20 and
        // row 12 the last fully visible row, the footer shows; once row 20 is fully on screen, it
        // hides.
        if(stickyFooterPosition > findLastCompletelyVisibleItemPosition) {
            // RecyclerView returns null here when it has no children, because the index is then
            // -1.
            final View lastVisibleItemView = recyclerView.getChildAt(recyclerView.getChildCount() - 1);
            if (lastVisibleItemView == null) {
                setBottomViewVisible(false);
                return;
            }else {
                setBottomViewVisible(true);
            }
        }else {
            setBottomViewVisible(false);
        }
    }

    private void setBottomViewVisible(boolean visible) {
        if(bottomView != null) {
            // Any state other than VISIBLE counts as hidden, so an INVISIBLE footer is left as it
            // is when asked to hide.
            if((bottomView.getVisibility() == View.VISIBLE && visible) || (bottomView.getVisibility() != View.VISIBLE && !visible)) {
                return;
            }
            // Hiding uses GONE, so the footer gives up its layout space.
            bottomView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }


    private void measureAndLayoutView(View bottomView, int left, int right) {
        bottomView.setDrawingCacheEnabled(true);
        bottomView.setLayoutParams(new ViewGroup.LayoutParams(right, mGroupHeight));
        final int widthSpec = View.MeasureSpec.makeMeasureSpec(right, View.MeasureSpec.EXACTLY);
        final int heightSpec = View.MeasureSpec.makeMeasureSpec(mGroupHeight, View.MeasureSpec.EXACTLY);
        bottomView.measure(widthSpec, heightSpec);
        bottomView.layout(left, -mGroupHeight, right, 0);
    }

    public void setStickyFooterPosition(int position, ConversationStickyHeaderAdapter conversationStickyHeader) {
        stickyFooterPosition = position;
        this.conversationStickyHeader = conversationStickyHeader;
    }

    public void setStickyFooterView(View bottomView) {
        // The view must not be null, since a click listener is set on it right away.
        this.bottomView = bottomView;
        bottomView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBottomViewClick();
            }
        });
    }

    private void onBottomViewClick() {
        if(conversationListAdapter != null) {
            if(conversationStickyHeader != null) {
                // Passes the header's current expanded state to closed.
                conversationStickyHeader.closed(conversationStickyHeader.isExpanded());
            }
        }

    }
}
