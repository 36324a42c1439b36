package ru.gardetra.sbis.calendar.events.vacation_new.store.commands

/**
 * Провайдер use case'ов для команд
 */
internal interface UseCaseProvider {

    /**
     * Найти use case для указанной команды
     */
    fun getUseCaseForCommand(command: Command): CommandUseCase<Command>
}
