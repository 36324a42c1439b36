/*
 * Lays out three cell elements in one horizontal row driven by a ConstraintLayout Flow helper.
 * createContent takes each element's view and gives it an id. It wraps the three views in a flow
 * that packs them toward the end edge and moves them onto further lines when they do not fit. It
 * then fills a ConstraintSet according to widthLayout. Only the flow is passed as
 * topConstrainedViews, while setViewModel forwards the same model to all three elements.
 */
package ru.gardetra.sbis.edo.doc.registry.shared.cell.row

import android.view.View
import android.view.View.IMPORTANT_FOR_ACCESSIBILITY_NO
import androidx.constraintlayout.helper.widget.Flow
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.ConstraintSet.CHAIN_PACKED
import androidx.constraintlayout.widget.ConstraintSet.END
import androidx.constraintlayout.widget.ConstraintSet.MATCH_CONSTRAINT
import androidx.constraintlayout.widget.ConstraintSet.PARENT_ID
import androidx.constraintlayout.widget.ConstraintSet.START
import androidx.constraintlayout.widget.ConstraintSet.WRAP_CONTENT
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.edo.doc.registry.shared.cell.DocRegistryCellModel
import ru.gardetra.sbis.edo.doc.registry.shared.cell.element.DocRegistryCellElement
import ru.gardetra.sbis.edo.doc.registry.shared.utils.generateIdIfNeed

/**
 * Трех-элементная строка для [DocRegistryCellLayout]
 *
 * На данный момент нужна только для расположения по 1-7-4.
 *
 * 1. [leftElement] первый элемент строки
 * 2. [centerElement] второй элемент строки
 * 3. [rightElement] третий элемент строки
 * [widthLayout] деление ширины для элементов в строке
 * [showTopMargin] признак отступа строки
 *
 * @property widthLayout ширина элементов
 */
data class DocRegistryCellTripleRow<Model : DocRegistryCellModel>(
    val leftElement: DocRegistryCellElement<Model>,
    val centerElement: DocRegistryCellElement<Model>,
    val rightElement: DocRegistryCellElement<Model>,
    override val showTopMargin: Boolean = true,
    val widthLayout: WidthLayout
) : DocRegistryCellRow<Model> {

    /**
     * 1 - Первый элемент - гибкий, заполняет оставшуюся ширину
     * 7 - Второй элемент - по ширине содержимого
     * 4 - Третий элемент - по ширине содержимого
     */
    enum class WidthLayout {
        /**
         * This is the only layout, so the exhaustive when in createContent has a single branch,
         * and any new constant needs its own setup branch there.
         */
        LeftFillStartCenterWrapEndRightWrapEnd
    }

    //region [createFlowRow]

    private fun createFlowView(leftView: View, centerView: View, rightView: View, space: Int): Flow {
        // The flow is built on the left view's context and references the three content views in
        // left, center, right order.
        return DocRegistryCellFlow(
            leftView.context,
            referencedContentViews = listOf(leftView, centerView, rightView)
        ).also {
            it.generateIdIfNeed()
            // The flow is only a layout helper, so it is excluded from accessibility and only the
            // content views remain reachable.
            it.importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO

            it.setOrientation(Flow.HORIZONTAL)
            // WRAP_CHAIN moves elements that do not fit the width onto another line, and each line
            // is laid out as its own chain.
            it.setWrapMode(Flow.WRAP_CHAIN)
            // A packed chain with bias 1 keeps each line's elements together and pushed against
            // the end edge.
            it.setHorizontalStyle(CHAIN_PACKED)
            it.setHorizontalBias(1f)
            it.setHorizontalGap(space)
            // Elements on one line are aligned by their text baseline instead of by their top
            // edges.
            it.setVerticalAlign(Flow.VERTICAL_ALIGN_BASELINE)
        }
    }

    private fun setupLeftFillStartCenterWrapEndRightWrapEnd(
        constraintSet: ConstraintSet,
        flowView: View,
        leftView: View,
        centerView: View,
        rightView: View
    ) {
        val flowId = flowView.id
        val firstId = leftView.id
        val secondId = centerView.id
        val thirdId = rightView.id

        // Only the flow is connected to the parent, stretched between its start and end, so the
        // wrapping width equals the cell width. The three views get sizes only and the flow
        // positions them, with the left view's MATCH_CONSTRAINT width taking the space the
        // wrap-content center and right views leave.
        with(constraintSet) {
            //Flow
            constrainWidth(flowId, MATCH_CONSTRAINT)
            constrainHeight(flowId, WRAP_CONTENT)
            connect(flowId, START, PARENT_ID, START)
            connect(flowId, END, PARENT_ID, END)

            //First view
            constrainWidth(firstId, MATCH_CONSTRAINT)
            constrainHeight(firstId, WRAP_CONTENT)

            //Second view
            constrainWidth(secondId, WRAP_CONTENT)
            constrainHeight(secondId, WRAP_CONTENT)

            //Third  view
            constrainWidth(thirdId, WRAP_CONTENT)
            constrainHeight(thirdId, WRAP_CONTENT)
        }
    }

    //endregion


    override fun setViewModel(vm: Model) {
        leftElement.setViewModel(vm)
        centerElement.setViewModel(vm)
        rightElement.setViewModel(vm)
    }

    override fun createContent(): DocRegistryCellRow.Content {
        val leftView = leftElement.view
        val centerView = centerElement.view
        val rightView = rightElement.view

        // The XS offset, converted to pixels, becomes the horizontal gap between the flowed
        // elements.
        val horizontalSpace = Offset.XS.getDimenPx(leftView.context)

        // Ids must exist before the flow is built and before the ConstraintSet calls, because
        // every constraint is keyed on view.id.
        leftView.generateIdIfNeed()
        centerView.generateIdIfNeed()
        rightView.generateIdIfNeed()

        val flowView = createFlowView(leftView, centerView, rightView, horizontalSpace)

        // The flow comes first, followed by the content views in order.
        val views = listOf<View>(flowView, leftView, centerView, rightView)
        val constraintSet = ConstraintSet()
        // The when only fills constraintSet and yields Unit, and run then builds the Content from
        // it.
        return when (widthLayout) {
            WidthLayout.LeftFillStartCenterWrapEndRightWrapEnd ->
                setupLeftFillStartCenterWrapEndRightWrapEnd(
                    constraintSet,
                    flowView,
                    leftView,
                    centerView,
                    rightView
                )
        }.run {
            // The three views are positioned by the flow, so only the flow is reported as
            // top-constrained.
            DocRegistryCellRow.Content(
                views,
                constraintSet,
                topConstrainedViews = listOf(flowView),
            )
        }
    }
}
