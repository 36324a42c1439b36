/*
 * Opens the settings-redirection content inside a movable dialog and routes its outcome back
 * through FragmentManager fragment results. show builds the dialog around a parcelable content
 * creator that carries the model and the request key. setOnAcceptListener and setOnCancelListener
 * listen on two fixed result keys and read the request key from the result bundle, so a caller
 * that opens several panels can tell which one answered.
 */
package ru.gardetra.sbis.design.settings_redirection

import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.design.settings_redirection.models.SbisSystemSettingsRedirectionModel
import ru.gardetra.sbis.design.settings_redirection.panel.SettingsRedirectionPanelFragment
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable
import ru.gardetra.sbis.design_dialogs.movablepanel.MovablePanelPeekHeight
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableDialogFragment

/**
 * Показ панели перехода в системные настройки и получение её результата.
 */
object SbisSystemSettingsRedirectionPanelManager {

    /**
     * Result keys the two listeners subscribe to; TAG_KEY names the bundle entry that holds the
     * request key.
     */
    private const val ACCEPT_KEY = "SETTINGS_REDIRECTION_ACCEPT_KEY"
    private const val REJECT_KEY = "SETTINGS_REDIRECTION_REJECT_KEY"
    private const val TAG_KEY = "SETTINGS_REDIRECTION_COMPONENT_TAG_KEY"
    /**
     * Fragment tag under which the dialog is added, usable with findFragmentByTag.
     */
    private const val PANEL_TAG = "SbisSystemSettingsRedirectionPanel"

    /**
     * Показать панель с содержимым [model]. Результат панели приходит слушателям с ключом [requestKey].
     */
    fun show(model: SbisSystemSettingsRedirectionModel, fragmentManager: FragmentManager, requestKey: String? = null) {
        // FitToContent makes the expanded panel as tall as its content. The request key travels
        // inside the content creator to the panel fragment.
        ContainerMovableDialogFragment.Builder()
            .setContentCreator(ContentCreator(model, requestKey))
            .setExpandedPeekHeight(MovablePanelPeekHeight.FitToContent())
            .build()
            .show(fragmentManager, PANEL_TAG)
    }

    /**
     * Установить слушатель нажатия на кнопку перехода в настройки: получает ключ запроса панели.
     */
    fun setOnAcceptListener(lifecycleOwner: LifecycleOwner, fragmentManager: FragmentManager, listener: (String) -> Unit) {
        // FragmentManager keeps one listener per result key, so a second call replaces the first.
        // Delivery waits until lifecycleOwner is at least STARTED, and the listener is removed
        // when the owner is destroyed. A missing request key arrives as an empty string.
        fragmentManager.setFragmentResultListener(ACCEPT_KEY, lifecycleOwner) { _, bundle ->
            listener(bundle.getString(TAG_KEY).orEmpty())
        }
    }

    /**
     * Установить слушатель нажатия на кнопку отмены: получает ключ запроса панели.
     */
    fun setOnCancelListener(lifecycleOwner: LifecycleOwner, fragmentManager: FragmentManager, listener: (String) -> Unit) {
        // Same rules as the accept listener, applied to the reject key.
        fragmentManager.setFragmentResultListener(REJECT_KEY, lifecycleOwner) { _, bundle ->
            listener(bundle.getString(TAG_KEY).orEmpty())
        }
    }

    /**
     * Создатель содержимого панели.
     */
    @Parcelize
    private class ContentCreator(
        private val model: SbisSystemSettingsRedirectionModel,
        private val requestKey: String?
    ) : ContentCreatorParcelable, Parcelable {

        /**
         * Builds a new panel fragment on each call; because the creator is Parcelable, it can be
         * stored in a Bundle together with its model and request key.
         */
        override fun createFragment(): Fragment = SettingsRedirectionPanelFragment.newInstance(model, requestKey)
    }
}
