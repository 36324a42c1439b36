package ru.gardetra.sbis.videocall.ui.views.bottom_panel.listeners

import ru.gardetra.sbis.design.design_menu.api.BaseMenuItem

/**
 * Слушатель действий, вызываемых из меню панели кнопок. От видимости кнопок
 * зависит то, сможет ли пользователь вызвать соотвествующее действие.
 */
interface MenuActionsListener {
    /** Завершить активный звонок */
    fun finishCall()

    /**
     * Реакция на выбор устройства вывода аудио
     * @param menuItem выбранное устройство
     */
    fun setOutputAudioDevice(menuItem: BaseMenuItem)

    /**
     * Отклонить входящий с сообщением
     */
    fun rejectWithMessage() = Unit

    /**
     * Реакция на нажатие кнопки отклонить/завершить входящий звонок
     */
    fun rejectIncomingCall()

    /**
     * Реакция на нажатие кнопки принять входящий без видео
     */
    fun acceptCallWithoutVideo()

    /**
     * Реакция на нажатие кнопки принять входящий с видео
     */
    fun acceptCallWithVideo()

    /**
     * Выключить или включить видеопоток
     */
    fun clickChangeVideoIcon()

    /**
     * Выключить или включить аудиопоток
     */
    fun clickChangeMicrophoneIcon()

    /**
     * Показать меню дополнительных действий
     */
    fun showAdditionalActionsMenu()

    /**
     * Показать меню или вызвать переход выбора участников конференции
     */
    fun showParticipantSelectionDialog()

    /**
     * Показать меню для смены источника воспроизведения звука
     */
    fun showAudioDeviceSelectionMenu()

    /**
     * Has no default body, unlike rejectWithMessage, so every implementation must provide it.
     */
    fun clickCallTransfer()

    /**
     * Called by both the round and the option open-conversation buttons.
     */
    fun clickOpenConversation()

    fun clickChangeAllVideosIcon()

    fun clickOpenVirtualBackgroundSelection()

    fun clickPauseSipCallIcon()

    fun clickSipDialKeyboardIcon()

    /**
     * ButtonsMapper never calls this, since mapping an OptionCreateDocument throws.
     */
    fun clickCreateDocument(optionId: String)
}
