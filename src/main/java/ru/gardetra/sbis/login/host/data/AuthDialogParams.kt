package ru.gardetra.sbis.login.host.data

import java.io.Serializable
import ru.gardetra.sbis.design.confirmation_dialog.ButtonModel
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonId
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialogStyle
import ru.gardetra.sbis.design.confirmation_dialog.OK
import ru.gardetra.sbis.design.theme.res.PlatformSbisString

/**
 * Параметры для показа диалога авторизации.
 *
 */
@Suppress("DEPRECATION")
data class AuthDialogParams(
    val tag : String? = null,
    val message : PlatformSbisString? = null,
    val comment : PlatformSbisString? = null,
    val buttons : List<ButtonModel<out ConfirmationButtonId>> = OK,
    val style : ConfirmationDialogStyle = ConfirmationDialogStyle.ERROR
) : Serializable
