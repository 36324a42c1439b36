/*
 * Connects the title editing panel to a rename lambda. Callers register the lambda under a string
 * key, then hand the panel a Parcelable Provider that holds only that key. When the panel builds
 * its handler, the provider takes the lambda out of the shared map. The handler passes the
 * confirmed title to the lambda and always reports Success.
 */
package ru.gardetra.sbis.add_fields.impl.selection

import android.os.Parcelable

import java.util.concurrent.ConcurrentHashMap

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.design.editingPanel.api.ProviderEnvironment
import ru.gardetra.sbis.design.editingPanel.api.TextConfirmationResult
import ru.gardetra.sbis.design.editingPanel.api.TitleEditingPanelActionHandler
import ru.gardetra.sbis.design.editingPanel.api.TitleEditingPanelEnvironment

internal class GroupEditingPanelActionHandler(
    private val onEditSuccess: (String) -> Unit,
) : TitleEditingPanelActionHandler {

    override suspend fun onTitleConfirmed(
        environment: TitleEditingPanelEnvironment,
        newTitle: String,
    ): TextConfirmationResult {
        // The rename is never rejected here; the lambda runs before Success is returned.
        onEditSuccess.invoke(newTitle)
        return TextConfirmationResult.Success
    }
    @Parcelize
    class Provider(private val key: String) : TitleEditingPanelActionHandler.Provider, Parcelable {
        /**
         * remove makes each registration serve a single handler. A second request for the same
         * key, or a key that was never registered, gets a no-op lambda. Registering the same key
         * again replaces the waiting lambda.
         */
        override fun provideTitleEditingPanelActionHandler(environment: ProviderEnvironment): TitleEditingPanelActionHandler {
            return GroupEditingPanelActionHandler(
                callbacks.remove(key) ?: {},
            )
        }
    }

    companion object {
        private val callbacks = ConcurrentHashMap<String, (String) -> Unit>()
        fun registerCallback(key: String, onEditSuccess: (String) -> Unit) {
            callbacks[key] = onEditSuccess
        }
    }
}
