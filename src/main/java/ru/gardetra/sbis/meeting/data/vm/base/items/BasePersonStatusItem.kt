package ru.gardetra.sbis.meeting.data.vm.base.items

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import ru.gardetra.sbis.meeting.data.vm.base.BaseCardCell
import ru.gardetra.sbis.meeting.data.vm.base.CardSectionType
import ru.gardetra.sbis.meeting.participant.ParticipantOpenData
import ru.gardetra.sbis.meetings_common.vm.PersonItem
import ru.gardetra.sbis.meetings_common.vm.PersonItemVM
import ru.gardetra.sbis.sabyfonts.SabyFontIcon
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Базовый класс для реализации секции участника с указанным статусом
 *
 * @property openedData данные об открытии
 * @property visibleIcon видимость иконки
 * @property statusSbisIcon икнока статуса
 * @property statusIconColor цвет иконки в статусе
 * @property statusIconSize размер иконки в статусе
 */
abstract class BasePersonStatusItem(
    personItemVM: PersonItemVM,
    sectionType: CardSectionType,
    itemTypeId: String,
    val openedData: ParticipantOpenData?
) : BaseCardCell(sectionType, itemTypeId), PersonItem by personItemVM{

    /**
     * Starts false, so the status icon stays hidden until a subclass turns it on.
     */
    var visibleIcon: ObservableBoolean = ObservableBoolean()
    /**
     * Defaults to the questionNew icon until a subclass assigns a status icon.
     */
    var statusSbisIcon: ObservableField<SabyFontIcon> = ObservableField(SabyIcon.Icon.questionNew)
    /**
     * Color and size both start at 0 until a subclass sets them.
     */
    var statusIconColor = ObservableInt()
    var statusIconSize = ObservableInt()
}
