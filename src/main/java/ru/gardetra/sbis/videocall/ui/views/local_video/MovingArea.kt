/*
 * Hosts the local video window, keeps it at one of four corners, and animates it to the nearest
 * corner when it is released. onFinishInflate finds the child and registers this view as its
 * SwipeListener. onLayout places the child from the stored corner and the padding. onSwipeToCorner
 * picks a corner, and snapToCorner animates the child's translation back to zero after the layout
 * moves it. Orientation and size changes cancel any running snap, reset the translation and update
 * the bottom margin.
 */
package ru.gardetra.sbis.videocall.ui.views.local_video

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Context
import android.graphics.Point
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout

import androidx.core.view.ViewCompat
import androidx.interpolator.view.animation.FastOutSlowInInterpolator

import ru.gardetra.sbis.videocall.R
import ru.gardetra.sbis.videocall.v2.ui.views.local_video.SwipeListener

/**
 * Представляет зону, в рамках которой перемещается окно с пользовательским видео.
 * После отпускания окно прикрепляется к ближайшему углу зоны.
 */
class MovingArea @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : FrameLayout(context, attrs, defStyleAttr), SwipeListener {

    private lateinit var localVideo: LocalVideoView
    /**
     * The corner used by onLayout; only snapToCorner changes it, so the window starts at the
     * bottom right.
     */
    private var position = Position.BOTTOM_RIGHT
    private var snapAnimator: ObjectAnimator? = null

    override fun onFinishInflate() {
        super.onFinishInflate()

        // The child with this id must exist in the inflated layout; if it is missing, the `!!`
        // throws.
        localVideo = findViewById<LocalVideoView>(R.id.videocall_local_video)!!
        localVideo.setSwipeListener(this)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // При начале касания останавливаем анимацию прикрепления к углу.
        if (ev.actionMasked == MotionEvent.ACTION_DOWN) {
            // A new touch cancels the running snap, so the animator does not fight the drag. The
            // result still comes from super, so touches reach the child.
            snapAnimator?.cancel()
        }
        return super.onInterceptTouchEvent(ev)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // До onFinishInflate окно с видео ещё не найдено.
        if (!::localVideo.isInitialized) {
            super.onLayout(changed, l, t, r, b)
            return
        }
        val parentWidth = r - l
        val parentHeight = b - t
        val childWidth = localVideo.measuredWidth
        val childHeight = localVideo.measuredHeight

        // Example: with a parent width of 1080, paddingRight 0 and a child width of 300,
        // BOTTOM_RIGHT gives left = 780.
        val left = cornerLeft(position, parentWidth, childWidth)
        val top = cornerTop(position, parentHeight, childHeight)

        localVideo.layout(left, top, left + childWidth, top + childHeight)
    }

    /**
     * Прикрепляет локальное видео к углу с наименьшим расстоянием.
     */
    override fun onSwipeToCorner(centerPoint: Point) {
        // Measures from the window centre to each corner of this view and keeps the one chosen by
        // DistanceToCorner.Compare::min. The list always holds four entries, so reduce never runs
        // on an empty list.
        listOf(
            DistanceToCorner(centerPoint, Point(0, 0), Position.TOP_LEFT),
            DistanceToCorner(centerPoint, Point(0, height), Position.BOTTOM_LEFT),
            DistanceToCorner(centerPoint, Point(width, 0), Position.TOP_RIGHT),
            DistanceToCorner(centerPoint, Point(width, height), Position.BOTTOM_RIGHT)
        ).reduce(DistanceToCorner.Compare::min).let { snapToCorner(it.position) }
    }

    private fun snapToCorner(target: Position) {
        snapAnimator?.cancel()

        val fromX = localVideo.x
        val fromY = localVideo.y

        position = target

        val targetLeft = cornerLeft(target, width, localVideo.measuredWidth)
        val targetTop = cornerTop(target, height, localVideo.measuredHeight)

        // LocalVideoView's drag changes x and y through translation. Setting translation to `from
        // - target` keeps the window where it was released, while requestLayout moves its layout
        // box to the target corner. Animating translation back to 0 then slides it into place.
        localVideo.translationX = fromX - targetLeft
        localVideo.translationY = fromY - targetTop

        requestLayout()

        val animation = ObjectAnimator.ofPropertyValuesHolder(
            localVideo,
            PropertyValuesHolder.ofFloat(View.TRANSLATION_X, 0f),
            PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, 0f)
        )
        animation.duration = DURATION_ANIMATION
        animation.interpolator = FastOutSlowInInterpolator()
        animation.start()
        // Kept so that the next touch, snap or orientation change can cancel it.
        snapAnimator = animation
    }

    /**
     * Задаёт режим отображения окна с локальным видео.
     *
     * В мини-режиме дополнительно поднимает [MovingArea] по z (через [ViewCompat.setElevation]).
     *
     * @param videoContainerSize необходимый режим.
     */
    fun setVideoContainerSize(videoContainerSize: VideoContainerSize) {
        localVideo.setVideoContainerSize(videoContainerSize)
        if (videoContainerSize == VideoContainerSize.MINI_SIZE) {
            // Elevation is only raised for MINI_SIZE; switching to FULL_SIZE does not lower it
            // again.
            ViewCompat.setElevation(
                this,
                context.resources.getDimension(R.dimen.video_call_video_to_front_elevation)
            )
        }
        applyBottomMargins()
    }

    /**
     * Устанавливает нижний отступ [MovingArea] в соответствии с текущей ориентацией.
     *
     * В портретном режиме отступ равен высоте панели управления, в ландшафтном — нулю.
     * Margin записывается только при фактическом изменении.
     */
    private fun applyBottomMargins() {
        val bottomMargin = calculateBottomMargin()
        val current = layoutParams as? MarginLayoutParams ?: return
        // Skips the write when all four margins already match, so the layoutParams setter does not
        // trigger an extra layout pass.
        if (current.bottomMargin == bottomMargin &&
            current.leftMargin == 0 && current.topMargin == 0 && current.rightMargin == 0
        ) {
            return
        }
        (layoutParams as MarginLayoutParams).setMargins(0, 0, 0, bottomMargin)
        // Assigning layoutParams again is what makes the new margins take effect.
        layoutParams = (layoutParams as MarginLayoutParams)
    }

    private var isLandscapeUi = false

    fun applyUiOrientation(isLandscape: Boolean) {
        if (!::localVideo.isInitialized) {
            return
        }
        isLandscapeUi = isLandscape
        // Drops any snap in progress and any drag offset, so after relayout the window sits
        // exactly at the stored corner with its new size.
        snapAnimator?.cancel()
        localVideo.translationX = 0f
        localVideo.translationY = 0f
        localVideo.applyUiOrientation(isLandscape)
        applyBottomMargins()
        requestLayout()
    }

    private fun calculateBottomMargin(): Int =
        if (isLandscapeUi) {
            0
        } else {
            resources.getDimensionPixelSize(R.dimen.videocall_movable_panel_height_portrait)
        }

    private fun cornerLeft(corner: Position, parentWidth: Int, childWidth: Int): Int = when (corner) {
        // Left corners align to the padding edge; right corners subtract paddingRight and the
        // child width from the parent width.
        Position.TOP_LEFT, Position.BOTTOM_LEFT -> paddingLeft
        Position.TOP_RIGHT, Position.BOTTOM_RIGHT -> parentWidth - paddingRight - childWidth
    }

    private fun cornerTop(corner: Position, parentHeight: Int, childHeight: Int): Int = when (corner) {
        Position.TOP_LEFT, Position.TOP_RIGHT -> paddingTop
        Position.BOTTOM_LEFT, Position.BOTTOM_RIGHT -> parentHeight - paddingBottom - childHeight
    }

    companion object {
        private const val DURATION_ANIMATION = 400L
    }
}
