package ru.gardetra.sbis.edo.doc.registry.shared.cell.row

import android.view.View

import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.ConstraintSet.END
import androidx.constraintlayout.widget.ConstraintSet.START

import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.edo.doc.registry.shared.cell.element.DocRegistryCellElement
import ru.gardetra.sbis.edo.doc.registry.shared.utils.generateIdIfNeed

/**
 * Строка, содержащая произвольное количество элементов, расположенных вдоль оси X.
 * Элементы идут друг за другом без переносов.
 *
 * @param elements Отображаемые элементы.
 * @param layout Режим распределения элементов вдоль оси X.
 * @param showTopMargin Следует ли показывать отступ над строкой.
 */
data class DocRegistryCellMultipleRow<VM : Any>(
    private val elements: List<DocRegistryCellElement<VM>>,
    private val layout: Layout,
    override val showTopMargin: Boolean = true
) : DocRegistryCellRow<VM> {

    /**
     * Режим распределения элементов вдоль оси X.
     */
    enum class Layout {

        /**
         * Все элементы размещаются по принципу: сначала левый, затем правый и т.д.
         */
        PackedStart,

        /**
         * Все элементы размещаются по принципу: сначала правый, затем левый и т.д.
         */
        PackedEnd,

        /**
         * Все элементы размещаются по принципу: сначала правый, затем левый и т.д.
         * Ширина последнего элемента ограничивается оставшимся пространством.
         */
        PackedEndConstrainedLast
    }

    /**
     * After safeThrow, an empty Content is returned, so first() and last() below are never reached
     * with an empty list.
     */
    override fun createContent(): DocRegistryCellRow.Content {
        if (elements.isEmpty()) {
            safeThrow(IllegalStateException("Elements are empty."))
            return DocRegistryCellRow.Content(emptyList(), ConstraintSet())
        }
        val views = elements.map { it.view }
        // The gap between neighbours is the XS offset, resolved with the first element's context.
        val strut = Offset.XS.getDimenPx(views.first().context)
        val scene = ConstraintSet().apply { setupViews(views, layout, strut) }
        return DocRegistryCellRow.Content(views, scene)
    }

    override fun setViewModel(vm: VM) = elements.forEach { it.setViewModel(vm) }

    private fun ConstraintSet.setupViews(
        views: List<View>,
        layout: Layout,
        strut: Int,
    ) {
        // Ids are assigned before any connect, since all constraints below refer to view ids.
        views.forEach {
            it.generateIdIfNeed()
            constrainWidth(it.id, ConstraintSet.WRAP_CONTENT)
            constrainHeight(it.id, ConstraintSet.WRAP_CONTENT)
        }

        // The last view wraps its content but is capped by the remaining width, so it shrinks
        // instead of pushing past the parent end.
        if (layout == Layout.PackedEndConstrainedLast) {
            constrainWidth(views.last().id, ConstraintSet.MATCH_CONSTRAINT)
            constrainDefaultWidth(views.last().id, ConstraintSet.MATCH_CONSTRAINT_WRAP)
            constrainedWidth(views.last().id, true)
        }

        // Цепочку начинаем с первого, а заканчиваем последним
        connect(views.first().id, START, ConstraintSet.PARENT_ID, START)
        // With a single element, both its ends go to the parent and the loop below does nothing.
        connect(views.last().id, END, ConstraintSet.PARENT_ID, END)

        // Создаем цепочку
        for (i in 0 until views.lastIndex) {
            setMargin(views[i].id, END, strut)
            connect(views[i].id, END, views[i + 1].id, START)
            connect(views[i + 1].id, START, views[i].id, END)
        }

        // Chain style and bias are read from the chain head. Bias 1 packs the group at the end and
        // bias 0 at the start, while views keep their list order.
        setHorizontalChainStyle(views.first().id, ConstraintSet.CHAIN_PACKED)
        setHorizontalBias(views.first().id, if (layout.isPackedEnd) 1.0f else 0.0f)
    }

    private val Layout.isPackedEnd get() = this == Layout.PackedEnd || this == Layout.PackedEndConstrainedLast
}
