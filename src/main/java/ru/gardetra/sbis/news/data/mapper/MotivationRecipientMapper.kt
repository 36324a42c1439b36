package ru.gardetra.sbis.news.data.mapper

import io.reactivex.functions.Function

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.socnet.generated.MotivationRecipient

/**
 * Маппер получателей мотивации в элементы списка.
 */
interface MotivationRecipientMapper : Function<List<MotivationRecipient>, List<UniversalBindingItem>> {
    /**
     * Флаг, указывающий на состояние списка получателей мотивации
     */
    fun setExpanded(expanded: Boolean)
}
