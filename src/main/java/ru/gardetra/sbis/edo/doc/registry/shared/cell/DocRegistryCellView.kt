package ru.gardetra.sbis.edo.doc.registry.shared.cell

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.children
import kotlin.jvm.JvmOverloads
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.utils.ThemeContextBuilder
import ru.gardetra.sbis.edo.doc.registry.R
import ru.gardetra.sbis.edo.doc.registry.shared.cell.element.DocRegistryCellElement
import ru.gardetra.sbis.edo.doc.registry.shared.cell.row.DocRegistryCellFlow
import ru.gardetra.sbis.edo.doc.registry.shared.cell.row.DocRegistryCellRow
import ru.gardetra.sbis.edo.doc.registry.shared.utils.generateIdIfNeed

/**
 * Базовая реализация ячейки реестра.
 */
abstract class DocRegistryCellView<Model : DocRegistryCellModel> @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                                                               @AttrRes defStyleAttr: Int = 0, @StyleRes defStyleRes: Int = 0
) : ConstraintLayout(ThemeContextBuilder(context, attrs, defStyleAttr, defStyleRes).build(), attrs, defStyleAttr, defStyleRes) {

    /**
     * Флаг, отражающий, использует ли ячейка явное задание ширины макета в верхней левой вью.
     */
    open val respectTopLeftWidthInAllRows: Boolean = false

    /**
     * Флаг, отражающий, инициализировано содержимое ячейки или нет.
     */
    private var isInitialized = false

    /**
     * Представление содержимого ячейки.
     */
    abstract val content: DocRegistryCellContent<Model>

    init {
        contentDescription = context.getString(R.string.edodocregistry_content_desc_root_view)

        val verticalPadding = Offset.M.getDimenPx(context)
        val horizontalPadding = Offset.M.getDimenPx(context)
        setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
    }

    /**
     * Добавить [row] на разметку ячейки и вернуть id нового нижнего барьера, сформированного из id вью, которые строка добавила на разметку ячейки.
     */
    private fun addRowAndGetNewTopBoundId(row: DocRegistryCellRow<Model>, topBoundId: Int, topLeftViewId: Int?, constraintSet: ConstraintSet): Int {
        // Строим строку и добавляем все ее вью на разметку.
        val rowContent = row.createContent()
        rowContent.views.forEach(::addView)

        // Нижний барьер по всем вью строки.
        val nextBoundId = Barrier(context).also { barrier ->
            barrier.id = View.generateViewId()
            barrier.type = Barrier.BOTTOM
            // The barrier follows the lowest view of the row, so the next row starts below it
            // whatever the row's height. The views are added first so that the barrier's ids refer
            // to children of this layout.
            barrier.referencedIds = rowContent.views.map(View::getId).toIntArray()
            addView(barrier)
        }.id

        // Применяем изменения разметки строки на ячейке.
        rowContent.constraintSet.applyTo(this)

        // Вычисляем верхний отступ строки.
        val topMargin = if (row.showTopMargin && topBoundId != 0) Offset.X2S.getDimenPx(context) else 0

        // Связываем верхние вью строки с барьером предыдущей строки (или с родителем для первой строки).
        constraintSet.clone(this)
        // The set was just cloned from the layout, so applying it below keeps the constraints of
        // earlier rows and of this row's own set. Top bound 0 is the parent, so the first row
        // hangs from the parent's top edge; later rows hang from the previous row's bottom
        // barrier.
        rowContent.topConstrainedViews.forEach { view ->
            constraintSet.connect(
                view.id,
                ConstraintSet.TOP,
                topBoundId,
                if (topBoundId != 0) ConstraintSet.BOTTOM else ConstraintSet.TOP,
                topMargin
            )
        }

        // Если есть левый верхний элемент, привязываем первую вью строки к его правому краю.
        if (topLeftViewId != null) {
            // Only the first view of the row is pinned to the end of the top-left view. Any other
            // view keeps the position given by the row's own constraint set.
            rowContent.views.firstOrNull()?.let { view ->
                constraintSet.connect(
                    view.id,
                    ConstraintSet.START,
                    topLeftViewId,
                    ConstraintSet.END,
                    Offset.XS.getDimenPx(context)
                )
            }
        }

        // Применяем дополнительное установление связей, если требуется.
        rowContent.postConstraintApplier?.invoke(constraintSet)

        // Применяем все изменения разметки на ячейке.
        constraintSet.applyTo(this)

        // This id becomes the top bound of the next row.
        return nextBoundId
    }

    /**
     * Добавить на разметку ячейки [topLeftElement], крепящийся к левому верхнему углу.
     *
     * @param topLeftElement вью, привязываемое к верхней левой части.
     */
    private fun addTopLeftElement(topLeftElement: DocRegistryCellElement<Model>?) {
        val topLeftView = topLeftElement?.view

        // Если элемент необходим, то формируем его вью, добавляем на разметку и связываем с верхним левым углом.
        if (topLeftElement != null) {

            // Rows read this id to attach to the element's end, so it is set before any row is
            // built.
            topLeftView?.generateIdIfNeed()

            val params = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
                startToStart = LayoutParams.PARENT_ID
                topToTop = LayoutParams.PARENT_ID
            }

            addView(topLeftView, params)
        }
    }

    /**
     * Универсальный метод валидации видимости группы [view].
     * При наличии видимых вью внутри отображает группу, иначе - нет.
     *
     * @param view группа, видимость которой следует синхронизировать.
     */
    private fun validateVisibility(view: View) {
        // Flows sync their own visibility. A plain group with no visible children, including an
        // empty one, becomes GONE. Any other view keeps its visibility.
        when (view) {
            is DocRegistryCellFlow -> view.syncVisibility()
            is ViewGroup -> view.visibility = if (view.children.any { it.visibility == VISIBLE }) VISIBLE else GONE
        }
    }

    /**
     * Этот вызов сигнализирует о том, что тип контента ячейки определен и нужно приступать к его формированию на разметке.
     */
    fun onContentInitialized() {
        // A repeated call is reported through safeThrow. If that does not throw, the method
        // returns without adding the views again.
        if (isInitialized) {
            safeThrow(IllegalStateException("Already initialize."))
            return
        } else {
            isInitialized = true
        }

        // Добавляем левый верхний элемент на разметку, если он существует.
        addTopLeftElement(content.topLeftElement)

        // Формируем строки согласно контенту.
        val constraintSet = ConstraintSet()

        // Id нижней границы предыдущей строки; 0 - родитель.
        var topBoundId = 0

        content.rows.forEach { row ->
            val topLeftViewId = content.topLeftElement?.view?.id
            topBoundId = addRowAndGetNewTopBoundId(row, topBoundId, topLeftViewId, constraintSet)
        }
    }

    /**
     * Задать данные, отображаемые ячейкой.
     *
     * @param model модель данных
     */
    fun setModel(model: Model) {
        // Устанавливаем модель для самого левого верхнего вью.
        content.topLeftElement?.setViewModel(model)

        // Устанавливаем модель для каждой строки ячейки.
        content.rows.forEach { row ->
            row.setViewModel(model)
        }

        // Валидируем видимость вью.
        children.forEach { view ->
            validateVisibility(view)
        }
    }
}
