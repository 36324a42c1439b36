package ru.gardetra.sbis.videocall.v2.ui.host

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import java.util.UUID

import ru.gardetra.sbis.communication_decl.videocall.call_extension.CallExtensionHostUi
import ru.gardetra.sbis.mvi_extension.router.Router
import ru.gardetra.sbis.videocall.data.audio_output.AudioDevicesSelectionSettings
import ru.gardetra.sbis.videocall.data.model.CameraType
import ru.gardetra.sbis.videocall.ui.views.bottom_panel.models.OptionVM
import ru.gardetra.sbis.videocall.v2.domain.ports.controller.CallDocumentInfo

/**
 * Роутер для контейнера звонка.
 *
 * @see CallHostFragment
 *
 */
interface CallHostRouter : Router<Fragment>, CallExtensionHostUi {
    fun openVirtualBackgroundSelectionScreen(cameraType: CameraType)

    fun openCallScreen()
    fun openConversation(
        dialogUuid: UUID?,
        participantIds: List<UUID>,
        document: CallDocumentInfo?
    )

    /**
     * The default tag is the class's simple name, so two instances of one class share a tag. By
     * default the screen is added to the back stack.
     */
    fun openExtensionHostScreen(
        fragment: Fragment,
        tag: String = fragment.javaClass.simpleName,
        addToBackStack: Boolean = true
    )

    /**
     * Показывает embedded fragment внутри host фрагмента расширения.
     *
     * @param fragment фрагмент, который нужно встроить в экран
     * @param tag тег фрагмента
     * @param addToBackStack true, если нужно добавить фрагмент в стек backstack
     */
    override fun showEmbeddedFragment(fragment: Fragment, tag: String, addToBackStack: Boolean) {
        // Embedded extension fragments go through the same path as extension host screens.
        openExtensionHostScreen(fragment, tag, addToBackStack)
    }

    fun showAdditionalActionsMenu(options: List<OptionVM>, onOptionSelected: (option: OptionVM) -> Unit)

    fun showAudioDeviceSelection(
        devices: AudioDevicesSelectionSettings,
        onDeviceSelected: (deviceId: String?) -> Unit
    )

    fun showRejectMessageMenu(phrases: List<String>, onPhraseSelected: (String) -> Unit)

    /**
     * Called by the host when the call UI becomes compact.
     */
    fun closeInWindowMenu()

    fun closeAdditionalActionsMenu()

    /**
     * Выполняет работу с ChildFragmentManager фрагмента-контейнера расширений колла.
     *
     * @param block работа с фрагментным менеджером
     */
    override fun withHostFragmentManager(block: (FragmentManager) -> Unit)
}
