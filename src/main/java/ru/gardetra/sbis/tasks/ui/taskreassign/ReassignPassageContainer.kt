/*
 * Splits one row between a passage title and a next-phase title, with an arrow icon between them.
 * After inflation it looks up the three child views by id. Each time it is attached to a window it
 * registers a one-shot pre-draw listener. That listener compares the measured text widths with the
 * container's measured width and rewrites both title widths through a cloned ConstraintSet before
 * anything is drawn.
 */
package ru.gardetra.sbis.tasks.ui.taskreassign

import android.content.Context
import android.util.AttributeSet
import android.view.ViewTreeObserver
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

import kotlin.math.ceil
import kotlin.math.floor

import ru.gardetra.sbis.tasks.R

/**
 * Контейнер для шторки перенаправления.
 */
class ReassignPassageContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Reused for every update: it is re-cloned from the current layout each time, so earlier
     * widths never leak into the next pass.
     */
    private val constraintSet = ConstraintSet()

    /**
     * Assigned in onFinishInflate, so all three views must exist in the inflated layout before any
     * layout pass runs.
     */
    private lateinit var passageTitleView: TextView
    private lateinit var arrowIconView: TextView
    private lateinit var nextPhaseTitleView: TextView

    /**
     * Runs once per attach, because it removes itself first. Returning false cancels the current
     * frame, so the new constraints are laid out before the first visible draw.
     */
    private val onPreDrawListener = object : ViewTreeObserver.OnPreDrawListener {
        override fun onPreDraw(): Boolean {
            viewTreeObserver.removeOnPreDrawListener(this)
            updateConstraints()
            return false
        }
    }

    /**
     * Rounds up the pixel width of the whole text on one line, so a fractional width such as 120.3
     * reserves 121 px and avoids a needless wrap.
     */
    private fun getExpectedWidth(view: TextView) =
        ceil(view.paint.measureText(view.text.toString()).toDouble()).toInt()

    private fun updateConstraints() {
        // вычисление ожидаемой ширины
        var passageTitleExpectedWidth = getExpectedWidth(passageTitleView)
        var nextPhaseExpectedWidth = getExpectedWidth(nextPhaseTitleView)

        // измеренные данные
        val containerWidth = measuredWidth
        val arrowWidth = arrowIconView.measuredWidth
        val leftMargin = (arrowIconView.layoutParams as LayoutParams).leftMargin
        // The spacing before the next-phase title is its left margin, which is why the variable
        // reads that field.
        val rightMargin = (nextPhaseTitleView.layoutParams as LayoutParams).leftMargin

        // отрезок на тексты
        val availableWidth = containerWidth - arrowWidth - leftMargin - rightMargin

        // две трети отрезка
        val halfConstrainedWidth = floor((availableWidth * 2 / 3).toDouble()).toInt()

        // оставшаяся треть отрезка
        val halfNextConstrainedWidth = availableWidth - halfConstrainedWidth

        // Если текст следующей фазы влезает в свою часть, заголовок перехода занимает остальное место.
        // Иначе, если влезает заголовок перехода, остальное место занимает текст следующей фазы.
        // Иначе отрезок делится в пропорции 2/3 и 1/3.
        when {
            // Example: with 300 px available the split is 200 and 100. A next-phase text of 80 px
            // fits into 100, so the passage title wraps its content and takes whatever remains.
            nextPhaseExpectedWidth <= halfNextConstrainedWidth ->
                passageTitleExpectedWidth = ConstraintSet.WRAP_CONTENT
            // Example: a next-phase text of 150 px and a passage title of 180 px, which is at most
            // 200, so the next-phase text wraps its content instead.
            passageTitleExpectedWidth <= halfConstrainedWidth ->
                nextPhaseExpectedWidth = ConstraintSet.WRAP_CONTENT
            else -> {
                // Both texts overflow, so both are clamped to fixed widths. The integer division
                // floors, so 301 px gives 200 and 101.
                nextPhaseExpectedWidth = halfNextConstrainedWidth
                passageTitleExpectedWidth = halfConstrainedWidth
            }
        }

        // обновим констрейнты
        constraintSet.clone(this)
        // A negative WRAP_CONTENT constant makes the view wrap its content, while any other value
        // sets an exact pixel width.
        constraintSet.constrainWidth(passageTitleView.id, passageTitleExpectedWidth)
        constraintSet.constrainWidth(nextPhaseTitleView.id, nextPhaseExpectedWidth)

        constraintSet.applyTo(this)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Registered on each attach, because the listener removes itself after one run and would
        // otherwise never fire again.
        viewTreeObserver.addOnPreDrawListener(onPreDrawListener)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Covers detachment that happens before the first pre-draw, so the listener does not
        // outlive the window.
        viewTreeObserver.removeOnPreDrawListener(onPreDrawListener)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        passageTitleView = findViewById(R.id.tasks_item_passage_title)
        arrowIconView = findViewById(R.id.tasks_item_passage_phase_icon)
        nextPhaseTitleView = findViewById(R.id.tasks_item_passage_single_next_phase)
    }

}
