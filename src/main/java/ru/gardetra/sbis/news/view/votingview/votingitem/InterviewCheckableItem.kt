package ru.gardetra.sbis.news.view.votingview.votingitem

import android.widget.Checkable

/**
 * Элемент опроса, который можно отметить: вариант ответа или ответ пользователя.
 */
interface InterviewCheckableItem : Checkable {

    override fun toggle() {
        isChecked = !isChecked
    }
}
