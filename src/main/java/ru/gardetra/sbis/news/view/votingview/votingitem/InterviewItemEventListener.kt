package ru.gardetra.sbis.news.view.votingview.votingitem

/**
 * Интерфейс обработки событий элемента опроса.
 */
interface InterviewItemEventListener {
    /** Событие на нажатие варианта ответа. */
    fun onItemClicked(item: InterviewCheckableItem)

    /** Событие на изменение текста пользовательского ответа. */
    fun onUserCommentTextChanged()
}
