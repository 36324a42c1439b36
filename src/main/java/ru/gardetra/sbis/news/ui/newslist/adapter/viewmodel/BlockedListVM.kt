package ru.gardetra.sbis.news.ui.newslist.adapter.viewmodel

import android.util.SparseArray

import ru.gardetra.sbis.socnet.generated.FeedAnchor
import ru.gardetra.sbis.socnet.generated.FeedEventType

/**
 * Класс для представления младшей вью-модели, которая не нуждается в данных.
 * Используется при отображении скрытых сообщений.
 */
internal class BlockedListVM (
    name: String,
    eventUidAnchor: FeedAnchor?,
    eventType: FeedEventType
) : BaseNewsListVM(name, eventUidAnchor, eventType) {

    /**
     * Hidden messages bind no variables, so an empty array is returned.
     */
    override fun createBindingVariables(): SparseArray<Any> = SparseArray(0)

    /**
     * This view type is reserved for hidden messages; banner links use 2.
     */
    override fun getViewType(): Int = 3
}
