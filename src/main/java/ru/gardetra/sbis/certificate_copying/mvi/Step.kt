/*
 * Defines a closed set of singleton steps, Parcelable so the current step can be written to a
 * Bundle or Parcel and restored; being sealed, a when over Step can list every case without an
 * else branch.
 */
package ru.gardetra.sbis.certificate_copying.mvi

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Шаги работы компонента.
 */
@Parcelize
internal sealed class Step : Parcelable {

    object ScenariosLoading : Step()

    object ScenarioSelection : Step()

    object ScenarioInfo : Step()

    object PasswordInput : Step()

    object DeviceSelection : Step()

    object QrDisplaying : Step()

    object QrScanning : Step()

    object RemoteDeviceAwaiting : Step()

    object FileSelection : Step()

    /**
     * Nested so one is Copying check matches all three copying variants.
     */
    sealed class Copying : Step() {

        @Parcelize
        object QrPassword : Copying()

        @Parcelize
        object QrPfx : Copying()

        @Parcelize
        object File : Copying()
    }

    object Cancelling : Step()
}
