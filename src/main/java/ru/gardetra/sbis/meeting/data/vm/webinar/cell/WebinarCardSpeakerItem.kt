/*
 * Adapts a participant view model into a row of the speakers section of a webinar card. It
 * implements SpeakerItem, so shared speaker UI can read the department, phone and speech topic
 * through one interface. The key joins "SPEAKERS" with the person's uuid, so the key follows the
 * person and not the extra fields. Equality and hash add all four of its own fields to the base
 * comparison.
 */
package ru.gardetra.sbis.meeting.data.vm.webinar.cell

import ru.gardetra.sbis.meeting.data.vm.base.BasePersonItem
import ru.gardetra.sbis.meeting.data.vm.base.CardSectionType
import ru.gardetra.sbis.meeting.data.vm.base.ContentViewType
import ru.gardetra.sbis.meetings_common.landing.PersonColorsModel
import ru.gardetra.sbis.meetings_common.vm.PersonItemVM
import ru.gardetra.sbis.meetings_common.vm.SpeakerItem

/**
 * Модель элементов секции спикеров на карточке события-вебинара.
 *
 * @property vm конкретная вью-модель участников
 * @property department информация об отделе\комании (линия 2)
 * @property phone информация о телефоне (линия 3)
 * @property speechTopic информация о теме выступления спикера
 * @property textColors цвета текста для вью-модели (фильтр поиска)
 *
 * @see BasePersonItem
 */
class WebinarCardSpeakerItem(
    vm: PersonItemVM,
    override val department: String?,
    override val phone: String?,
    override val speechTopic: String?,
    override val textColors: PersonColorsModel
): BasePersonItem(
    vm,
    CardSectionType.SPEAKERS,
    String.format("%s-%s", "SPEAKERS", vm.personData.uuid)
), SpeakerItem {

    override fun getViewType(): Int =
        ContentViewType.WEBINAR_SPEAKER_ITEM.value

    /**
     * A topic made only of spaces counts as absent here, while the department and phone lines
     * treat only null or empty as missing.
     */
    override fun isSpeechTopic(): Boolean =
        !speechTopic.isNullOrBlank()

    /**
     * Returns "" instead of null, so SpeakerItem callers always get a non-null line. A blank
     * department such as "  " passes through unchanged.
     */
    override fun lineDescriptionTwo(): String =
        if (!department.isNullOrEmpty()) department else ""

    override fun lineDescriptionThree(): String =
        if (!phone.isNullOrEmpty()) phone else ""

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as WebinarCardSpeakerItem

        if (department != other.department) return false
        if (phone != other.phone) return false
        if (speechTopic != other.speechTopic) return false
        if (textColors != other.textColors) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (department?.hashCode() ?: 0)
        result = 31 * result + (phone?.hashCode() ?: 0)
        result = 31 * result + (speechTopic?.hashCode() ?: 0)
        result = 31 * result + textColors.hashCode()
        return result
    }

}
