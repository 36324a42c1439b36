package ru.gardetra.sbis.disk.action_performer.ui

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.design.theme.res.SbisString
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle
import ru.gardetra.sbis.mvi_extension.router.Router

/**
 * Роутер для управления диском СБИС
 */
interface DiskActionRouter : Router<Fragment> {
    /**
     * Отобразить диалог подтверждения
     */
    fun showConfirmationDialog(
        question: SbisString,
        confirmationText: SbisString,
        onConfirm: () -> Unit,
    )

    /**
     * Отобразить попап
     */
    fun showPopupNotification(
        type: SbisPopupNotificationStyle,
        message: SbisString,
    )
}
