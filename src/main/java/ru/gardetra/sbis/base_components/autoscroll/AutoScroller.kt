package ru.gardetra.sbis.base_components.autoscroll

/**
 * Прокручивает список к началу, когда над просматриваемыми у начала списка элементами появились новые.
 */
interface AutoScroller {

    /** Содержимое списка сейчас сменится: запомнить, что видно пользователю. */
    fun onBeforeContentChanged(content: List<Any?>)

    /** Содержимое списка сменилось на [content]. */
    fun onAfterContentChanged(content: List<Any?>)

    /** В список вставлено [itemCount] элементов с позиции [positionStart]. */
    fun onContentRangeInserted(positionStart: Int, itemCount: Int)

    /** Прокрутить список к началу. */
    fun scrollToTop()
}
