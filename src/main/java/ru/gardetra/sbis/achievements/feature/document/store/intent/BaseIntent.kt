/*
 * Intents here implement handle(args): each reads the current state from IntentArgs and acts only
 * through its callbacks, dispatchMessage for state changes, publishLabel for one-off effects and
 * accept for chaining another intent.
 */
package ru.gardetra.sbis.achievements.feature.document.store.intent

import androidx.annotation.VisibleForTesting
import ru.gardetra.sbis.achievements.feature.document.store.Label
import ru.gardetra.sbis.achievements.feature.document.store.Message
import ru.gardetra.sbis.cadres_docs_decl.achievements.contract.result.SuccessCreationResult

@VisibleForTesting
const val ACHIEVEMENT_RECIPIENTS_REQUEST_KEY = "ACHIEVEMENT_RECIPIENTS_REQUEST_KEY"

internal interface BaseIntent {

    fun handle(args: IntentArgs)

    class UpdateMode(
        private val isEdit: Boolean,
        private val isPartialEdit: Boolean
    ) : BaseIntent {

        override fun handle(args: IntentArgs) {
            // The state is read before the UpdateMode message is dispatched, so it still holds the
            // old flag; the keyboard stays visible only when edit mode is unchanged and the new
            // mode is partial edit.
            if (args.state.isEdit != isEdit || !isPartialEdit) args.publishLabel(Label.HideKeyboard)
            args.dispatchMessage(Message.UpdateMode(isEdit, isPartialEdit))
        }
    }

    object RequestPublicationBeforeCreation : BaseIntent {

        override fun handle(args: IntentArgs) {
            // The flag is dispatched before the publication navigation intent is accepted.
            args.dispatchMessage(Message.ChangeRequestCallEditAfterPublication(true))
            args.accept(NavigationIntent.OpenPublication(false, false))
        }
    }

    object HandleSuccessCreation : BaseIntent {

        override fun handle(args: IntentArgs) {
            // Marking the screen to close on the next back press comes before the success result
            // label is published.
            args.dispatchMessage(Message.SetCloseScreenAfterNextBackPressed)
            args.publishLabel(Label.SetResult(SuccessCreationResult))
        }
    }

    class ChangeBackStackEntryCount(private val newBackStackEntryCount: Int) : BaseIntent {

        /**
         * toUInt reinterprets the bits, so a negative count such as -1 would become 4294967295.
         */
        override fun handle(args: IntentArgs) =
            args.dispatchMessage(Message.ChangeBackStackEntryCount(newBackStackEntryCount.toUInt()))
    }
}
