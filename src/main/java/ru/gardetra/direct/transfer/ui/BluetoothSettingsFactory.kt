/*
 * Gives the settings-redirection panel an Intent that opens the system Bluetooth settings screen;
 * as a Parcelable object it can be stored in the panel's model as its accept action.
 */
package ru.gardetra.direct.transfer.ui

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import android.provider.Settings

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.design.settings_redirection.models.SbisSettingsRedirectionIntentFactory

/**
 * Фабрика, позволяющая перейти на экран настроек bluetooth.
 */
@Parcelize
internal object BluetoothSettingsFactory : SbisSettingsRedirectionIntentFactory, Parcelable {
    override fun create(context: Context): Intent {
        return Intent(Settings.ACTION_BLUETOOTH_SETTINGS)
    }
}
