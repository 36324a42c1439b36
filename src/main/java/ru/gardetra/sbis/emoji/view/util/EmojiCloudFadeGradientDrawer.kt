package ru.gardetra.sbis.emoji.view.util

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import androidx.annotation.Px
import androidx.recyclerview.widget.RecyclerView

/**
 * Отрисовывает градиенты затенения по краям облака эмодзи, если его можно прокрутить в соответствующую сторону.
 *
 * @param styleHolder - [EmojiCloudStyleHolder].
 *
 * @see EmojiCloudFadeGradientDrawer.draw
 * @see EmojiCloudFadeGradientDrawer.updateBounds
 * @see EmojiCloudFadeGradientDrawer.updateVisibilityByScrollState
 */
internal class EmojiCloudFadeGradientDrawer(
    private val styleHolder: EmojiCloudStyleHolder
) {

    @Px
    private val fadeWidth: Int = styleHolder.size.cloudFadeGradientWidth

    /**
     * Created on first use from UI-thread drawing only, so no synchronization is needed.
     */
    private val leftFade: GradientDrawable by lazy(LazyThreadSafetyMode.NONE) {
        createGradient(GradientDrawable.Orientation.LEFT_RIGHT)
    }

    private val rightFade: GradientDrawable by lazy(LazyThreadSafetyMode.NONE) {
        createGradient(GradientDrawable.Orientation.RIGHT_LEFT)
    }

    /**
     * Each gradient runs from the fade colour at its edge to transparent toward the middle.
     */
    private fun createGradient(orientation: GradientDrawable.Orientation) = GradientDrawable(
        orientation,
        intArrayOf(styleHolder.color.fadeGradient, Color.TRANSPARENT)
    )

    /**
     * Отрисовать [leftFade] и [rightFade].
     *
     * @param canvas - [Canvas].
     */
    fun draw(canvas: Canvas) {
        // Visibility is set only by updateVisibilityByScrollState, so a fade is drawn only on a
        // side that can still scroll.
        if (leftFade.isVisible) {
            leftFade.draw(canvas)
        }
        if (rightFade.isVisible) {
            rightFade.draw(canvas)
        }
    }

    /**
     * Обновить цвета для [leftFade] и [rightFade].
     *
     * @see EmojiCloudStyleHolder.updateAppearance
     */
    fun updateAppearance() {
        // Colours are read again because the style holder replaces its Color object on theme
        // change.
        val colors = intArrayOf(styleHolder.color.fadeGradient, Color.TRANSPARENT)
        leftFade.colors = colors
        rightFade.colors = colors
    }

    /**
     * Обновить границы для [leftFade] и [rightFade].
     *
     * @param availableWidth - Доступная ширина.
     * @param availableHeight - Доступная высота.
     */
    fun updateBounds(@Px availableWidth: Int, @Px availableHeight: Int) {
        leftFade.setBounds(0, 0, fadeWidth, availableHeight)
        // The right fade takes the last fadeWidth pixels, e.g. width 400 and fade 24 give
        // 376..400. Until this runs, bounds stay empty and nothing is drawn.
        rightFade.setBounds(availableWidth - fadeWidth, 0, availableWidth, availableHeight)
    }

    /**
     * Обновить видимость в зависимости от возможности прокрутки списка.
     *
     * @param recyclerView - [RecyclerView].
     * @return Обновили или нет.
     */
    fun updateVisibilityByScrollState(recyclerView: RecyclerView): Boolean {
        // Both calls run before the OR, so neither is skipped. -1 checks scrolling toward the
        // start, 1 toward the end; true means visibility changed and a redraw is due.
        val updatedByLeft = leftFade.setVisible(recyclerView.canScrollHorizontally(-1), false)
        val updatedByRight = rightFade.setVisible(recyclerView.canScrollHorizontally(1), false)
        return updatedByLeft || updatedByRight
    }
}
