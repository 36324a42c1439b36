package ru.gardetra.sbis.edo.doc.registry.shared.cell.row

import android.content.Context
import android.view.View

import androidx.constraintlayout.helper.widget.Flow
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.ConstraintSet.END
import androidx.constraintlayout.widget.ConstraintSet.PARENT_ID
import androidx.constraintlayout.widget.ConstraintSet.START

import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.edo.doc.registry.shared.cell.DocRegistryCellModel
import ru.gardetra.sbis.edo.doc.registry.shared.cell.element.DocRegistryCellElement
import ru.gardetra.sbis.edo.doc.registry.shared.utils.generateIdIfNeed

/**
 * Строка из двух компонент, которые расположены в одну строку.
 *
 * @param leftElement  Левая часть.
 * @param rightElement Правая часть.
 * @param showTopMargin Следует ли показывать отступ над строкой.
 * @param widthLayout Стратегия Layout распределения ширины контента по его частям.
 *
 */
data class DocRegistryCellDoubleRow<Model : DocRegistryCellModel>(
    val leftElement: DocRegistryCellElement<Model>,
    val rightElement: DocRegistryCellElement<Model>,
    override val showTopMargin: Boolean = true,
    val widthLayout: WidthLayout
) : DocRegistryCellRow<Model> {

    /**
     * Стратегия Layout распределения ширины контента по его частям.
     */
    enum class WidthLayout {

        /**
         * Левая часть занимает 2/3 доступной ширины, правая - все доступное пространство.
         * При этом обе части могут быть произвольной формы и занимать любое количество строк.
         */
        TwoThirds,

        /**
         * Левая часть занимает все доступное горизонтальное пространство (кроме места занятого правой частью).
         * Правая часть занимает минимальную ширину и prioritizes позиционирование внутри области допустимого
         * пересечения со строкой (если есть любые пересечения).
         * При этом обе части могут быть произвольной формы и занимать любое количество строк.
         */
        LeftFillStartRightWrapEnd,

        /**
         * И левая часть, и правая отдают приоритет позиционированию внутри области допустимого пересечения со строкой.
         * Такое поведение еще называют flow, когда обе части могут встать в 1 строку, 2 строки, ... без видимых границ.
         * При этом обе части могут быть произвольной формы и занимать любое количество строк.
         */
        LeftWrapEndRightWrapEnd,

        /**
         * Левая часть отдает приоритет позиционированию внутри области допустимого пересечения со строкой,
         * а правая всегда позиционируется максимально справа.
         * Такое поведение еще называют packed, когда правая часть лежит вплотную справа, а левая ест все оставшееся
         * место, а при необходимости может и переноситься на последующие строки.
         * При этом обе части могут быть произвольной формы и занимать любое количество строк.
         */
        LeftWrapEndRightFillEndPacked
    }

    /**
     * Both elements are measured with the left view's context, which is also used for the XS gap.
     */
    override fun createContent(): DocRegistryCellRow.Content {
        val leftView = leftElement.view
        val rightView = rightElement.view
        val space = Offset.XS.getDimenPx(leftView.context)

        // Ids must exist before the ConstraintSet is built, because every constraint is keyed by
        // view id. DocRegistryCellFlow also reads the ids once in its init.
        leftView.generateIdIfNeed()
        rightView.generateIdIfNeed()

        return when (widthLayout) {
            WidthLayout.TwoThirds ->
                createTwoThirdContent(leftView.context, leftView, rightView, space)

            WidthLayout.LeftWrapEndRightWrapEnd ->
                createFlowContent(leftView, rightView, space, Flow.WRAP_CHAIN,
                    setupConstraints = { left, right -> setupLeftWrapEndRightWrapEnd(left, right) })

            WidthLayout.LeftWrapEndRightFillEndPacked ->
                createFlowContent(leftView, rightView, space,
                    setupConstraints = { left, right -> setupLeftWrapEndRightFillEndPacked(left, right) })

            // This mode and LeftWrapEndRightWrapEnd let the Flow wrap the chain onto further lines.
            // LeftWrapEndRightFillEndPacked keeps the default WRAP_NONE, so left and right stay in one Flow row.
            WidthLayout.LeftFillStartRightWrapEnd ->
                createFlowContent(leftView, rightView, space, Flow.WRAP_CHAIN,
                    { left, right -> setupLeftFillStartRightWrapEnd(left, right) })
        }
    }

    /**
     * Both elements receive the same model, left first.
     */
    override fun setViewModel(vm: Model) {
        leftElement.setViewModel(vm)
        rightElement.setViewModel(vm)
    }

    private fun createTwoThirdContent(
        context: Context,
        leftView: View,
        rightView: View,
        space: Int
    ): DocRegistryCellRow.Content {
        // Only this container is returned for this mode. Left and right become its children, so
        // the ConstraintSet constrains only the container.
        val twoTreeContainerView = DocRegistryTwoThirdsContainer(context).apply { generateIdIfNeed() }

        //добавлем внутренний отступ левому блоку справа
        leftView.setPadding(
            leftView.paddingLeft,
            leftView.paddingTop,
            space,
            leftView.paddingBottom
        )

        // Left is added before right, so the child order is left at index 0 and right at index 1.
        twoTreeContainerView.addView(leftView)
        twoTreeContainerView.addView(rightView)

        return DocRegistryCellRow.Content(
            listOf(twoTreeContainerView),
            ConstraintSet().apply { setupTwoThirds(twoTreeContainerView) }
        )
    }

    /**
     * Flow is a virtual helper, so left and right must be direct siblings of it in the same
     * ConstraintLayout. That is why all three views are returned.
     */
    private fun createFlowContent(
        leftView: View,
        rightView: View,
        space: Int,
        wrapMode: Int = Flow.WRAP_NONE,
        setupConstraints: ConstraintSet.(left: View, right: View) -> Unit
    ): DocRegistryCellRow.Content {
        val flowView = createFlowView(leftView, rightView, space, wrapMode)

        val constraintSet = ConstraintSet().apply {
            // The Flow spans from parent start to parent end with width 0, and its height follows
            // the referenced views.
            constrainWidth(flowView.id, ConstraintSet.MATCH_CONSTRAINT)
            constrainHeight(flowView.id, ConstraintSet.WRAP_CONTENT)
            connect(flowView.id, START, PARENT_ID, START)
            connect(flowView.id, END, PARENT_ID, END)
            // Per-mode constraints for left and right go into the same set, after the Flow's own
            // constraints.
            setupConstraints.invoke(this, leftView, rightView)
        }

        return DocRegistryCellRow.Content(
            listOf(flowView, leftView, rightView),
            constraintSet,
            listOf(flowView)
        )
    }

    /**
     * A packed chain with bias 1 pushes each row's items towards the end. Items are separated by
     * the XS gap and aligned on their baseline.
     */
    private fun createFlowView(left: View, right: View, space: Int, wrapMode: Int): Flow =
        DocRegistryCellFlow(left.context, referencedContentViews = listOf(left, right)).apply {
            generateIdIfNeed()
            // The Flow has no content of its own, so only left and right are exposed to
            // accessibility.
            importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
            setOrientation(Flow.HORIZONTAL)
            setWrapMode(wrapMode)
            setHorizontalStyle(Flow.CHAIN_PACKED)
            setHorizontalBias(1f)
            setHorizontalGap(space)
            setVerticalAlign(Flow.VERTICAL_ALIGN_BASELINE)
        }

    private fun ConstraintSet.setupTwoThirds(container: View) {
        constrainWidth(container.id, ConstraintSet.MATCH_CONSTRAINT)
        constrainHeight(container.id, ConstraintSet.WRAP_CONTENT)
        connect(container.id, START, PARENT_ID, START)
        connect(container.id, END, PARENT_ID, END)
    }

    /**
     * Left wraps its content but may not exceed the width left over. Right wraps without that
     * limit.
     */
    private fun ConstraintSet.setupLeftWrapEndRightWrapEnd(left: View, right: View) {
        setupWrapContentView(left, isWidthConstrained = true)
        setupWrapContentView(right)
    }

    /**
     * Left takes width 0 (match constraint) and fills whatever right, at its wrap width, leaves
     * free.
     */
    private fun ConstraintSet.setupLeftFillStartRightWrapEnd(left: View, right: View) {
        setupMatchConstraintView(left)
        setupWrapContentView(right)
    }

    /**
     * Right wraps its content but shrinks to the remaining space next to left instead of
     * overflowing.
     */
    private fun ConstraintSet.setupLeftWrapEndRightFillEndPacked(left: View, right: View) {
        setupWrapContentView(left)
        setupMatchConstraintView(right, defaultWidth = ConstraintSet.MATCH_CONSTRAINT_WRAP, isWidthConstrained = true)
    }

    @Suppress("SameParameterValue")
    private fun ConstraintSet.setupMatchConstraintView(
        view: View,
        defaultWidth: Int? = null,
        isWidthConstrained: Boolean = false
    ) {
        // A null defaultWidth leaves the default-width behaviour of the set unchanged.
        constrainWidth(view.id, ConstraintSet.MATCH_CONSTRAINT)
        defaultWidth?.let { constrainDefaultWidth(view.id, it) }
        constrainedWidth(view.id, isWidthConstrained)
        constrainHeight(view.id, ConstraintSet.WRAP_CONTENT)
    }

    private fun ConstraintSet.setupWrapContentView(
        view: View,
        isWidthConstrained: Boolean = false,
    ) {
        constrainWidth(view.id, ConstraintSet.WRAP_CONTENT)
        constrainHeight(view.id, ConstraintSet.WRAP_CONTENT)
        constrainedWidth(view.id, isWidthConstrained)
    }
}
