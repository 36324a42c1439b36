package ru.gardetra.sbis.edo.doc.registry.shared.cell.row

import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.ConstraintSet.END
import androidx.constraintlayout.widget.ConstraintSet.MATCH_CONSTRAINT
import androidx.constraintlayout.widget.ConstraintSet.PARENT_ID
import androidx.constraintlayout.widget.ConstraintSet.START
import androidx.constraintlayout.widget.ConstraintSet.WRAP_CONTENT
import ru.gardetra.sbis.edo.doc.registry.shared.cell.DocRegistryCellModel
import ru.gardetra.sbis.edo.doc.registry.shared.cell.element.DocRegistryCellElement
import ru.gardetra.sbis.edo.doc.registry.shared.utils.generateIdIfNeed

/**
 * Одноэлементная строка для [DocRegistryCellLayout]
 *
 * @param element Элемент ячейки.
 * @param gravity Выравнивание строки относительно границ родительского холста.
 * @param showTopMargin Показывать ли верхний отступ.
 */
data class DocRegistryCellSingleRow<Model : DocRegistryCellModel>(
    val element: DocRegistryCellElement<Model>,
    val gravity: Gravity = Gravity.Start,
    override val showTopMargin: Boolean = true,
) : DocRegistryCellRow<Model> {

    /**
     * Выравнивание элемента в строке относительно границ холста.
     */
    enum class Gravity(internal val horizontalBias: Float) {
        /**
         * Bias is the share of free horizontal space placed before the view: 0 hugs the start, 0.5
         * centres, 1 hugs the end.
         */
        Start(0f),
        Center(0.5f),
        End(1f)
    }

    override fun setViewModel(vm: Model) {
        element.setViewModel(vm)
    }

    override fun createContent(): DocRegistryCellRow.Content {
        // ConstraintSet keys constraints by view id, so the id must exist before any constraint is
        // set.
        val view = element.view.also { it.generateIdIfNeed() }

        val constraintSet = ConstraintSet().apply {
            setupConstraints(this, view)
        }

        return DocRegistryCellRow.Content(
            listOf(view),
            constraintSet
        )
    }

    //region Layout

    private fun setupConstraints(
        constraintSet: ConstraintSet,
        view: View
    ) {
        // End and Center wrap their content and sit at the bias position; constrainedWidth keeps
        // over-wide content within the parent edges instead of overflowing them.
        if (gravity == Gravity.End || gravity == Gravity.Center) {
            constraintSet.constrainedWidth(view.id, true)
            constraintSet.constrainWidth(view.id, WRAP_CONTENT)
        } else {
            // Start stretches between the parent edges, so the bias has no visible effect for it.
            constraintSet.constrainedWidth(view.id, false)
            constraintSet.constrainWidth(view.id, MATCH_CONSTRAINT)
        }

        constraintSet.constrainHeight(view.id, WRAP_CONTENT)

        constraintSet.connect(view.id, START, PARENT_ID, START)
        constraintSet.connect(view.id, END, PARENT_ID, END)

        constraintSet.setHorizontalBias(view.id, gravity.horizontalBias)
    }

    //endregion
}
