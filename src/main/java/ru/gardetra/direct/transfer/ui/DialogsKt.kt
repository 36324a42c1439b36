@file:JvmName("DialogsKt")

package ru.gardetra.direct.transfer.ui

import androidx.fragment.app.FragmentManager

import ru.gardetra.sbis.design.settings_redirection.SbisSystemSettingsRedirectionPanelManager
import ru.gardetra.sbis.design.settings_redirection.models.SbisSettingsRedirectionIntentFactory
import ru.gardetra.sbis.design.settings_redirection.models.SbisSystemSettingsRedirectionModel
import ru.gardetra.sbis.design.settings_redirection.models.SbisSystemSettingsRedirectionStyle
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.theme.res.SbisDrawable

/**
 * Шаблон диалоговых окон
 */

/**
 * Предупреждение пользователя о необходимости включить блютуз.
 *
 * @param fragmentManager фрагмент-менеджер для управления жизненным циклом диалогового окна.
 */
internal fun createBluetoothEnableConfirmation(fragmentManager: FragmentManager) {
    // No request key is passed, unlike the permissions panel. Accepting opens the system Bluetooth
    // settings through BluetoothSettingsFactory.
    SbisSystemSettingsRedirectionModel(
        message = PlatformSbisString.Res(R.string.direct_transfer_ui_bluetooth_disable_title),
        comment = PlatformSbisString.Res(R.string.direct_transfer_ui_bluetooth_disable_description),
        drawable = SbisDrawable.Res(R.drawable.direct_transfer_ui_bluetooth_disabled),
        needCancelButton = true,
        style = SbisSystemSettingsRedirectionStyle.Default,
        acceptActionIntentFactory = BluetoothSettingsFactory
    ).let {
        SbisSystemSettingsRedirectionPanelManager.show(it,  fragmentManager)
    }
}

/**
 * Предупреждение пользователя о необходимости выдать приложению разрешения и[acceptActionIntentFactory] открыть настройки
 * приложения, в которых возможно выдать приложению разрешения.
 *
 * @param requestKey ключ запроса разрешений.
 * @param fragmentManager фрагмент-менеджер для управления жизненным циклом диалогового окна.
 * @param acceptActionIntentFactory фабрика, создающая интент, открывающий экран, где у пользователя есть возможность
 * выдать приложению нужные разрешения.
 */
internal fun createPermissionsDeniedConfirmation(requestKey:String,
                                                 fragmentManager: FragmentManager,
                                                 acceptActionIntentFactory: SbisSettingsRedirectionIntentFactory) {
    // The request key lets the resolutor tell which panel an accept or cancel came from. The
    // factory decides what accepting opens, and the resolutor passes None when it only needs the
    // callback.
    SbisSystemSettingsRedirectionModel(
        message = PlatformSbisString.Res(R.string.direct_transfer_ui_settings_redirection_title),
        comment = PlatformSbisString.Res(R.string.direct_transfer_ui_settings_redirection_description),
        drawable = SbisDrawable.Res(R.drawable.direct_transfer_ui_bluetooth_permissions),
        needCancelButton = true,
        style = SbisSystemSettingsRedirectionStyle.Default,
        acceptActionIntentFactory = acceptActionIntentFactory
    ).let {
        // The key must match the one the resolutor's accept and cancel listeners compare against,
        // or the result is dropped.
        SbisSystemSettingsRedirectionPanelManager.show(it,  fragmentManager, requestKey = requestKey)
    }
}
