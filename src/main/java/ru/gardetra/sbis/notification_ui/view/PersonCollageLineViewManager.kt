package ru.gardetra.sbis.notification_ui.view

import ru.gardetra.sbis.design.profile.personcollagelist.util.PersonCollageLineViewPool
import ru.gardetra.sbis.design.profile_decl.person.PersonData
import ru.gardetra.sbis.design.view_ext.ListWithCounterViewManager

/**
 * Вью-менеджер для линии коллажа.
 */
class PersonCollageLineViewManager(
    val viewPool: PersonCollageLineViewPool
) : ListWithCounterViewManager<PersonData>()
