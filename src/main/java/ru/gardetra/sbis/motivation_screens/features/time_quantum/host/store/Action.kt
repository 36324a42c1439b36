package ru.gardetra.sbis.motivation_screens.features.time_quantum.host.store

import ru.gardetra.sbis.motivation_common.mvi.executor.BaseAction

/**
 * Действия, выполняемые при старте хоста временного кванта.
 *
 */
sealed interface Action : BaseAction<ActionArgs> {

    /**
     * Действие для открытия корневого контента хоста.
     */
    object OpenRootContent : Action {
        /**
         * This runs at store start, so the root content opens without any user intent.
         */
        override fun handle(arg: ActionArgs) = arg.publish(Label.OpenRootContent)
    }
}
