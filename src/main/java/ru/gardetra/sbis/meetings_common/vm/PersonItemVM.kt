/*
 * Stores a participant's fixed fields. The first description line returns mainDescription, the
 * second is always empty, and the activity status defaults to shown.
 */
package ru.gardetra.sbis.meetings_common.vm

import ru.gardetra.sbis.design.profile_decl.person.PersonData

/**
 * Элемент для отображения участника онлайн-события.
 */
data class PersonItemVM(
    override val personData: PersonData,
    override val name: String,
    override val mainDescription: String,
    override val withActivityStatus: Boolean = true
) : PersonItem {

    override fun lineDescriptionOne() = mainDescription

    override fun lineDescriptionTwo() = ""
}
