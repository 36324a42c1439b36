/*
 * Reacts to a user profile update by adding two commands, InitSubscribe then LoadCommonInfo, and
 * no messages or labels; as an object it carries no data.
 */
package ru.gardetra.sbis.calendar.events.vacation_new.store.intents

import ru.gardetra.sbis.calendar.events.vacation_new.store.VacationCardStore
import ru.gardetra.sbis.calendar.events.vacation_new.store.commands.InitSubscribe
import ru.gardetra.sbis.calendar.events.vacation_new.store.commands.LoadCommonInfo

internal object UserProfileUpdated : Intent {

    override fun handle(state: VacationCardStore.State): IntentResult = IntentResult {
        addCommand { InitSubscribe }
        addCommand { LoadCommonInfo }
    }
}
