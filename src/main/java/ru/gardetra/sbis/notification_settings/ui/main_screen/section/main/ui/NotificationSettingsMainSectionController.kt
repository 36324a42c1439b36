/*
 * Turns view events into store intents and prepares the wiring done by the observer it registers.
 * Construction runs in order: the store is obtained through fragment.provideSectionStore with
 * storeFactory.create() as its builder, the router gets a navigator for the fragment, and then an
 * observer is placed on the fragment's view lifecycle owner LiveData. Through that observer, each
 * view the fragment creates is bound to this same store and router.
 */
package ru.gardetra.sbis.notification_settings.ui.main_screen.section.main.ui

import android.view.View
import androidx.fragment.app.Fragment
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import ru.gardetra.sbis.mvi_extension.router.navigator.WeakLifecycleNavigator
import ru.gardetra.sbis.notification_settings.ui.main_screen.section.provideSectionStore
import ru.gardetra.sbis.notification_settings.ui.main_screen.section.main.store.Intent
import ru.gardetra.sbis.notification_settings.ui.main_screen.section.main.store.NotificationSettingsMainSectionStore
import ru.gardetra.sbis.notification_settings.ui.main_screen.section.main.store.NotificationSettingsMainSectionStoreFactory
import ru.gardetra.sbis.notification_settings.ui.main_screen.ui.NotificationSettingsRouter

/**
 * Controller of the main notification settings section: binds the section view to its store.
 */
internal class NotificationSettingsMainSectionController @AssistedInject constructor(
    @Assisted
    private val fragment: Fragment,
    viewFactory: (View) -> NotificationSettingsMainSectionView,
    private val storeFactory: NotificationSettingsMainSectionStoreFactory,
    internal val router: NotificationSettingsRouter
) {

    /**
     * Assigned before the init block runs, so it already exists when this controller is passed to
     * the observer that reads controller.store.
     */
    internal val store = fragment.provideSectionStore(NotificationSettingsMainSectionStore::class) {
        storeFactory.create()
    }

    init {
        router.attachNavigator(WeakLifecycleNavigator(fragment))
        // observeForever is not tied to any lifecycle, so every view lifecycle owner the fragment
        // publishes, including those of recreated views, reaches the observer.
        fragment.viewLifecycleOwnerLiveData.observeForever(
            NotificationSettingsMainSectionControllerObserver(
                viewFactory, fragment, BinderLifecycleMode.CREATE_DESTROY, this
            )
        )
    }

    /**
     * This when is used as an expression with no else branch, so each view event maps to exactly
     * one intent. Toggle events forward isEnabled, click events forward anchorViewTag, and
     * StableToggleClicked carries no data. Any new Event subtype needs its own branch here.
     */
    internal fun toIntent(event: NotificationSettingsMainSectionView.Event): Intent {
        return when (event) {
            is NotificationSettingsMainSectionView.Event.VideoCallToggleClicked -> {
                Intent.VideoCallToggleAction(
                    event.isEnabled,
                )
            }
            is NotificationSettingsMainSectionView.Event.VideoCallClicked -> {
                Intent.VideoCallSettingsAction(
                    event.anchorViewTag,
                )
            }
            is NotificationSettingsMainSectionView.Event.GroupToggleClicked -> {
                Intent.GroupToggleAction(
                    event.isEnabled,
                )
            }
            is NotificationSettingsMainSectionView.Event.NotifyIntervalClicked -> {
                Intent.NotifyIntervalSettingsAction(
                    event.anchorViewTag,
                )
            }
            is NotificationSettingsMainSectionView.Event.StableToggleClicked -> {
                Intent.StableToggleAction
            }
        }
    }

}
