/*
 * Runs the business logic for the credentials-change screen as an MVIKotlin coroutine executor. On
 * start it loads the user's info from the repository, stores it through Msg.Initialized and
 * reports the login as a label. Field-edit intents update the state through messages and then
 * recompute whether the completion button is shown. A completion click runs validation against the
 * current state and then either asks for confirmation by the current password or changes the data
 * through the repository. Errors from the repository become Label.Error unless the coroutine was
 * cancelled.
 */
package ru.gardetra.sbis.auth_settings.password.store

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

import ru.gardetra.sbis.auth_settings.password.data.ChangeCredsRepository
import ru.gardetra.sbis.auth_settings.password.store.ChangeCredsStore.Initialize
import ru.gardetra.sbis.auth_settings.password.store.ChangeCredsStore.Intent
import ru.gardetra.sbis.auth_settings.password.store.ChangeCredsStore.Label
import ru.gardetra.sbis.auth_settings.password.store.ChangeCredsStore.State
import ru.gardetra.sbis.auth_settings.password.store.ChangeCredsStoreFactory.Msg
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.theme.res.createRes
import ru.gardetra.sbis.login.common.domain.datastructures.password.PasswordSecureLevel
import ru.gardetra.sbis.login.common.R
import ru.gardetra.sbis.auth_settings.R as AuthSettingsR

/**
 * Исполнитель обрабатывающий бизнес логику в сторе.
 */
internal class Executor @Inject constructor(
    private val repository: ChangeCredsRepository
) : CoroutineExecutor<Intent, Initialize, State, Msg, Label>() {

    /**
     * Holds the latest password-strength lookup, so each new keystroke can cancel the previous
     * lookup before starting its own.
     */
    private var passwordLevelJob: Job? = null

    override fun executeAction(action: Initialize, getState: () -> State) {
        scope.launch {
            try {
                val result = repository.getUserSpecificInfo()
                dispatch(Msg.Initialized(result))
                publish(Label.OnLoginFetched(result.login))
            } catch (e: Throwable) {
                // The catch also receives CancellationException; ensureActive rethrows it when the
                // scope is cancelled, so cancellation is not reported as Label.Error.
                coroutineContext.ensureActive()
                publish(Label.Error(e))
            }
        }
    }

    override fun executeIntent(intent: Intent, getState: () -> State) {
        when(intent) {
            is Intent.CompleteButtonClicked -> {
                scope.launch {
                    // The progress flag is set before validation, and the finally block clears it
                    // on every outcome: success, failed validation or an exception.
                    dispatch(Msg.InProgress(true))
                    try {
                        if (validate(getState)) {
                            getState().run {
                                // When a password already exists, no repository call is made on
                                // this branch; only the confirmation label is published.
                                if (hasPassAlreadySet!!) {
                                    publish(Label.ConfirmByCurrentPassword)
                                } else {
                                    repository.changeMyData(login, newPassword, null)
                                    publish(Label.PasswordChanged)
                                }
                            }
                        }
                    } catch (e: Throwable) {
                        coroutineContext.ensureActive()
                        publish(Label.Error(e))
                    } finally {
                        dispatch(Msg.InProgress(false))
                    }
                }
            }
            is Intent.OnNewPasswordChanged -> {
                // Typing "ab" and then "abc" cancels the "ab" job, so only the level for "abc" can
                // reach the state.
                passwordLevelJob?.cancel()
                passwordLevelJob = scope.launch {
                    val level = repository.getPasswordLevel(intent.password)
                    // Checks again after the suspending lookup, so a job cancelled during
                    // getPasswordLevel never dispatches a stale level.
                    coroutineContext.ensureActive()
                    dispatch(Msg.OnNewPasswordChanged(intent.password, level))
                    checkButton(getState)
                }
            }
            Intent.NavigatedBack -> publish(Label.NavigateBack)
            is Intent.OnLoginChanged -> {
                dispatch(Msg.OnLoginChanged(intent.login))
                checkButton(getState)
            }
            is Intent.OnRepeatNewPasswordChanged -> {
                dispatch(Msg.OnRepeatNewPasswordChanged(intent.password))
                checkButton(getState)
            }
            is Intent.OnCurrentPasswordChanged -> checkButton(getState)
            Intent.CredentialsChanged -> publish(Label.PasswordChanged)
        }
    }

    /**
     * The button is shown only when the new password, its repetition and the login are all
     * non-empty; the current password is not part of this check.
     */
    private fun checkButton(getState: () -> State) {
        val isButtonVisible = getState().run {
            newPassword.isNotEmpty() &&
                    repeatNewPassword.isNotEmpty() &&
                    login.isNotEmpty()
        }
        dispatch(Msg.OnButtonVisibilityChanged(isButtonVisible))
    }

    private suspend fun validate(getState: () -> State): Boolean {
        val state = getState()
        // если уровень не задан, значит пароль поле в операции еще не вводили и
        // отображать ошибку о недостаточной сложности еще рано
        val hasCurrentLevel = state.currentPassLevel != PasswordSecureLevel.EMPTY
        // Strength is compared by enum declaration order, so a level declared at or after the
        // required complexity passes.
        val isLevelEnough = state.currentPassLevel.ordinal >= state.minPassComplexity.ordinal
        val isLengthEnough = state.newPassword.length >= state.minPassLength
        val isPassValid = isLevelEnough && isLengthEnough
        val matchPasswordsFieldsError: PlatformSbisString
        val loginFieldError: PlatformSbisString
        // The security error is published only once a level exists, but an invalid password still
        // makes the method return false.
        if (!isPassValid && hasCurrentLevel) {
            publish(Label.NeedShowPasswordSecurityError(state.minPassLength))
        }

        val arePasswordsEqual = state.newPassword == state.repeatNewPassword
        val isRepeatEmpty = state.repeatNewPassword.isEmpty()

        // A mismatch is checked before emptiness, so new "abc" with an empty repeat shows the
        // not-equal message; the empty-field message appears only when both fields are empty.
        when {
            !arePasswordsEqual -> {
                matchPasswordsFieldsError = createRes(R.string.auth_common_passwords_are_not_equals)
            }
            isRepeatEmpty -> {
                matchPasswordsFieldsError = createRes(R.string.auth_common_empty_field_error_v2)
            }
            else -> {
                matchPasswordsFieldsError = PlatformSbisString.EMPTY
            }
        }

        // Если логин не поменяли, то проверять его не нужно.
        if (state.initLogin == state.login) {
            loginFieldError = PlatformSbisString.EMPTY
        } else {
            // в противном случае проверяем полученный логин на валидность
            loginFieldError = when {
                state.login.isBlank() -> {
                    createRes(R.string.auth_common_empty_field_error_v2)
                }
                // The repository is queried only for a changed, non-blank login; a thrown error
                // propagates to the caller's catch.
                repository.isLoginAvailable(state.login).not() -> {
                    createRes(AuthSettingsR.string.as_login_busy)
                }
                else -> {
                    PlatformSbisString.EMPTY
                }
            }
        }

        // Dispatched on every validation, so errors resolved since the last click are cleared to
        // EMPTY.
        dispatch(
            Msg.ShowFieldsValidation(
                matchPasswordsFieldsError,
                state.currentPassLevel,
                loginFieldError,
            )
        )
        return !isRepeatEmpty && isPassValid && arePasswordsEqual
    }
}
