package ru.gardetra.sbis.videocall.virtual_background.ui

import androidx.fragment.app.Fragment

import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPicker
import ru.gardetra.sbis.mvi_extension.router.Router

/**
 * Navigation for the virtual background screen, run against the fragment that hosts it.
 */
internal interface VirtualBackgroundScreenRouter: Router<Fragment> {

    /**
     * Leaves this screen by closing its container or popping the back stack.
     */
    fun navigateBackToCallScreen()

    /**
     * Выбор картинка из хранилища устройства
     * @param filesPicker контрол для выбора картинки
     */
    fun showBackgroundSelectionControl(filesPicker: SbisFilesPicker)

    /** Показать окно подтверждения удаления фона */
    fun showDeleteImageConfirmationDialog()

    /** Показать ошибку загрузки фона */
    fun showLoadErrorDialog()

    /** Сообщение о невозможности удалении фона */
    fun showUnableToDeleteImageMessage()
}
