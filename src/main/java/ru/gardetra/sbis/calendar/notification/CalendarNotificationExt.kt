package ru.gardetra.sbis.calendar.notification

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialog
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialogStyle
import ru.gardetra.sbis.design_notification.SbisPopupNotification
import ru.gardetra.sbis.design_notification.popup.SbisInfoNotificationFactory
import ru.gardetra.sbis.design_notification.popup.willInfoTextFitCompletelyWithoutTrimming
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle
import ru.gardetra.sbis.sabyfonts.SabyFontIcon

/**
 * Попытаться вытолкнуть [SbisPopupNotification] в каком-то [Fragment], и если для текста не хватает места -
 * открыть [ConfirmationDialog].
 *
 * @param style - стиль пуша.
 * @param msg - текст пуша.
 * @param icon - иконка пуша.
 */
internal fun Fragment.showDialogOrNotification(
    style: SbisPopupNotificationStyle,
    msg: String,
    icon: SabyFontIcon
) = showDialogOrNotification(
    requireContext(),
    childFragmentManager,
    style,
    msg,
    icon
)

/**
 * Конвертировать [SbisPopupNotificationStyle] в [ConfirmationDialogStyle].
 */
internal fun SbisPopupNotificationStyle.toConfirmationDialogStyle(): ConfirmationDialogStyle = when (this) {
    SbisPopupNotificationStyle.ERROR -> ConfirmationDialogStyle.ERROR
    SbisPopupNotificationStyle.SUCCESS -> ConfirmationDialogStyle.SUCCESS
    SbisPopupNotificationStyle.WARNING -> ConfirmationDialogStyle.WARNING
    // Information and notification both map to PRIMARY. The when covers every popup style, so a
    // new style fails to compile until it is mapped.
    SbisPopupNotificationStyle.INFORMATION, SbisPopupNotificationStyle.NOTIFICATION -> ConfirmationDialogStyle.PRIMARY
}

/**
 * Попытаться вытолкнуть [SbisPopupNotification], и если для текста не хватает места - открыть [ConfirmationDialog].
 *
 * @param context - контекст для создания и отображения [SbisInfoNotificationFactory].
 * @param fragmentManager - [FragmentManager] для отображения [ConfirmationDialog].
 * @param style - стиль пуша.
 * @param msg - текст пуша.
 * @param icon - иконка пуша.
 */
internal fun showDialogOrNotification(
    context: Context,
    fragmentManager: FragmentManager,
    style: SbisPopupNotificationStyle,
    msg: String,
    icon: SabyFontIcon
) {
    val info = SbisInfoNotificationFactory(style, msg, icon = icon)
    // The popup is used only when the whole text fits without trimming. Longer text goes to an OK
    // dialog with no title, so nothing is cut off, and pressing OK closes the dialog's container.
    if (SbisPopupNotification.willInfoTextFitCompletelyWithoutTrimming(info, context)) SbisPopupNotification.push(info)
    else ConfirmationDialog.UseCase.OkDialog(
        null,
        msg,
        style.toConfirmationDialogStyle()
    ) { container, _ -> container.closeContainer() }.show(fragmentManager)
}
