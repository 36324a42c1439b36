package ru.gardetra.sbis.videocall.virtual_background.ui

/**
 * User actions that VirtualBackgroundSelectionView emits as its MVI events.
 */
internal sealed interface Event {
    /** Нажатие на кнопку "Переключить фронтальную/задную камеру" */
    data object SwitchCameraClicked : Event

    data object ToolbarBackClicked : Event
}
