package ru.gardetra.sbis.meeting.cards.base.listeners

/**
 * Листенер для перехвата касаний из элементов RecyclerView.
 */
interface InterceptTouchListener {

    /**
     * Метод, который возвращает признак перехвата касания.
     *
     * @param touch - признак перехвата касания.
     */
    fun onInterceptTouchEvent(
            touch: Boolean
    )
}
