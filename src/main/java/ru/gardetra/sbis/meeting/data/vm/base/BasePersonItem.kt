/*
 * Adapts a PersonItemVM into a card cell: each PersonItem member is read from the wrapped model on
 * every access, so the cell keeps no person state of its own, and equality joins the BaseCardCell
 * comparison with the wrapped model's.
 */
package ru.gardetra.sbis.meeting.data.vm.base

import ru.gardetra.sbis.design.profile_decl.person.PersonData
import ru.gardetra.sbis.meetings_common.vm.PersonItem
import ru.gardetra.sbis.meetings_common.vm.PersonItemVM

/**
 * Базовая модель персоны.
 * Реализует интерфейс [PersonItem], делегируя его методы модели [PersonItemVM].
 *
 * @param personItemVM - личные данные персоны
 * @param type - секция карточки, в которую входит данный класс-элемент
 * @param itemTypeId - уникальное-в-рамках-секции наименование
 */
abstract class BasePersonItem(val personItemVM: PersonItemVM,
                              type: CardSectionType,
                              itemTypeId: String) : BaseCardCell(type, itemTypeId), PersonItem {

    override val name: String
        get() = personItemVM.name

    override val mainDescription: String
        get() = personItemVM.mainDescription

    override val withActivityStatus: Boolean
        get() = personItemVM.withActivityStatus

    override fun lineDescriptionOne(): String
        = personItemVM.lineDescriptionOne()

    override fun lineDescriptionTwo(): String
        = personItemVM.lineDescriptionTwo()

    override val personData: PersonData
        get() = personItemVM.personData

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing exact runtime classes rather than using an is-check means two different
        // subclasses holding the same model are never equal.
        if (javaClass != other?.javaClass) return false
        // The inherited cell comparison must pass before the model is checked.
        if (!super.equals(other)) return false

        other as BasePersonItem

        if (personItemVM != other.personItemVM) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        // The hash mixes the same two parts that equals compares, so equal items get equal hashes.
        result = 31 * result + personItemVM.hashCode()
        return result
    }
}
