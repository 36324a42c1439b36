/*
 * Hands the persons and total counter kept by the list-with-counter base class to a
 * PersonCollageLineView, attaching the constructor's view pool first.
 */
package ru.gardetra.sbis.calendar.events.data

import ru.gardetra.sbis.design.profile.personcollagelist.PersonCollageLineView
import ru.gardetra.sbis.design.profile.personcollagelist.util.PersonCollageLineViewPool
import ru.gardetra.sbis.design.profile_decl.person.PersonData
import ru.gardetra.sbis.design.view_ext.ListWithCounterViewManager

class EventViewPersonCollageManager(private val pool: PersonCollageLineViewPool):
        ListWithCounterViewManager<PersonData>()
{
    /**
     * Подстановка текущих настроек коллажа в целевой объект коллажа.
     * @param personCollageLineView - целевой объект коллажа.
     */
    fun applyToView(personCollageLineView: PersonCollageLineView){

        // The same pool from the constructor is attached on every call, so all views filled by one
        // manager share it.
        personCollageLineView.setViewPool(pool)

        personCollageLineView.apply {
            // A null data list is passed on as an empty list.
            setDataList(dataList ?: listOf())
            setTotalCount(counter)
        }

    }
}
