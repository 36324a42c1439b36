package ru.gardetra.sbis.design.list_utils.decoration;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Декоратор для линий разделителей, прозрачность которых следует за прозрачностью элементов списка.
 * Также поддерживает частичный показ разделителей в соответствии с начальным и конечным отступом.
 * <p/>
 * Применяется посредством вызова метода {@link androidx.recyclerview.widget.RecyclerView#addItemDecoration(RecyclerView.ItemDecoration)}
 * у RecyclerView.
 */
public class FlexibleItemDecoration extends DividerItemDecorationWithInsets {

    private final Paint mPaint = new Paint();
    private final int mAlpha;

    public FlexibleItemDecoration(@ColorInt int color, float width) {
        mPaint.setColor(color);
        mPaint.setStrokeWidth(width);
        // The base alpha is saved before any drawing, because onDraw overwrites the paint's alpha
        // per child. For example, colour alpha 200 and child alpha 0.5 give 100.
        mAlpha = mPaint.getAlpha();
    }

    /**
     * Конструктор для декоратора с начальным и конечным отступом.
     */
    public FlexibleItemDecoration(@ColorInt int color, float width, int initialOffset, int finalOffset) {
        this(color, width);
        setStartInset(initialOffset);
        setEndInset(finalOffset);
    }

    /**
     * @return true, если необходимо нарисовать разделитель после элемента по позиции {@param itemPosition}, но до
     * позиции +1, false - в противном случае.
     */
    public boolean needDrawDivider(RecyclerView parent, int itemPosition) {
        // Default: a divider after every item. Subclasses override this to skip some positions.
        return true;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        final int position = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewAdapterPosition();
        // Views without a valid adapter position, such as removed items, get no offset.
        if (position >= 0 && position < state.getItemCount())  {
            if (needDrawDivider(parent, position)) {
                // This reserves a gap below the item equal to the stroke width, truncated: 1.5
                // gives 1 px.
                outRect.set(0, 0, 0, (int) mPaint.getStrokeWidth());
                return;
            }
        }
        outRect.setEmpty();
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        assertNegativeInsetValue();

        // Insets count children here, not pixels. The first getStartInset() and last getEndInset()
        // attached children get no divider.
        final int rightEdge = parent.getChildCount() - getEndInset();
        // A line is centred on y, so shifting by half the stroke keeps it in the reserved gap.
        // Width 4 spans bottom to bottom+4.
        final int lineShift = (int) (mPaint.getStrokeWidth() / 2f);
        for (int i = getStartInset(); i < rightEdge; ++i) {
            final View child = parent.getChildAt(i);
            final int position = ((RecyclerView.LayoutParams) child.getLayoutParams()).getViewAdapterPosition();
            if (position >= 0 && position < state.getItemCount()) {
                if (needDrawDivider(parent, position)) {
                    // Прозрачность разделителя следует за прозрачностью элемента, чтобы при анимации
                    // он скрывался и появлялся вместе с ним.
                    mPaint.setAlpha((int) (mAlpha * child.getAlpha()));
                    // Adding translationY makes the divider follow the item during move
                    // animations.
                    final float y = child.getBottom() + lineShift + child.getTranslationY();
                    c.drawLine(child.getLeft(), y, child.getRight(), y, mPaint);
                }
            }
        }
    }
}
