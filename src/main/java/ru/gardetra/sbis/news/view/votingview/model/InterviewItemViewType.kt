package ru.gardetra.sbis.news.view.votingview.model

/**
 * Тип элемента списка ответов опроса; его порядковый номер служит типом ячейки в адаптере.
 */
enum class InterviewItemViewType {
    ITEM_ANSWER_CHECK,
    ITEM_ANSWER_RADIO,
    ITEM_USER_ANSWER,
    ITEM_USER_ANSWERS_SEPARATOR,
    ITEM_USER_ANSWERS_DIFF
}
