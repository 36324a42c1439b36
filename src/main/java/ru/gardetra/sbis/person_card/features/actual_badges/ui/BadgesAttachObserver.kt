/*
 * Inflates the badges block into the fragment's view when the view lifecycle is created, and wires
 * that block to the badges store. View events are mapped to store intents through the controller's
 * converter. Store labels are forwarded to the host store as intents. The binder is attached to
 * the observed lifecycle with the given mode, so the lifecycle controls when it starts and stops.
 * On destroy the observer unregisters itself, so each new view lifecycle needs its own instance.
 */
package ru.gardetra.sbis.person_card.features.actual_badges.ui

import android.view.ViewStub
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.events
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import kotlinx.coroutines.flow.map
import ru.gardetra.sbis.mvi_extension.attachTo
import ru.gardetra.sbis.person_card.R
import ru.gardetra.sbis.person_card.features.actual_badges.ActualBadgeListContainer
import ru.gardetra.sbis.person_card.features.host.store.PersonCardHostStore
import ru.gardetra.sbis.person_card.features.actual_badges.store.BadgesStore

/* Обозреватель, инициализирующий блок значков при наступлении события владельца */
internal class BadgesAttachObserver(
    private val badgesFragment: Fragment,
    private val lifecycleMode: BinderLifecycleMode,
    private val badgesController: BadgesController,
    private val viewFactory: BadgesView.Factory
) : LifecycleEventObserver {

    /**
     * Called for every event of the lifecycle this observer was added to; only create and destroy
     * are handled.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_CREATE -> {
                // requireView throws if the fragment has no view yet, and the !! fails if the
                // layout has no stub with this id. The inflated view must be an
                // ActualBadgeListContainer, or the cast throws.
                badgesFragment
                    .requireView()
                    .findViewById<ViewStub>(R.id.person_card_badges_stub)!!
                    .inflate()
                    .let { it as ActualBadgeListContainer }
                    .let { viewFactory(it) }
                    .also { badgesView ->
                        bind {
                            badgesView.events.map(badgesController.badgesEventToIntent) bindTo badgesController.store
                            // Both label kinds are forwarded to the host store. hostStore is Lazy,
                            // so the first forwarded label resolves it.
                            badgesController.store.labels bindTo { label ->
                                when (label) {
                                    is BadgesStore.Label.RouteToBadgesList -> {
                                        badgesController.hostStore.value
                                            .accept(PersonCardHostStore.Intent.OpenBadges(label.args))
                                    }
                                    is BadgesStore.Label.SendBadgeAvailableFlag -> {
                                        badgesController.hostStore.value
                                            .accept(PersonCardHostStore.Intent.PermissionsForBadges(label.isAvailable))
                                    }
                                }
                            }
                        }.attachTo(source.lifecycle, lifecycleMode)
                    }
            }
            Lifecycle.Event.ON_DESTROY -> {
                // Removing itself here stops the finished lifecycle from holding a reference to
                // this observer.
                source.lifecycle.removeObserver(this)
            }
            else -> Unit
        }
    }
}
