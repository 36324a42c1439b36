package ru.gardetra.sbis.pin_code.decl

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData

/**
 * Фича ввода кода (ПИН-кода, пароля, кода из СМС, письма или звонка).
 * Создаётся через [PinCodeFeatureFacade]; введённый код проверяет [PinCodeRepository].
 */
interface PinCodeFeature<RESULT> {

    /** Код проверен успешно. */
    val onRequestCheckCodeResult: LiveData<PinCodeSuccessResult<RESULT>>

    /** Пользователь закрыл окно ввода. */
    val onCanceled: LiveData<Unit>

    /** Нажата пользовательская кнопка-ссылка. */
    val onCustomLinkButtonAction: LiveData<Unit>

    /** Пользователь изменил период действия кода. */
    val onPeriodChanged: LiveData<PinCodePeriod?>

    /**
     * Показывает окно ввода кода над фрагментом [fragment] по сценарию [useCase].
     *
     * @param popoverAnchor якорь всплывающей панели на планшете.
     */
    fun show(fragment: Fragment, useCase: PinCodeUseCase, popoverAnchor: PinCodeAnchor? = null)

    /**
     * Показывает окно ввода кода над активностью [activity] по сценарию [useCase].
     *
     * @param popoverAnchor якорь всплывающей панели на планшете.
     */
    fun show(activity: FragmentActivity, useCase: PinCodeUseCase, popoverAnchor: PinCodeAnchor? = null)

    /**
     * Показывает ввод кода в два шага: ввод по сценарию [useCase] и его повтор по сценарию [confirmationUseCase].
     */
    fun show(fragment: Fragment, useCase: PinCodeUseCase, confirmationUseCase: PinCodeUseCase)

    /**
     * Показывает окно ввода кода способом [presentationType] в фрагменте [host].
     */
    fun show(host: Fragment, presentationType: PinCodePresentationType, useCase: PinCodeUseCase)

    /**
     * Скрывает окно ввода кода, показанное над фрагментом [fragment].
     */
    fun hide(fragment: Fragment)
}
