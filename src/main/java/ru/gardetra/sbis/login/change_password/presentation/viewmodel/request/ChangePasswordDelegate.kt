package ru.gardetra.sbis.login.change_password.presentation.viewmodel.request

import io.reactivex.Completable
import ru.gardetra.sbis.login.change_password.presentation.ChangePasswordParameters

/**
 * Делегат экрана смены пароля: выполняет смену пароля и обрабатывает согласие и ошибки
 * так, как нужно месту, откуда экран открыт.
 */
interface ChangePasswordDelegate {

    /** Сменить пароль по параметрам [changePasswordParameters]. */
    fun changePassword(changePasswordParameters: ChangePasswordParameters): Completable

    /** Обработать ответ пользователя о согласии [isAgreed]. */
    fun handleAgreement(isAgreed: Boolean): Completable

    /** Обработать ошибку [t]; true, если она обработана делегатом. */
    fun handleError(t: Throwable): Boolean
}
