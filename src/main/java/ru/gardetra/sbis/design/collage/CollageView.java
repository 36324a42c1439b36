/*
 * Places one child view per adapter item inside a rectangular region whose horizontal and vertical
 * coordinates are both fractions of the inner width. Setting an adapter gives it the observer
 * runnable, so that adapter's notifyDataSetChanged recreates all children through rebuildChildren
 * and requests layout. onMeasure and onLayout both call currentRegions: the first turns the lowest
 * region edge into a height, and the second converts each region to pixels, then measures and
 * places the child there.
 */
package ru.gardetra.sbis.design.collage;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Коллаж: раскладывает виды элементов адаптера по областям конфигурации.
 * Области задаются в долях внутренней ширины коллажа (и по горизонтали, и по вертикали).
 * Без заданной конфигурации элементы раскладываются сеткой (одиночный - по своим пропорциям).
 */
public class CollageView extends ViewGroup {

    /** Конфигурация без разбиений. */
    public static final int NO_SPLITS = 0;

    /**
     * Integer.MAX_VALUE leaves the measured height uncapped unless the style sets a limit.
     */
    private int maxHeight = Integer.MAX_VALUE;
    private int dividerWidth = 0;
    private float desiredAspectRatio = 1f;

    @Nullable
    private Adapter<?> adapter;
    @Nullable
    private Configuration configuration;

    /**
     * A single runnable is handed to whichever adapter is current, so its notifyDataSetChanged
     * rebuilds this view's children.
     */
    private final Runnable observer = this::rebuildChildren;

    public CollageView(@NonNull Context context) {
        this(context, null);
    }

    public CollageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CollageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Each field keeps its initializer value when the attribute is absent, and the array is
        // recycled in finally even if a read throws.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CollageView, defStyleAttr, 0);
        try {
            desiredAspectRatio = array.getFloat(R.styleable.CollageView_desiredAspectRatio, desiredAspectRatio);
            dividerWidth = array.getDimensionPixelSize(R.styleable.CollageView_dividerWidth, dividerWidth);
            maxHeight = array.getDimensionPixelSize(R.styleable.CollageView_maxHeight, maxHeight);
        } finally {
            array.recycle();
        }
    }

    /** Максимальная высота коллажа, px. */
    public int getMaxHeight() {
        return maxHeight;
    }

    public void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
        requestLayout();
    }

    @Nullable
    public Adapter<?> getAdapter() {
        return adapter;
    }

    /** Установить адаптер элементов; виды элементов пересоздаются. */
    public void setAdapter(@Nullable Adapter<?> adapter) {
        // The previous adapter's observer is cleared, so its later notifyDataSetChanged no longer
        // rebuilds this view.
        if (this.adapter != null) {
            this.adapter.observer = null;
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.observer = observer;
        }
        rebuildChildren();
    }

    @Nullable
    public Configuration getConfiguration() {
        return configuration;
    }

    /** Установить конфигурацию областей; null - раскладка сеткой по числу элементов. */
    public void setConfiguration(@Nullable Configuration configuration) {
        // Only layout is requested: the existing children are not recreated, just moved to the new
        // regions.
        this.configuration = configuration;
        requestLayout();
    }

    /**
     * Every child is removed, and a fresh holder is created and bound for each item, with no reuse
     * of the earlier views.
     */
    private void rebuildChildren() {
        removeAllViews();
        if (adapter != null) {
            for (int position = 0; position < adapter.getItemCount(); position++) {
                addView(adapter.createAndBind(this, position).itemView);
            }
        }
        requestLayout();
    }

    /** Области элементов для текущего адаптера. */
    @NonNull
    private RectF[] currentRegions(int innerWidth) {
        int count = getChildCount();
        // Configured regions are used only when there is at least one per child; with the default
        // empty array and any child, the computed grid below is used instead.
        if (configuration != null && configuration.regions.length >= count) {
            return configuration.regions;
        }
        if (count == 0) {
            return new RectF[0];
        }
        // This is the pixel divider as a fraction of inner width: for example, 15 px over 300 px
        // gives 0.05.
        float divider = innerWidth > 0 ? (float) dividerWidth / innerWidth : 0f;
        if (count == 1) {
            AbstractItemModel item = adapter != null ? adapter.getItem(0) : null;
            // The item's own width-to-height ratio is used when both sides are positive, and
            // desiredAspectRatio otherwise; a 400x200 item gives a ratio of 2 and a region bottom
            // of 0.5.
            float ratio = item != null && item.getWidth() > 0 && item.getHeight() > 0
                    ? (float) item.getWidth() / item.getHeight()
                    : desiredAspectRatio;
            return new RectF[]{new RectF(0f, 0f, 1f, 1f / ratio)};
        }
        // Two or four items use two columns, and every other count uses three; five items give
        // three columns in two rows.
        int columns = count == 2 || count == 4 ? 2 : 3;
        int rows = (count + columns - 1) / columns;
        float cell = (1f - divider * (columns - 1)) / columns;
        RectF[] regions = new RectF[count];
        for (int index = 0; index < count; index++) {
            int row = index / columns;
            // The last row spreads its items across the full width and keeps the common cell
            // height. With a divider of 0.05 and five items, cell is 0.3 and the last row holds
            // two items 0.475 wide. Index 4 then spans left 0.525 to right 1.0 and top 0.35 to
            // bottom 0.65.
            int inRow = row == rows - 1 ? count - row * columns : columns;
            float width = (1f - divider * (inRow - 1)) / inRow;
            float left = (index % columns) * (width + divider);
            float top = row * (cell + divider);
            regions[index] = new RectF(left, top, left + width, top + cell);
        }
        return regions;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int innerWidth = width - getPaddingLeft() - getPaddingRight();
        float bottom = 0f;
        for (RectF region : currentRegions(innerWidth)) {
            bottom = Math.max(bottom, region.bottom);
        }
        // Vertical fractions are also scaled by innerWidth, so the five-item grid at 300 px gives
        // 195 px plus vertical padding.
        int height = Math.round(bottom * innerWidth) + getPaddingTop() + getPaddingBottom();
        height = Math.min(height, maxHeight);
        // Under both AT_MOST and EXACTLY, the spec size acts only as an upper bound.
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.UNSPECIFIED) {
            height = Math.min(height, MeasureSpec.getSize(heightMeasureSpec));
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int innerWidth = r - l - getPaddingLeft() - getPaddingRight();
        RectF[] regions = currentRegions(innerWidth);
        for (int index = 0; index < getChildCount(); index++) {
            View child = getChildAt(index);
            // A child without a region gets an empty rectangle at the origin and takes no space.
            if (index >= regions.length) {
                child.layout(0, 0, 0, 0);
                continue;
            }
            RectF region = regions[index];
            // Each edge is rounded on its own, and child sizes come from the differences between
            // rounded edges. Positions depend only on innerWidth, not on the height measured
            // earlier.
            int left = getPaddingLeft() + Math.round(region.left * innerWidth);
            int top = getPaddingTop() + Math.round(region.top * innerWidth);
            int right = getPaddingLeft() + Math.round(region.right * innerWidth);
            int bottom = getPaddingTop() + Math.round(region.bottom * innerWidth);
            // Each child is measured here, to exactly its pixel region, rather than in onMeasure.
            child.measure(
                    MeasureSpec.makeMeasureSpec(right - left, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(bottom - top, MeasureSpec.EXACTLY)
            );
            child.layout(left, top, right, bottom);
        }
    }

    /**
     * Конфигурация коллажа: число элементов, число разбиений (или {@link #NO_SPLITS}),
     * соотношение сторон и ширина занятой области в долях ширины коллажа.
     */
    public static class Configuration {
        public final int itemCount;
        public final int splits;
        public final float aspectRatio;
        public final float relativeWidth;

        /** Области элементов в долях внутренней ширины коллажа. */
        @NonNull
        private RectF[] regions = new RectF[0];

        public Configuration(int itemCount, int splits, float aspectRatio, float relativeWidth) {
            this.itemCount = itemCount;
            this.splits = splits;
            this.aspectRatio = aspectRatio;
            this.relativeWidth = relativeWidth;
        }

        @NonNull
        public RectF[] getRegions() {
            return regions;
        }

        public void setRegions(@NonNull RectF[] regions) {
            this.regions = regions;
        }
    }

    /** Адаптер элементов коллажа. */
    public abstract static class Adapter<VH extends ViewHolder> {

        @Nullable
        private Runnable observer;

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        @NonNull
        public abstract AbstractItemModel getItem(int position);

        @NonNull
        public abstract VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(@NonNull VH holder, int position);

        /** Пересоздать виды элементов коллажа. */
        public final void notifyDataSetChanged() {
            // This does nothing until the adapter is set on a CollageView, which supplies the
            // observer.
            if (observer != null) {
                observer.run();
            }
        }

        @NonNull
        private VH createAndBind(@NonNull ViewGroup parent, int position) {
            // The view type from getItemViewType, 0 by default, is passed to onCreateViewHolder,
            // and the holder is then bound at the same position.
            VH holder = onCreateViewHolder(parent, getItemViewType(position));
            onBindViewHolder(holder, position);
            return holder;
        }
    }

    /** Держатель вида элемента коллажа. */
    public static class ViewHolder {
        @NonNull
        public final View itemView;

        public ViewHolder(@NonNull View itemView) {
            this.itemView = itemView;
        }
    }
}
