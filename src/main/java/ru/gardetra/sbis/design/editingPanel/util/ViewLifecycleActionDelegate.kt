/*
 * Wraps another action-handler provider so that the real handler is created only once the
 * fragment's view lifecycle reaches ON_CREATE. The caller gets a LazyHandler at once, and a
 * lifecycle observer fills in its source later. Until then, confirmations resolve to an error
 * result.
 */
package ru.gardetra.sbis.design.editingPanel.util

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.design.editingPanel.api.ProviderEnvironment
import ru.gardetra.sbis.design.editingPanel.api.TextConfirmationResult
import ru.gardetra.sbis.design.editingPanel.api.TitleEditingPanelActionHandler
import ru.gardetra.sbis.design.editingPanel.api.TitleEditingPanelEnvironment
import ru.gardetra.sbis.design.theme.res.PlatformSbisString

/**
 * Делегат, который поддерживает обработку константных событий в зависимости от состояния lifecycle
 */
@Parcelize
class ViewLifecycleActionDelegate(private val provider: TitleEditingPanelActionHandler.Provider)
    : TitleEditingPanelActionHandler.Provider {

    override fun provideTitleEditingPanelActionHandler(environment: ProviderEnvironment): TitleEditingPanelActionHandler {
        val handler = LazyHandler()
        // Each view lifecycle owner the LiveData emits gets its own one-shot observer, and a null
        // owner is skipped.
        environment.movablePanelFragment.viewLifecycleOwnerLiveData.observeForever {
            it?.lifecycle?.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    if (event == Lifecycle.Event.ON_CREATE) {
                        handler.source = this@ViewLifecycleActionDelegate.provider
                            .provideTitleEditingPanelActionHandler(environment)
                        // The observer removes itself after the first ON_CREATE, so the wrapped
                        // provider is asked only once per lifecycle.
                        source.lifecycle.removeObserver(this)
                    }
                }
            })
        }
        return handler
    }

    class LazyHandler : TitleEditingPanelActionHandler {
        var source: TitleEditingPanelActionHandler? = null

        /**
         * While source is still null, this returns an Error with PlatformSbisString.EMPTY instead
         * of waiting.
         */
        override suspend fun onTitleConfirmed(
            environment: TitleEditingPanelEnvironment,
            text: String,
        ): TextConfirmationResult =
            source?.onTitleConfirmed(environment, text)
                ?: TextConfirmationResult.Error(PlatformSbisString.EMPTY)
    }
}
