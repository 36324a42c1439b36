/*
 * Recycled view pool for interview rows, keyed by the ordinal of each row type.
 */
package ru.gardetra.sbis.news.ui.newscard.sections.newscontent

import ru.gardetra.sbis.design.collection_view.CollectionView
import ru.gardetra.sbis.news.view.votingview.model.InterviewItemViewType

/**
 * Пул view пунктов опроса карточки новости: общий для всех опросов, которые показывает адаптер.
 */
internal class NewsInterviewPool : CollectionView.RecycledViewPool() {

    init {
        // Check and radio answer options keep up to 100 spare views each. The user answer rows
        // below keep 10 each.
        setMaxRecycledViews(InterviewItemViewType.ITEM_ANSWER_CHECK.ordinal, 100)
        setMaxRecycledViews(InterviewItemViewType.ITEM_ANSWER_RADIO.ordinal, 100)
        setMaxRecycledViews(InterviewItemViewType.ITEM_USER_ANSWERS_DIFF.ordinal, 10)
        setMaxRecycledViews(InterviewItemViewType.ITEM_USER_ANSWERS_SEPARATOR.ordinal, 10)
        setMaxRecycledViews(InterviewItemViewType.ITEM_USER_ANSWER.ordinal, 10)
    }
}
