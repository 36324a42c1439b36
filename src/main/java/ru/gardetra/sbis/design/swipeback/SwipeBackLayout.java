package ru.gardetra.sbis.design.swipeback;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

/**
 * Контейнер, содержимое которого можно смахнуть жестом от края [DragEdge] (или в направлении
 * [DragDirectMode]). Смахнутое дальше половины размера содержимое уезжает за край, и слушатель
 * [SwipeBackListener] получает {@link SwipeBackListener#onViewGoneBySwipe()}; иначе содержимое возвращается на место.
 */
public class SwipeBackLayout extends FrameLayout {

    /**
     * Край, от которого смахивается содержимое.
     */
    public enum DragEdge {
        LEFT,
        TOP,
        RIGHT,
        BOTTOM,
        /** Смахивание выключено. */
        NONE
    }

    /**
     * Режим жеста смахивания.
     */
    public enum DragDirectMode {
        /** Жест начинается только у края [DragEdge]. */
        EDGE,
        /** Жест по вертикали из любой точки. */
        VERTICAL,
        /** Жест по горизонтали из любой точки. */
        HORIZONTAL
    }

    /**
     * Слушатель смахивания.
     */
    public interface SwipeBackListener {

        /**
         * Содержимое сдвинуто.
         *
         * @param fractionAnchor доля пути до порога, после которого содержимое смахивается.
         * @param fractionScreen доля размера содержимого.
         */
        default void onViewPositionChanged(float fractionAnchor, float fractionScreen) {
        }

        /**
         * Содержимое смахнуто за край.
         */
        void onViewGoneBySwipe();
    }

    /** Доля размера содержимого, после смахивания на которую оно уходит за край. */
    private static final float FINISH_FRACTION = 0.5f;

    /** Скорость броска (dp/с), при которой содержимое уходит за край независимо от пройденного пути. */
    private static final float FLING_VELOCITY_DP = 1000f;

    private final ViewDragHelper dragHelper;
    private final float flingVelocity;

    @NonNull
    private DragEdge dragEdge = DragEdge.LEFT;
    @NonNull
    private DragDirectMode dragDirectMode = DragDirectMode.EDGE;
    @Nullable
    private SwipeBackListener swipeBackListener;
    private boolean isSwipeBackAvailable = true;
    private boolean isSwipeOnlyOnePointerEnabled = false;

    /** Текущий сдвиг содержимого по оси смахивания. */
    private int dragOffset = 0;

    /** Доля размера содержимого, после смахивания на которую оно уходит за край. */
    private float backFactor = FINISH_FRACTION;
    private boolean isFlingBackEnabled = true;
    private boolean isNestedSwipeBackSupported = false;

    public SwipeBackLayout(@NonNull Context context) {
        this(context, null);
    }

    public SwipeBackLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        dragHelper = ViewDragHelper.create(this, 1f, new DragCallback());
        flingVelocity = FLING_VELOCITY_DP * getResources().getDisplayMetrics().density;
        applyEdgeTracking();
    }

    /** Смахивать только одним пальцем: касание несколькими пальцами не начинает смахивание. */
    public void setSwipeOnlyOnePointerEnabled(boolean enabled) {
        this.isSwipeOnlyOnePointerEnabled = enabled;
    }

    /** Установить край смахивания. */
    public void setDragEdge(@NonNull DragEdge dragEdge) {
        this.dragEdge = dragEdge;
        applyEdgeTracking();
    }

    @NonNull
    public DragEdge getDragEdge() {
        return dragEdge;
    }

    /** Установить режим жеста смахивания. */
    public void setDragDirectMode(@NonNull DragDirectMode dragDirectMode) {
        this.dragDirectMode = dragDirectMode;
        if (dragDirectMode == DragDirectMode.VERTICAL && isHorizontal(dragEdge)) {
            dragEdge = DragEdge.TOP;
        } else if (dragDirectMode == DragDirectMode.HORIZONTAL && !isHorizontal(dragEdge) && dragEdge != DragEdge.NONE) {
            dragEdge = DragEdge.LEFT;
        }
        applyEdgeTracking();
    }

    @NonNull
    public DragDirectMode getDragDirectMode() {
        return dragDirectMode;
    }

    /** Установить слушатель смахивания. */
    public void setOnSwipeBackListener(@Nullable SwipeBackListener listener) {
        swipeBackListener = listener;
    }

    /**
     * Разрешить или запретить смахивание, не меняя доступность самого контейнера.
     */
    /** Задать долю размера содержимого, после смахивания на которую оно уходит за край. */
    public void setBackFactor(float factor) {
        this.backFactor = factor;
    }

    /** Уходит ли содержимое за край по броску, независимо от пройденного пути. */
    public void setEnableFlingBack(boolean enabled) {
        this.isFlingBackEnabled = enabled;
    }

    /** Поддерживать ли смахивание вложенных контейнеров смахивания. */
    public void setSupportNestedSwipeBack(boolean supported) {
        this.isNestedSwipeBackSupported = supported;
    }

    /** Прервать смахивание и вернуть содержимое на место. */
    public void cancelSwipe() {
        dragHelper.abort();
        View target = getTarget();
        if (target != null && dragOffset != 0) {
            if (isHorizontal(dragEdge)) {
                target.offsetLeftAndRight(-dragOffset);
            } else {
                target.offsetTopAndBottom(-dragOffset);
            }
        }
        dragOffset = 0;
    }

    public void changeSwipeBackAvailability(boolean available) {
        isSwipeBackAvailable = available;
        if (!available) {
            dragHelper.abort();
        }
    }

    private boolean canSwipe() {
        return isEnabled() && isSwipeBackAvailable && dragEdge != DragEdge.NONE && getChildCount() > 0;
    }

    private void applyEdgeTracking() {
        int flags;
        switch (dragEdge) {
            case LEFT:
                flags = ViewDragHelper.EDGE_LEFT;
                break;
            case RIGHT:
                flags = ViewDragHelper.EDGE_RIGHT;
                break;
            case TOP:
                flags = ViewDragHelper.EDGE_TOP;
                break;
            case BOTTOM:
                flags = ViewDragHelper.EDGE_BOTTOM;
                break;
            default:
                flags = 0;
        }
        dragHelper.setEdgeTrackingEnabled(flags);
    }

    private static boolean isHorizontal(@NonNull DragEdge edge) {
        return edge == DragEdge.LEFT || edge == DragEdge.RIGHT;
    }

    @Nullable
    private View getTarget() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    private int getDragRange() {
        return isHorizontal(dragEdge) ? getWidth() : getHeight();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!canSwipe() || (isSwipeOnlyOnePointerEnabled && ev.getPointerCount() > 1)) {
            return super.onInterceptTouchEvent(ev);
        }
        try {
            return dragHelper.shouldInterceptTouchEvent(ev);
        } catch (IllegalArgumentException | ArrayIndexOutOfBoundsException e) {
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!canSwipe()) {
            return super.onTouchEvent(event);
        }
        dragHelper.processTouchEvent(event);
        return true;
    }

    @Override
    public void computeScroll() {
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View target = getTarget();
        if (target != null && dragOffset != 0) {
            if (isHorizontal(dragEdge)) {
                target.offsetLeftAndRight(dragOffset);
            } else {
                target.offsetTopAndBottom(dragOffset);
            }
        }
    }

    private class DragCallback extends ViewDragHelper.Callback {

        @Override
        public boolean tryCaptureView(@NonNull View child, int pointerId) {
            return child == getTarget() && canSwipe() && dragDirectMode != DragDirectMode.EDGE;
        }

        @Override
        public void onEdgeDragStarted(int edgeFlags, int pointerId) {
            View target = getTarget();
            if (target != null && canSwipe()) {
                dragHelper.captureChildView(target, pointerId);
            }
        }

        @Override
        public int getViewHorizontalDragRange(@NonNull View child) {
            return isHorizontal(dragEdge) ? getWidth() : 0;
        }

        @Override
        public int getViewVerticalDragRange(@NonNull View child) {
            return isHorizontal(dragEdge) ? 0 : getHeight();
        }

        @Override
        public int clampViewPositionHorizontal(@NonNull View child, int left, int dx) {
            int start = getPaddingLeft();
            if (dragEdge == DragEdge.LEFT) {
                return Math.min(Math.max(left, start), start + getWidth());
            } else if (dragEdge == DragEdge.RIGHT) {
                return Math.max(Math.min(left, start), start - getWidth());
            }
            return child.getLeft();
        }

        @Override
        public int clampViewPositionVertical(@NonNull View child, int top, int dy) {
            int start = getPaddingTop();
            if (dragEdge == DragEdge.TOP) {
                return Math.min(Math.max(top, start), start + getHeight());
            } else if (dragEdge == DragEdge.BOTTOM) {
                return Math.max(Math.min(top, start), start - getHeight());
            }
            return child.getTop();
        }

        @Override
        public void onViewPositionChanged(@NonNull View changedView, int left, int top, int dx, int dy) {
            dragOffset = isHorizontal(dragEdge) ? left - getPaddingLeft() : top - getPaddingTop();
            int range = getDragRange();
            if (range <= 0) {
                return;
            }
            float fractionScreen = Math.min(1f, Math.abs(dragOffset) / (float) range);
            float fractionAnchor = Math.min(1f, fractionScreen / backFactor);
            if (swipeBackListener != null) {
                swipeBackListener.onViewPositionChanged(fractionAnchor, fractionScreen);
            }
        }

        @Override
        public void onViewReleased(@NonNull View releasedChild, float xvel, float yvel) {
            int range = getDragRange();
            float velocity;
            int sign;
            switch (dragEdge) {
                case LEFT:
                    velocity = xvel;
                    sign = 1;
                    break;
                case RIGHT:
                    velocity = -xvel;
                    sign = -1;
                    break;
                case TOP:
                    velocity = yvel;
                    sign = 1;
                    break;
                default:
                    velocity = -yvel;
                    sign = -1;
            }
            boolean finish = Math.abs(dragOffset) > range * backFactor || (isFlingBackEnabled && velocity > flingVelocity);
            int target = finish ? sign * range : 0;
            boolean settling = isHorizontal(dragEdge)
                ? dragHelper.settleCapturedViewAt(getPaddingLeft() + target, releasedChild.getTop())
                : dragHelper.settleCapturedViewAt(releasedChild.getLeft(), getPaddingTop() + target);
            if (settling) {
                ViewCompat.postInvalidateOnAnimation(SwipeBackLayout.this);
            }
        }

        @Override
        public void onViewDragStateChanged(int state) {
            if (state == ViewDragHelper.STATE_IDLE && dragOffset != 0 && Math.abs(dragOffset) >= getDragRange()
                && swipeBackListener != null) {
                swipeBackListener.onViewGoneBySwipe();
            }
        }
    }
}
