package ru.gardetra.sbis.videocall.ui.router

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.communication_decl.selection.recipient.data.RecipientId
import ru.gardetra.sbis.mvi_extension.router.Router
import ru.gardetra.sbis.videocall.data.audio_output.AudioDevicesSelectionSettings
import ru.gardetra.sbis.videocall.data.commands.models.AlertData
import ru.gardetra.sbis.videocall.data.model.CameraType
import ru.gardetra.sbis.videocall.data.model.ConversationModel
import ru.gardetra.sbis.videocall.ui.views.bottom_panel.models.OptionVM
import ru.gardetra.sbis.videocall.ui.views.menu_assistant.data.MenuAssistantItem

/**
 * Маршрутизатор экрана видеозвонка.
 * Открывает диалоги, меню и экраны выбора.
 */
interface CallScreenRouter : Router<Fragment> {
    /** Показывает меню действий. */
    fun showAdditionalActionsMenu(
        options: List<OptionVM>,
        onOptionSelected: (OptionVM) -> Unit
    )
    
    /** Закрывает меню действий. */
    fun closeAdditionalActionsMenu()

    /** Открывает экран выбора собеседника. */
    fun openRecipientSelectionScreen(
        excludeList: List<RecipientId>
    )

    /** Переходит на экран беседы. */
    fun openConversationScreen(model: ConversationModel)

    /** Переходит на экран перевода звонка на другого собеседника. */
    fun openCallTransferSelectionScreen()

    /** Переходит на экран выбора виртуального фона. */
    fun openVirtualBackgroundSelectionScreen(cameraType: CameraType)

    /**
     * Открывает окно выбора источника звука для вывода.
     *
     * @param devicesConfig конфигурация списка аудиоустройств и текущий выбор
     * @param onDeviceSelected обработчик выбора устройства
     */
    fun showAudioDeviceSelection(
        devicesConfig: AudioDevicesSelectionSettings,
        onDeviceSelected: (String) -> Unit
    )

    /**
     * Закрывает окно выбора источника звука.
     */
    fun closeAudioDeviceSelection()

    /** Показывает окно с предупреждением. */
    fun showAlert(data: AlertData)

    /** Закрывает окно с предупреждением. */
    fun closeAlert()

    /** Закрывает все меню на экране. */
    fun closeAllMenus()

    /**
     * Показывает меню помощника.
     *
     * @param options список опций для показа
     * @param onOptionSelected обработчик выбора опции
     */
    fun showAssistantMenu(
        options: List<MenuAssistantItem>,
        onOptionSelected: (MenuAssistantItem) -> Unit
    )

    /** Закрывает меню помощника. */
    fun closeAssistantMenu()
}
