/*
 * User intents for rating details: NavigateBack publishes a label, while the two click intents
 * read the current filter and launch a middle or bottom expansion in the repository.
 */
package ru.gardetra.sbis.motivation_screens.features.ratings.detail.store

import kotlinx.coroutines.launch
import ru.gardetra.sbis.motivation_common.mvi.executor.BaseIntent

sealed interface Intent : BaseIntent<IntentArgs> {

    object NavigateBack : Intent {

        override fun handle(arg: IntentArgs) = arg.executor.publishLabel(Label.NavigateBack)
    }

    object ClickDots : Intent {

        override fun handle(arg: IntentArgs) {
            // The filter is read before the launch, so the request uses the state from the moment
            // of the click.
            val filter = arg.getState().filter
            arg.executor.provideCoroutineScope().launch {
                arg.repository.expandMiddle(filter)
            }
        }
    }

    object ClickShowMore : Intent {

        override fun handle(arg: IntentArgs) {
            val filter = arg.getState().filter
            arg.executor.provideCoroutineScope().launch {
                arg.repository.expandBottom(filter)
            }
        }
    }
}
