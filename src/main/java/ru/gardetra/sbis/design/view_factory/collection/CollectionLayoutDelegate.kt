package ru.gardetra.sbis.design.view_factory.collection

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

/**
 * Базовый делегат layout-класса [LAYOUT], содержащего коллекцию [ITEM_VIEW] вью и вью разницы.
 */
abstract class CollectionLayoutDelegate<LAYOUT, ITEM_VIEW : View>(
    val layout: LAYOUT
) where LAYOUT : ViewGroup, LAYOUT : CollectionLayout<ITEM_VIEW> {

    /** Вью коллекции, отображающие текущие данные, по позициям. */
    private val itemViews = mutableListOf<ITEM_VIEW>()

    /** Текущая вью разницы. */
    private var diffView: TextView? = null

    /** Требуется ли заново привязать данные при следующем измерении. */
    private var isBindingRequested = true

    /** Размещает дочерние вью. */
    abstract fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int): Boolean

    /** Измеряет layout и дочерние вью; `true`, если размеры установлены. */
    abstract fun measure(widthMeasureSpec: Int, heightMeasureSpec: Int): Boolean

    /** Привязывает данные к дочерним вью перед измерением. */
    abstract fun bindDataInLayout()

    /** Требуется ли перестроить конфигурацию для новых ограничений. */
    open fun needInvalidateConfiguration(widthMeasureSpec: Int, heightMeasureSpec: Int): Boolean = false

    /**
     * Обработка измерения layout-а: при запросе привязки или смене конфигурации данные привязываются заново.
     *
     * @return `true`, если делегат установил размеры layout-а.
     */
    fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int): Boolean {
        if (isBindingRequested || needInvalidateConfiguration(widthMeasureSpec, heightMeasureSpec)) {
            isBindingRequested = false
            bindDataInLayout()
        }
        return measure(widthMeasureSpec, heightMeasureSpec)
    }

    /** Запрашивает привязку данных и перестроение layout-а. */
    fun processLayout() {
        isBindingRequested = true
        layout.requestLayout()
        layout.invalidate()
    }

    /**
     * Возвращает вью коллекции для позиции, запрашивая её у layout-а, если позиция следующая свободная.
     */
    fun getItemView(position: Int): ITEM_VIEW =
        if (position < itemViews.size) {
            itemViews[position].also {
                // Вью, снятая самим layout-ом (removeAllViewsInLayout), добавляется обратно.
                if (it.parent != layout) {
                    layout.addChildInLayout(it, position, it.layoutParams, true)
                }
            }
        } else if (position == itemViews.size) {
            layout.takeItemView().also {
                itemViews.add(it)
                // Вызывается во время измерения, поэтому без запроса layout-а.
                if (it.parent != layout) {
                    layout.addChildInLayout(it, position, it.layoutParams, true)
                }
            }
        } else {
            throw IllegalArgumentException("Incorrect position for item view ($position).")
        }

    /** Удаляет вью коллекции начиная с позиции [required]. */
    fun removeRedundantItemViews(required: Int) {
        if (required < itemViews.size) {
            for (i in itemViews.lastIndex downTo required) {
                val itemView = itemViews.removeAt(i)
                layout.removeViewInLayout(itemView)
                layout.releaseItemView(itemView)
            }
        }
    }

    /** Возвращает вью разницы, добавляя её сразу после вью коллекции. */
    fun getDiffView(): TextView =
        (diffView ?: layout.takeDiffView().also { diffView = it }).also {
            if (it.parent != layout) {
                layout.addChildInLayout(it, itemViews.count { view -> view.parent == layout }, it.layoutParams, true)
            }
        }

    /** Удаляет вью разницы. */
    fun removeDiffView() {
        diffView?.let {
            layout.removeViewInLayout(it)
            layout.releaseDiffView(it)
        }
        diffView = null
    }
}
