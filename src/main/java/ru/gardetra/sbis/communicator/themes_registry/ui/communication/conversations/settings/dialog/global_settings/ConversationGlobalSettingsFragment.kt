/*
 * Shows a movable panel where the user picks a global conversation theme, then hands the choice
 * back to the parent fragment as a fragment result. newInstance wraps a parcelable Creator in a
 * ContainerMovableDialogFragment, and the Creator's createFragment puts the picker data and
 * request key into the fragment's arguments. The pending choice lives in selectedThemeKey.
 * onCreate seeds it from saved state or the initial data, onViewCreated pushes it into the view,
 * and updateSelectedTheme keeps the two in step. On apply, the choice goes out under RESULT_KEY,
 * and receivers read it back with Bundle.getSelectedTheme.
 */
package ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.dialog.global_settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.communicator.common.conversation_theme_picker.ConversationThemeKey
import ru.gardetra.sbis.communicator.common.conversation_theme_picker.ConversationThemePickerData
import ru.gardetra.sbis.design_dialogs.dialogs.container.Container
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable
import ru.gardetra.sbis.design_dialogs.movablepanel.MovablePanelPeekHeight
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableDialogFragment

/**
 * Шторка для выбора глобальной темы чатов/диалогов
 *
 * @see BaseFragment
 */
internal class ConversationGlobalSettingsFragment : BaseFragment() {

    /**
     * RESULT_KEY serves both the saved instance state and the result bundle, so getSelectedTheme
     * can read either one.
     */
    companion object {
        private const val DATA_KEY = "DataKey"
        private const val RESULT_KEY = "ResultKey"
        private const val REQUEST_KEY = "RequestKey"

        /**
         * Ключ запроса результата фрагмента по умолчанию
         */
        const val FRAGMENT_RESULT_REQUEST_KEY = "ConversationGlobalSettingsFragment_RequestKey"

        /**
         * Получить выбранную тему из [Bundle] с результатом.
         * Если тема не выбрана, то возвращает null.
         */
        fun Bundle.getSelectedTheme(): ConversationThemeKey? {
            // Reverses putSelectedTheme, which stores the theme's name. A missing key or a stored
            // null gives null instead of a theme.
            return getString(RESULT_KEY)?.let { ConversationThemeKey.valueOf(it) }
        }

        /**
         * Создать шторку с фрагментом
         *
         * @param data - данные для заполнения
         * @param requestKey - ключ запроса результата, по умолчанию [FRAGMENT_RESULT_REQUEST_KEY]
         */
        fun newInstance(
            data: ConversationThemePickerData,
            requestKey: String = FRAGMENT_RESULT_REQUEST_KEY
        ): ContainerMovableDialogFragment = ContainerMovableDialogFragment.Builder()
            .setContentCreator(Creator(data, requestKey))
            .setExpandedPeekHeight(MovablePanelPeekHeight.FitToContent())
            .build() as ContainerMovableDialogFragment
    }

    /**
     * Throws if the arguments carry no data. onCreate reads this whenever saved state lacks
     * RESULT_KEY, so a fragment built without Creator's arguments fails there.
     */
    private val data by lazy {
        arguments?.getParcelableUniversally(DATA_KEY, ConversationThemePickerData::class.java)
            ?: throw IllegalArgumentException("ConversationThemePickerData is null")
    }
    private val requestKey by lazy {
        arguments?.getString(REQUEST_KEY) ?: FRAGMENT_RESULT_REQUEST_KEY
    }
    /**
     * The chosen but not yet applied theme. It is compared against data.selectedTheme, the theme
     * the panel opened with, and null means no theme.
     */
    private var selectedThemeKey: ConversationThemeKey? = null
    /**
     * Set only between onCreateView and onDestroyView, so the safe calls on it do nothing while no
     * view exists.
     */
    private var settingsView: ConversationGlobalSettingsView? = null

    /**
     * A null name is still stored under the key, so a saved "no theme" choice is kept apart from
     * having no saved state at all.
     */
    private fun putSelectedTheme(bundle: Bundle) {
        bundle.putString(RESULT_KEY, selectedThemeKey?.name)
    }

    /**
     * Picker changes and reset both pass through here. Example: the panel opened with theme A and
     * the user picks B, so the reset button shows; pressing reset returns to A and hides it again.
     */
    private fun updateSelectedTheme(theme: ConversationThemeKey?) {
        selectedThemeKey = theme
        settingsView?.setSelectedTheme(theme)
        settingsView?.setResetButtonVisibility(selectedThemeKey != data.selectedTheme)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The check uses containsKey rather than the value, so a restored null choice is kept
        // instead of falling back to the initial theme.
        selectedThemeKey = if (savedInstanceState?.containsKey(RESULT_KEY) == true) {
            savedInstanceState.getSelectedTheme()
        } else {
            data.selectedTheme
        }
    }

    /**
     * The view is built in code, and only the inflater's context is used.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ConversationGlobalSettingsView(inflater.context).also {
            settingsView = it
        }
    }

    override fun onDestroyView() {
        // Clearing the listeners first means the view no longer holds lambdas that capture this
        // fragment.
        settingsView?.removeAllListeners()
        settingsView = null
        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // Stores the pending choice so that onCreate restores it after recreation.
        putSelectedTheme(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        settingsView?.let {
            // The picker gets the pending choice, while data keeps the original theme for the
            // reset comparison.
            it.setData(data.copy(selectedTheme = selectedThemeKey))
            it.setResetButtonVisibility(selectedThemeKey != data.selectedTheme)
            // Reset goes back to the theme the panel opened with, not to null.
            it.onResetClickListener = { updateSelectedTheme(data.selectedTheme) }
            // The result is set on the parent fragment under requestKey. The panel closes only if
            // the parent implements Container.Closeable.
            it.onApplyClickListener = {
                parentFragment?.setFragmentResult(requestKey, Bundle().apply {
                    putSelectedTheme(this)
                })
                val parent = (parentFragment as? Container.Closeable)
                parent?.closeContainer()
            }
            it.setOnThemeChangeListener(::updateSelectedTheme)
        }
    }

    /**
     * Parcelize lets the creator, with its data and request key, be written into a Bundle by the
     * container.
     */
    @Parcelize
    class Creator(
        private val data: ConversationThemePickerData,
        private val requestKey: String
    ) : ContentCreatorParcelable {

        override fun createFragment(): Fragment {
            return ConversationGlobalSettingsFragment().also {
                val args = Bundle()
                args.putParcelable(DATA_KEY, data)
                args.putString(REQUEST_KEY, requestKey)
                it.arguments = args
            }
        }
    }
}
