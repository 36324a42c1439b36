package ru.gardetra.sbis.login.lock.screens.setpin.store.data

import androidx.annotation.StringRes
import ru.gardetra.sbis.login.lock.R

/**
 * Сценарий установки пин-кода: создание ([CREATE]) или восстановление забытого ([RESTORE]).
 */
enum class SetPinCase(val isToolbarShown: Boolean) {
    CREATE(isToolbarShown = false),
    RESTORE(isToolbarShown = true);

    fun initStep(): SetPinStep = SetPinStep.Step1()

    /** С шага повтора можно вернуться к вводу нового пин-кода. */
    fun isRevertable(): Boolean = true

    @StringRes
    fun titleForStep(step: SetPinStep): Int = when (step) {
        is SetPinStep.Step1 -> R.string.auth_lock_pin_create
        is SetPinStep.Step2 -> R.string.auth_lock_pin_repeat
    }
}
