/*
 * Specializes ListWithCounterViewManager for PersonData and exposes the pool it is given as a
 * read-only property.
 */
package ru.gardetra.sbis.notification.view

import ru.gardetra.sbis.design.profile.personcollagelist.util.PersonCollageLineViewPool
import ru.gardetra.sbis.design.profile_decl.person.PersonData
import ru.gardetra.sbis.design.view_ext.ListWithCounterViewManager

class PersonCollageLineViewManager(val viewPool: PersonCollageLineViewPool) :
    ListWithCounterViewManager<PersonData>()
