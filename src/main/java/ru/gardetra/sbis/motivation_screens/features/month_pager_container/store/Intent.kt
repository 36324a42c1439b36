/*
 * Defines the store's intents; the single NavigateBack intent only publishes a NavigateBack label
 * through the executor for the router to handle.
 */
package ru.gardetra.sbis.motivation_screens.features.month_pager_container.store

import ru.gardetra.sbis.motivation_common.mvi.executor.BaseIntent

/** @SelfDocumented */
sealed interface Intent : BaseIntent<IntentArgs> {

    /**
     * Интент завершения работы экрана.
     */
    object NavigateBack : Intent {

        override fun handle(arg: IntentArgs) {
            arg.exec.publishLabel(Label.NavigateBack)
        }
    }
}
