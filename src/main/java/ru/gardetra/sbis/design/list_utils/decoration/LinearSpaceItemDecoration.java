/*
 * Adds a fixed gap after items of a RecyclerView laid out by a LinearLayoutManager: below each
 * item in vertical lists, to its right in horizontal ones. Other layout managers get no gap. The
 * last adapter item gets a gap only when drawOnLast was passed as true.
 */
package ru.gardetra.sbis.design.list_utils.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Декоратор, добавляющий отступ после элементов списка с LinearLayoutManager по направлению его ориентации.
 */
public class LinearSpaceItemDecoration extends RecyclerView.ItemDecoration {

    private final int mSpace;
    /**
     * Defaults to false, so the one-argument constructor leaves the last item without a gap.
     */
    private boolean mDrawOnLast;

    public LinearSpaceItemDecoration(int space) {
        mSpace = space;
    }


    /**
     * @param drawOnLast - draw space on latest item
     */
    public LinearSpaceItemDecoration(int space, boolean drawOnLast) {
        this(space);
        mDrawOnLast = drawOnLast;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // The base call zeroes outRect, so every early return leaves no offset.
        super.getItemOffsets(outRect, view, parent, state);

        if (LinearLayoutManager.class.isInstance(parent.getLayoutManager())) {
            final LinearLayoutManager layoutManager = (LinearLayoutManager) parent.getLayoutManager();
            // For example, with 5 items the view at adapter position 4 is last and gets no gap
            // unless mDrawOnLast is true.
            if (!mDrawOnLast && parent.getChildAdapterPosition(view) == parent.getAdapter().getItemCount() - 1) {
                return;
            }
            if (layoutManager.getOrientation() == LinearLayoutManager.VERTICAL) {
                outRect.bottom = mSpace;
            } else {
                outRect.right = mSpace;
            }
        }
    }
}
