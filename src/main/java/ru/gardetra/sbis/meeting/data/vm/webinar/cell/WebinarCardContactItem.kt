/*
 * Wraps a participant view model as a row in the contacts section of an event card. Its key joins
 * "CONTACTS" with the person's uuid, and its view type selects the webinar contact layout.
 * Equality and hash extend those of BasePersonItem with the text colors, so two rows for the same
 * person with different text colors compare unequal.
 */
package ru.gardetra.sbis.meeting.data.vm.webinar.cell

import ru.gardetra.sbis.meeting.data.vm.base.BasePersonItem
import ru.gardetra.sbis.meeting.data.vm.base.CardSectionType
import ru.gardetra.sbis.meeting.data.vm.base.ContentViewType
import ru.gardetra.sbis.meetings_common.landing.PersonColorsModel
import ru.gardetra.sbis.meetings_common.vm.PersonItemVM

/**
 * Модель элементов секции участников на карточке события.
 *
 * @property vm конкретная вью-модель участников
 * @property textColors цвета текста для вью-модели (фильтр поиска)
 *
 * @see BasePersonItem
 */
class WebinarCardContactItem(
    vm: PersonItemVM,
    val textColors: PersonColorsModel
): BasePersonItem(
    vm,
    CardSectionType.CONTACTS,
    String.format("%s-%s", "CONTACTS", vm.personData.uuid)
) {

    override fun getViewType(): Int =
        ContentViewType.WEBINAR_CONTACT_ITEM.value

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as WebinarCardContactItem

        if (textColors != other.textColors) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        // textColors is mixed in with the same 31 multiplier, so items that are equal by equals
        // also keep equal hash codes.
        result = 31 * result + textColors.hashCode()
        return result
    }

}
