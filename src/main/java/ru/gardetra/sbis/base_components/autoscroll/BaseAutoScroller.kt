package ru.gardetra.sbis.base_components.autoscroll

/**
 * Базовая реализация [AutoScroller]: если пользователь смотрит начало списка (первый видимый элемент не
 * дальше [scrollThreshold]) и над ним появились новые элементы, список прокручивается к началу.
 *
 * @param scrollThreshold наибольшая позиция первого видимого элемента, при которой список считается просматриваемым с начала
 * @param matcher сопоставление моделей одного и того же элемента в старом и новом содержимом
 */
abstract class BaseAutoScroller(
    private val scrollThreshold: Int,
    private val matcher: Matcher
) : AutoScroller {

    /**
     * Сопоставление моделей одного и того же элемента.
     */
    interface Matcher {

        /** Описывают ли [item1] и [item2] один и тот же элемент. */
        fun areItemsTheSame(item1: Any?, item2: Any?): Boolean
    }

    private var anchorItem: Any? = null
    private var anchorPosition = NO_POSITION

    /** Позиция первого видимого элемента или [NO_POSITION]. */
    protected abstract fun findFirstVisibleItemPosition(): Int

    /** Прокрутить список к позиции [position]. */
    protected abstract fun scrollToPosition(position: Int)

    override fun onBeforeContentChanged(content: List<Any?>) {
        val position = findFirstVisibleItemPosition()
        if (position in 0..scrollThreshold && position < content.size) {
            anchorPosition = position
            anchorItem = content[position]
        } else {
            anchorPosition = NO_POSITION
            anchorItem = null
        }
    }

    override fun onAfterContentChanged(content: List<Any?>) {
        val item = anchorItem ?: return
        val oldPosition = anchorPosition
        anchorItem = null
        anchorPosition = NO_POSITION
        val newPosition = content.indexOfFirst { matcher.areItemsTheSame(item, it) }
        if (newPosition > oldPosition) {
            scrollToTop()
        }
    }

    override fun onContentRangeInserted(positionStart: Int, itemCount: Int) {
        if (positionStart != 0 || itemCount <= 0) return
        val position = findFirstVisibleItemPosition()
        if (position in 0..scrollThreshold) {
            scrollToTop()
        }
    }

    override fun scrollToTop() {
        scrollToPosition(0)
    }

    private companion object {
        const val NO_POSITION = -1
    }
}
