package ru.gardetra.sbis.login.lock.screens.setpin.store.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Шаг установки пин-кода: [Step1] ввод нового пин-кода, [Step2] его повтор. Набранный пин-код
 * хранится в самом шаге.
 */
sealed class SetPinStep : Parcelable {

    abstract var pin: String

    /** На первом шаге можно сбросить пин-код через "Забыли?". */
    abstract fun isRestoreAvailable(): Boolean

    @Parcelize
    class Step1(override var pin: String = "") : SetPinStep() {
        override fun isRestoreAvailable(): Boolean = true
    }

    @Parcelize
    class Step2(override var pin: String = "") : SetPinStep() {
        override fun isRestoreAvailable(): Boolean = false
    }
}
