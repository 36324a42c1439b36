/*
 * Describes one event in the grouped contractor card as a bindable list item. The uuid and event
 * type are fixed at construction, while the title, date, text, icon and color are mutable fields
 * filled in afterwards. The adapter picks its layout through EVENT_ITEM, and the layout reads the
 * fields through the single binding variable the item registers for itself.
 */
package ru.gardetra.sbis.notification_ui.feature.card.contractor.group.presentation.adapter.item

import android.util.SparseArray

import androidx.annotation.ColorInt

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.notification_api.data.model.contractor.ContractorEventType
import ru.gardetra.sbis.notification_ui.BR
import ru.gardetra.sbis.notification_ui.feature.card.contractor.group.presentation.adapter.EVENT_ITEM
import ru.gardetra.sbis.notification_ui.data.viewmodel.ClickableNotificationVM
import ru.gardetra.sbis.sabyfonts.SabyFontIcon

/**
 * Вью-модель с описанием события, к которому сгруппированы уведомления.
 *
 * @param uuid        идентификатор события.
 * @param eventType   тип события.
 */
internal class EventItem(
    val uuid: String,
    val eventType: ContractorEventType
): UniversalBindingItem(uuid), ClickableNotificationVM {

    /** Название типа события, например, "Новый договор". */
    var typeText: String? = null

    /** Дата, когда событие произошло. */
    var date: String? = null

    /** Основной контент события. */
    var text: String? = null

    /** Изображение, иллюстрирующее событие. */
    var icon: SabyFontIcon? = null

    /** Цвет изображение. */
    @ColorInt
    var iconColor: Int = 0

    override fun canOpenCard(): Boolean = eventType.hasCard

    override fun getViewType(): Int = EVENT_ITEM

    /**
     * Needs the exact same runtime class, so a subclass instance never equals an EventItem. Every
     * display field takes part, so items with the same uuid but different content compare unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as EventItem

        if (uuid != other.uuid) return false
        // The event type is compared by reference, so two distinct type instances with equal
        // contents count as different.
        if (eventType !== other.eventType) return false
        if (typeText != other.typeText) return false
        if (date != other.date) return false
        if (text != other.text) return false
        if (icon != other.icon) return false
        if (iconColor != other.iconColor) return false

        return true
    }

    override fun hashCode(): Int {
        var result = uuid.hashCode()
        // Uses the type's Int value rather than its hashCode, which stays consistent with equals
        // because one instance always gives one value. Example: a uuid hash of 10 and a value of 3
        // give 31*10+3 = 313 at this step.
        result = 31 * result + eventType.value
        result = 31 * result + (typeText?.hashCode() ?: 0)
        result = 31 * result + (date?.hashCode() ?: 0)
        result = 31 * result + (text?.hashCode() ?: 0)
        result = 31 * result + (icon?.hashCode() ?: 0)
        result = 31 * result + iconColor
        return result
    }

    override fun createBindingVariables(): SparseArray<Any> = SparseArray<Any>(1).apply {
        put(BR.EventItem, this@EventItem)
    }
}
