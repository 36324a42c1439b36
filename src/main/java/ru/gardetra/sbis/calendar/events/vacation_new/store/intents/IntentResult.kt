/*
 * Collects the effects of handling one intent in three ordered lists: commands, labels and
 * messages. Each add call runs its block immediately, appends the value and returns true.
 * Consumers read the lists through read-only properties.
 */
package ru.gardetra.sbis.calendar.events.vacation_new.store.intents

import ru.gardetra.sbis.calendar.events.vacation_new.store.Message
import ru.gardetra.sbis.calendar.events.vacation_new.store.VacationCardStore
import ru.gardetra.sbis.calendar.events.vacation_new.store.commands.Command

internal class IntentResult {

    private val mutableCommands: MutableList<Command> = mutableListOf()
    private val mutableLabels: MutableList<VacationCardStore.Label> = mutableListOf()
    private val mutableMessages: MutableList<Message> = mutableListOf()

    /**
     * Выполнить [Command] после обновления стейта
     */
    fun addCommand(block: () -> Command): Boolean = mutableCommands.add(block())

    /**
     * Добавить [VacationCardStore.Label] для последующей рассылки на сам экран или другим экранам
     */
    fun addLabel(block: () -> VacationCardStore.Label): Boolean = mutableLabels.add(block())

    /**
     * Добавить [Message] для последующего изменения стейта
     */
    fun addMessage(block: () -> Message): Boolean = mutableMessages.add(block())


    /**
     * The getter returns the backing list without a copy, so values added later also show up here.
     */
    val commands: List<Command>
        get() = mutableCommands

    val labels: List<VacationCardStore.Label>
        get() = mutableLabels

    val messages: List<Message>
        get() = mutableMessages
}
