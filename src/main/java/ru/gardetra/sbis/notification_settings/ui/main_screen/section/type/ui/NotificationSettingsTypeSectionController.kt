package ru.gardetra.sbis.notification_settings.ui.main_screen.section.type.ui

import android.view.View
import androidx.fragment.app.Fragment
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import ru.gardetra.sbis.mvi_extension.router.navigator.WeakLifecycleNavigator
import ru.gardetra.sbis.notification_settings.ui.main_screen.section.provideSectionStore
import ru.gardetra.sbis.notification_settings.ui.main_screen.section.type.store.Intent
import ru.gardetra.sbis.notification_settings.ui.main_screen.section.type.store.NotificationSettingsTypeSectionStore
import ru.gardetra.sbis.notification_settings.ui.main_screen.section.type.store.NotificationSettingsTypeSectionStoreFactory
import ru.gardetra.sbis.notification_settings.ui.main_screen.ui.NotificationSettingsRouter
import ru.gardetra.sbis.notification_settings.ui.main_screen.ui.NotificationTypeData

/**
 * Controller binding [NotificationSettingsTypeSectionView] to [NotificationSettingsTypeSectionStore].
 *
 * @param fragment [Fragment] of controller scope.
 * @param viewFactory Creator of [NotificationSettingsTypeSectionView].
 * @param storeFactory Creator of [NotificationSettingsTypeSectionStore].
 * @param router [NotificationSettingsRouter] navigation controller.
 * @param typeData Notification type data passed to the store, if any.
 */
internal class NotificationSettingsTypeSectionController @AssistedInject constructor(
    @Assisted internal val fragment: Fragment,
    viewFactory: (View) -> NotificationSettingsTypeSectionView,
    private val storeFactory: NotificationSettingsTypeSectionStoreFactory,
    internal val router: NotificationSettingsRouter,
    private val typeData: NotificationTypeData?
) {

    /**
     * The store comes from provideSectionStore with the store class and a factory lambda, so
     * typeData only reaches the store through storeFactory.create.
     */
    internal val store = fragment.provideSectionStore(NotificationSettingsTypeSectionStore::class) {
        storeFactory.create(typeData)
    }

    init {
        // The router gets its navigator once, before any view is bound, so labels routed to it by
        // each binding already have a navigator.
        router.attachNavigator(WeakLifecycleNavigator(fragment))
        // CREATE_DESTROY starts each binding on its view lifecycle's ON_CREATE and stops it on
        // ON_DESTROY.
        val mode = BinderLifecycleMode.CREATE_DESTROY
        // Binds a fresh view each time the fragment's view lifecycle owner appears
        fragment.viewLifecycleOwnerLiveData.observeForever { owner ->
            owner?.lifecycle?.addObserver(AttachBinderObserver(viewFactory, fragment, mode, this))
        }
    }

    /**
     * This is a member extension, so callers need the controller as receiver. TypeClicked uses the
     * controller's typeData, which may be null, not data from the event.
     */
    internal fun NotificationSettingsTypeSectionView.Event.toIntent(): Intent =
        when (this) {
            is NotificationSettingsTypeSectionView.Event.TypeClicked -> Intent.OpenTypeScreenAction(typeData)
            is NotificationSettingsTypeSectionView.Event.TypeToggleClicked -> Intent.TypeToggleAction(notificationType, isEnabled)
            // OnRenderChanged is matched by equality, not by type.
            NotificationSettingsTypeSectionView.Event.OnRenderChanged -> Intent.OnRenderChanged
        }

    /**
     * Refresh section data.
     */
    fun refresh() {
        // The intent goes straight to the store, with or without a view bound.
        store.accept(Intent.RefreshAction)
    }
}
