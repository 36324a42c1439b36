/*
 * An inline layout whose children are covered by an InlineSpoilerDrawable, and whose
 * InlineSpoilerApi calls are delegated to that drawable. Child drawing is routed through the
 * drawable, which hands back the canvas the children draw on. The covered area is a path of
 * rectangles: one per child, or one per text line for a MultiLineView. After each layout the
 * drawable gets new bounds and its path is invalidated. Window attach and detach, on-screen state,
 * visibility and touches are all forwarded to the drawable.
 */
package ru.gardetra.sbis.widget_player.widget.inlinespoiler

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.drawable.Drawable
import android.view.MotionEvent
import android.view.View

import ru.gardetra.sbis.design.inline_spoiler.InlineSpoilerDrawable
import ru.gardetra.sbis.design.inline_spoiler.contract.InlineSpoilerApi
import ru.gardetra.sbis.widget_player.layout.AttachDetachScreenViewHandler
import ru.gardetra.sbis.widget_player.layout.MultiLineView
import ru.gardetra.sbis.widget_player.layout.VisibleOnScreenContentView
import ru.gardetra.sbis.widget_player.layout.inline.InlineLayout

/**
 * Layout контейнера спойлера.
 *
 * @property spoiler применяемый эффект.
 */
class InlineSpoilerGroup private constructor(
    context: Context,
    private val spoiler: InlineSpoilerDrawable
) : InlineLayout(context), VisibleOnScreenContentView, InlineSpoilerApi
        by spoiler {

    // Each group creates its own drawable.
    constructor(context: Context) : this(context, InlineSpoilerDrawable(context))

    init {
        // With this view as the callback, the drawable's redraw requests reach this view. These
        // requests are accepted through verifyDrawable.
        spoiler.callback = this
        // The drawable calls buildSpoilerArea to fill its path with the covered region.
        spoiler.setPathBuilder(::buildSpoilerArea)
    }

    override fun dispatchDraw(canvas: Canvas) {
        spoiler.drawContent(canvas) { canvasToDraw: Canvas ->
            super.dispatchDraw(canvasToDraw)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        spoiler.onHostAttached()
    }

    // The drawable is notified before super, the reverse of the attach order.
    override fun onDetachedFromWindow() {
        spoiler.onHostDetached()
        super.onDetachedFromWindow()
    }

    // If the spoiler claims the gesture, the children don't receive it.
    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        return spoiler.onHostInterceptTouchEvent(event) || super.onInterceptTouchEvent(event)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Bounds are in local coordinates. For example, a view laid out from 10 to 110 gets bounds
        // 0 to 100.
        spoiler.setBounds(0, 0, right - left, bottom - top)
        // Child positions may have moved, so the path is rebuilt.
        spoiler.invalidatePath()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        return spoiler.onHostTouchEvent(event) || super.onTouchEvent(event)
    }

    override fun onVisibilityAggregated(isVisible: Boolean) {
        super.onVisibilityAggregated(isVisible)
        // The drawable's visibility follows this view, and the second argument false asks it not
        // to restart.
        spoiler.setVisible(isVisible, false)
    }

    override fun verifyDrawable(who: Drawable): Boolean {
        return who === spoiler || super.verifyDrawable(who)
    }

    //region Отображение

    private fun buildSpoilerArea(path: Path) {
        // Учитываем позицию каждого чилда
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility != GONE) {
                if (child is MultiLineView) {
                    // The same child is passed as both its View and its line geometry.
                    addLineRects(path, child, child)
                } else {
                    // для остальных вьюх берутся их границы
                    path.addRect(
                        child.left.toFloat(),
                        child.top.toFloat(),
                        child.right.toFloat(),
                        child.bottom.toFloat(),
                        Path.Direction.CW
                    )
                }
            }
        }
    }

    // Добавляем прямоугольник для каждой строки многострочной вьюхи с учетом её позиции и отступов
    private fun addLineRects(path: Path, view: View, multiLine: MultiLineView) {
        // Line geometry is relative to the child's padded content area, so the child's position
        // and padding are added. For example, left 20, padding 4 and line left 6 give an x of 30.
        val offsetX = view.left + view.paddingLeft.toFloat()
        val offsetY = view.top + view.paddingTop.toFloat()
        for (j in 0 until multiLine.lineCount) {
            val left = offsetX + multiLine.getLineLeft(j)
            val top = offsetY + multiLine.getLineTop(j)
            val right = left + multiLine.getLineWidth(j)
            // The bottom comes from getLineBottom, not from top plus a height.
            val bottom = offsetY + multiLine.getLineBottom(j)
            path.addRect(left, top, right, bottom, Path.Direction.CW)
        }
    }

    //endregion

    //region Экран

    override val screenPositionHandler: AttachDetachScreenViewHandler =
        object : AttachDetachScreenViewHandler() {
            // The particle animation runs only while the view is on the user's screen.
            override fun onAttachToUserScreen() {
                spoiler.resumeParticleAnimation()
            }

            // Paused off screen and resumed on return.
            override fun onDetachFromUserScreen() {
                spoiler.pauseParticleAnimation()
            }
        }

    //endregion
}
