/*
 * Produces the summary message for a mass passage: with openedCount above zero it asks the tasks
 * list actions repository, reached through the plugin's DI component, and waits synchronously via
 * blockingGet inside the suspend function; with zero or fewer opened documents it returns null.
 */
package ru.gardetra.sbis.tasks.impl.list.process

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.edo_decl.passage.mass_passage.MassPassagesResultMessageProvider
import ru.gardetra.sbis.tasks.impl.TasksPlugin

/**
 * Реализация [MassPassagesResultMessageProvider].
 */
@Parcelize
internal class MassPassagesResultMessageProviderImpl : MassPassagesResultMessageProvider {
    override suspend fun getResultMessage(agreedCount: Int, openedCount: Int): String? =
            if (openedCount > 0) {
                TasksPlugin.diComponent.tasksListActionsRepository
                        .getMassPassagesResultMessage(agreedCount, openedCount)
                        .blockingGet()
            } else {
                null
            }
}
