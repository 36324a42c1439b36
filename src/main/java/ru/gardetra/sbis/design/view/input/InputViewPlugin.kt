/*
 * Registers a plugin with no public features that clears the saved search state whenever the user
 * logs out. The optional auth-events provider is stored by the dependency builder's callback and
 * later read when initialization finishes. If no provider was supplied, no subscription is made.
 */
package ru.gardetra.sbis.design.view.input

import androidx.annotation.Keep
import ru.gardetra.sbis.design.view.input.searchinput.util.SearchStateRepository
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.verification_decl.login.AuthEventsObservableProvider
import ru.gardetra.sbis.verification_decl.login.event.AuthEvent

/**
 * Компонент для UI конструктора.
 */
@Keep
object InputViewPlugin : BasePlugin<Unit>() {

    override val customizationOptions = Unit

    override val dependency: Dependency by lazy {
        Dependency.Builder()
            .optional(AuthEventsObservableProvider::class.java) { authEventsObservableProvider = it }
            .build()
    }

    override val api: Set<FeatureWrapper<out Feature>> = emptySet()

    /**
     * Stays null when the optional dependency is not available, which turns the logout
     * subscription into a no-op.
     */
    private var authEventsObservableProvider: FeatureProvider<AuthEventsObservableProvider>? = null

    override fun doAfterInitialize() {
        super.doAfterInitialize()
        subscribeOnLogoutEvent()
    }

    private fun subscribeOnLogoutEvent() {
        authEventsObservableProvider?.let {
            // Only LOGOUT events pass the filter. Other auth event types never reset the search
            // state.
            it.get().eventsObservable.filter { event ->
                event.eventType == AuthEvent.EventType.LOGOUT
            }.subscribe {
                SearchStateRepository.reset()
            }
        }
    }
}
