/*
 * Supplies the base card component factory with a task-specific initial mode provider built from
 * the document open arguments.
 */
package ru.gardetra.sbis.tasks.card

import ru.gardetra.sbis.document.card.CardComponentFactory
import ru.gardetra.sbis.tasks.feature.DocumentOpenArgs

/**
 * Фабрика компонентов карточки задачи
 */
internal object TaskCardComponentFactory : CardComponentFactory(){

    override fun createInitialModeProvider(args: DocumentOpenArgs): TaskCardInitialModeProvider {
        return TaskCardInitialModeProvider(args)
    }
}
