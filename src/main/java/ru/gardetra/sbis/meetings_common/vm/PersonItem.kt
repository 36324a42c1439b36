package ru.gardetra.sbis.meetings_common.vm

import ru.gardetra.sbis.design.profile_decl.person.PersonData

/**
 * Элемент для отображения участника онлайн-события.
 */
interface PersonItem {

    /** Данные фотографии с аватаркой. */
    val personData: PersonData
    /** ФИО участника. */
    val name: String
    /** Основное описание участника. */
    val mainDescription: String

    /** Печатать ли статус активности. */
    val withActivityStatus: Boolean

    /**
     * Первая строка описания участника.
     */
    fun lineDescriptionOne(): String

    /**
     * Вторая строка описания участника.
     */
    fun lineDescriptionTwo(): String
}
