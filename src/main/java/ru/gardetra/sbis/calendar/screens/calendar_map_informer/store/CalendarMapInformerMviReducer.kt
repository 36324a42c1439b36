package ru.gardetra.sbis.calendar.screens.calendar_map_informer.store

import com.arkivanov.mvikotlin.core.store.Reducer

/**
 * Reducer, устанавливающий новое состояние на основании полученного сообщения.
 *
 * Используется для обновления списка активностей в информере календаря по карте, а также для обновления идентификатора
 * текущего пользователя.
 */
internal object CalendarMapInformerMviReducer :
    Reducer<CalendarMapInformerMviStore.State, Message> {

    /**
     * Each message replaces exactly one field, and copy keeps the rest. A person change does not
     * by itself reload the activity list.
     */
    override fun CalendarMapInformerMviStore.State.reduce(msg: Message): CalendarMapInformerMviStore.State {
        return when (msg) {
            is Message.ActivityItemsChanged -> copy(activityItems = msg.activityItems)
            is Message.PersonUuidChanged -> copy(personUuid = msg.personUuid)
        }
    }
}
