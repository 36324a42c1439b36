package ru.gardetra.sbis.news.ui.newsfilter

import java.util.UUID

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.design.utils.FormatUtils
import ru.gardetra.sbis.socnet.generated.ChannelAnchor

/**
 * Модель для отображения канала в списке.
 * @property uuid идентификатор канала.
 * @property name наименование канала.
 * @property url ссылка на канал.
 * @property unread непрочитанные сообщения в диалоге.
 * @property anchor идентификатор для пагинации по странице.
 * @property description описание канала.
 * @property address адрес канала.
 */
abstract class BaseChannelVM(
    @JvmField val uuid: UUID
) : UniversalBindingItem(uuid.toString()) {
    @JvmField var name: String? = null
    @JvmField var url: String? = null
    @JvmField var unread = 0
    /**
     * anchor takes no part in equals or hashCode, so two items that differ only in anchor compare
     * equal.
     */
    @JvmField var anchor: ChannelAnchor? = null

    @JvmField var description: String? = null
    @JvmField var address: String? = null

    /**
     * Recomputed from unread on every read, so it always matches the current count.
     */
    val counter: String
        get() = FormatUtils.formatCount(unread)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Classes must match exactly, so a subclass item never equals a sibling subclass item with
        // the same uuid.
        if (javaClass != other?.javaClass) return false
        other as BaseChannelVM

        if (uuid != other.uuid) return false
        if (name != other.name) return false
        if (address != other.address) return false
        if (description != other.description) return false
        if (url != other.url) return false
        if (unread != other.unread) return false

        return true
    }

    override fun hashCode(): Int {
        // Uses the same fields as equals so that equal items hash alike. A null field contributes
        // 0.
        var result = uuid.hashCode()
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (address?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (url?.hashCode() ?: 0)
        result = 31 * result + unread
        return result
    }
}
