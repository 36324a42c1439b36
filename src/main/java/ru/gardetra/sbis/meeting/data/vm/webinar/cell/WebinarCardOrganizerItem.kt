package ru.gardetra.sbis.meeting.data.vm.webinar.cell

import ru.gardetra.sbis.meeting.data.vm.base.BasePersonItem
import ru.gardetra.sbis.meeting.data.vm.base.CardSectionType
import ru.gardetra.sbis.meeting.data.vm.base.ContentViewType
import ru.gardetra.sbis.meetings_common.landing.PersonColorsModel
import ru.gardetra.sbis.meetings_common.vm.PersonItemVM

/**
 * Модель элементов секции организаторов на карточке события-вебинара.
 *
 * @property vm конкретная вью-модель участников
 * @property id ID организатора\компании
 * @property isCompany признак компании
 * @property webUrl ссылка на карточку компании
 * @property textColors цвета текста для вью-модели (фильтр поиска)
 *
 * @see BasePersonItem
 */
internal class WebinarCardOrganizerItem(
    vm: PersonItemVM,
    val id: String,
    val isCompany: Boolean,
    val webUrl: String?,
    val textColors: PersonColorsModel
): BasePersonItem(
    vm,
    CardSectionType.ORGANIZERS,
    String.format("%s-%s", "ORGANIZERS", id)
) {

    override fun getViewType(): Int =
        ContentViewType.WEBINAR_ORGANIZER_ITEM.value

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact class, so other person items never compare equal to an organizer.
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as WebinarCardOrganizerItem

        // The id also forms the item key "ORGANIZERS-<id>", while contacts and speakers key on the
        // person uuid instead.
        if (id != other.id) return false
        if (isCompany != other.isCompany) return false
        if (webUrl != other.webUrl) return false
        if (textColors != other.textColors) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + id.hashCode()
        result = 31 * result + isCompany.hashCode()
        // A null webUrl adds 0, matching equals, where two null links count as equal.
        result = 31 * result + (webUrl?.hashCode() ?: 0)
        result = 31 * result + textColors.hashCode()
        return result
    }

}
