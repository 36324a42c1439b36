/*
 * Ties the notification settings fragment to its store and router. On construction it gets the
 * store from the fragment, attaches a weak-lifecycle navigator to the router, and observes the
 * fragment's view lifecycle owners so that each new view lifecycle gets an AttachBinderObserver.
 * That observer calls back into this class to map view events to intents and to handle labels, and
 * both of these end in router calls.
 */
package ru.gardetra.sbis.notification_settings.ui.main_screen.ui

import android.view.View
import androidx.fragment.app.Fragment
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import ru.gardetra.sbis.mvi_extension.provideStore
import ru.gardetra.sbis.mvi_extension.router.navigator.WeakLifecycleNavigator
import ru.gardetra.sbis.notification_settings.ui.main_screen.store.Intent
import ru.gardetra.sbis.notification_settings.ui.main_screen.store.Label
import ru.gardetra.sbis.notification_settings.ui.main_screen.store.NotificationSettingsStore
import ru.gardetra.sbis.notification_settings.ui.main_screen.store.NotificationSettingsStoreFactory

internal class NotificationSettingsController @AssistedInject constructor(
    @Assisted private val fragment: Fragment,
    viewFactory: (View) -> NotificationSettingsView,
    private val storeFactory: NotificationSettingsStoreFactory,
    private val router: NotificationSettingsRouter,
    private val typeData: NotificationTypeData?
) {
    /**
     * Built by the store factory from typeData, which may be null, through the fragment's
     * provideStore helper.
     */
    internal val store: NotificationSettingsStore = fragment.provideStore {
        storeFactory.create(typeData)
    }

    /**
     * A null view lifecycle owner is skipped by the safe calls, so only existing view lifecycles
     * get an observer.
     */
    init {
        router.attachNavigator(WeakLifecycleNavigator(fragment))
        // Каждый новый жизненный цикл view фрагмента получает свой наблюдатель для привязки
        fragment.viewLifecycleOwnerLiveData.observeForever { viewLifecycleOwner ->
            viewLifecycleOwner?.lifecycle?.addObserver(
                AttachBinderObserver(
                    viewFactory = viewFactory,
                    fragment = fragment,
                    mode = BinderLifecycleMode.CREATE_DESTROY,
                    this
                )
            )
        }
    }

    /**
     * Each label maps to exactly one router call, and the error label passes its message through.
     */
    internal fun processLabel(label: Label) {
        when (label) {
            Label.CloseScreen -> router.closeScreen()
            Label.RequestPermission -> router.requestPermission()
            is Label.LoadingError -> router.showErrorMessage(label.message)
            Label.ShowServiceAvailabilityDialog -> router.showServiceAvailabilityDialog()
        }
    }

    /**
     * Used through with(controller) in the binder. For example, ToolbarToggleClicked(type, true)
     * becomes ToolbarToggleAction(type, true), and ToolbarBackClicked becomes NavigateBack.
     */
    internal fun NotificationSettingsView.Event.toIntent(): Intent =
        when (this) {
            is NotificationSettingsView.Event.ToolbarToggleClicked -> Intent.ToolbarToggleAction(notificationType, isEnabled)
            NotificationSettingsView.Event.ToolbarBackClicked -> Intent.NavigateBack
            is NotificationSettingsView.Event.SectionStubReceived -> Intent.SectionStubReceived(stubContent)
            is NotificationSettingsView.Event.SectionDataReceived -> Intent.SectionDataReceived
        }

    fun closeScreen() {
        router.closeScreen()
    }
}
