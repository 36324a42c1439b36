/*
 * Drives the security settings screen: the view binds to the feature flags, to authTypeText and to
 * click lambdas that forward to SecurityRouter. When a login type provider is given, its flow
 * keeps authTypeText updated through StringResolver for as long as viewModelScope lives. Account
 * deletion runs in steps: deleteAccountAction opens the first dialog, showSecondDeleteDialog opens
 * the error-styled second one, and deleteAccount calls the repository. Failures from deletion and
 * from QR linking both go through processError, which maps exception types to router messages or
 * to a log entry.
 */
package ru.gardetra.sbis.auth_settings.security.presentation

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.concurrent.CancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.rx2.await
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.auth_settings.AuthSettingsPlugin
import ru.gardetra.sbis.auth_settings.R
import ru.gardetra.sbis.auth_settings.security.data.AuthSecurityRepository
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialogStyle
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.desktop.iauth_service.generated.QrCodeAuthException
import ru.gardetra.sbis.login.common.contract.Login2fTypeProvider
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.ExceptionWithUserMessage
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.InternetConnectionError
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import timber.log.Timber

/**
 * Вью-модель, отвечающая за логику отображения страницы безопасности.
 *
 * В зависимости от конфигурационных флагов могут быть доступны следующие функции:
 * * [PIN код] - отвечает за перенаправление на экран смены пинкода;
 * * [Сканер QR кода] - отвечает за открытие окна со сканером;
 * * [Удалить аккаунт] - вынуждает появиться диалогам подтверждения наиемнования и удаление аккаунта.
 */
class SecurityViewModel(
    loginTypeProvider: Login2fTypeProvider?,
    private val repository: AuthSecurityRepository,
    private val loginInterface: LoginInterface,
    private val router: SecurityRouter,
    private val stringResolver: StringResolver,
    val withPassword: Boolean,
    val withQrScanner: Boolean,
    val withLockScreen: Boolean
) : ViewModel() {

    /**
     * Holds no value until the login type flow emits, and stays that way when the provider is null
     * or its loginType() returns null.
     */
    val authTypeText = ObservableField<String>()

    init {
        // The safe calls skip collection when either value is null. launchIn ties collection to
        // viewModelScope, so it stops when the view model is cleared. Each emission overwrites the
        // previous text.
        loginTypeProvider?.loginType()?.onEach {
            authTypeText.set(stringResolver.resolve(it.title))
        }?.launchIn(viewModelScope)
    }

    val loginSettingsAction: () -> Unit = {
        router.showLoginSettingsFragment()
    }

    val lockScreenAction: () -> Unit = {
        router.showLockScreen()
    }

    val changePasswordAction: () -> Unit = {
        router.showChangePasswordFragment()
    }

    val connectDeviceAction: () -> Unit = {
        router.showQrScannerFragment()
    }

    /**
     * Opens the first confirmation dialog, tagged FIRST_DIALOG_TAG, with its message taken from
     * getDeleteAccountComment(true).
     */
    val deleteAccountAction: () -> Unit = {
        val firstDialogMessage = getDeleteAccountComment(true)
        router.showDeleteAccountDialog(
            PlatformSbisString.Res(R.string.as_delete_profile_1),
            firstDialogMessage,
            FIRST_DIALOG_TAG
        )
    }

    val navigateBackAction: () -> Unit = {
        router.navigateBack()
    }

    /**
     * With isFirst true, a fixed string resource is chosen by account kind. With false, the
     * customizable deleteAccountMessage is used, picking its physic or legal text from the same
     * isPhysic() check.
     */
    private fun getDeleteAccountComment(isFirst: Boolean): PlatformSbisString {
        return if (isFirst) {
            if (AuthSettingsPlugin.isPhysic()) {
                PlatformSbisString.Res(R.string.as_delete_profile_1)
            } else {
                PlatformSbisString.Res(R.string.as_delete_comment_1)
            }
        } else {
            AuthSettingsPlugin
                .customizationOptions
                .deleteAccountMessage
                .let { deleteAccountInformation ->
                    if (AuthSettingsPlugin.isPhysic()) deleteAccountInformation.physic else deleteAccountInformation.legal
                }
        }
    }

    /**
     * Запуск удаления аккаунта.
     * В случае возникновении ошибки будет выведено сообщение.
     */
    fun deleteAccount() {
        // Any error from the repository call is passed to processError. Cancellation is rethrown
        // there, so the coroutine still ends normally.
        viewModelScope.launch {
            try {
                repository.deleteAccount()
            } catch (e: Throwable) {
                processError(e)
            }
        }
    }

    /**
     * Авторизация с помощью QR-кода.
     * @param qrValue - значение из QR-кода.
     */
    fun onQrCodeScanner(qrValue: String) {
        viewModelScope.launch {
            // The scanner screen is closed before the link request starts, whatever its outcome.
            router.navigateBack()
            try {
                // await suspends until the Rx result arrives. Errors it throws, such as
                // QrCodeAuthException, are handled by processError.
                loginInterface.linkExternalTokenWithUser(qrValue).await()
            } catch (e: Throwable) {
                processError(e)
            }
        }
    }

    /**
     * Отображение второго диалога для подтверждения удаления аккаунта.
     */
    fun showSecondDeleteDialog() {
        // The second dialog uses the ERROR style, while the first leaves the style to the router's
        // default.
        val secondDialogMessage = getDeleteAccountComment(false)
        router.showDeleteAccountDialog(
            PlatformSbisString.Res(R.string.as_delete_profile_2),
            secondDialogMessage,
            SECOND_DIALOG_TAG,
            ConfirmationDialogStyle.ERROR
        )
    }

    private fun processError(throwable: Throwable) {
        // Catching Throwable in the callers also catches cancellation. Rethrowing it here keeps
        // structured cancellation of viewModelScope working.
        if (throwable is CancellationException) throw throwable

        // Branches are checked from top to bottom. Errors that match none are only logged and show
        // nothing to the user.
        when (throwable) {
            is InternetConnectionError -> router.showNoInternetConnectionToast()
            is QrCodeAuthException -> router.showInvalidQrDialog()
            is ExceptionWithUserMessage -> {
                // A null userMessage becomes an empty string, so the dialog opens with empty text.
                router.showErrorDialog(throwable.userMessage.orEmpty())
            }
            is SbisException -> router.showErrorDialog(throwable.errorUserMessage)
            else -> Timber.e(throwable)
        }
    }

    /**
     * The tags let the results of the two delete dialogs be told apart.
     */
    companion object {
        /**
         * Тег для диалога подтверждения о необходимости удалить аккаунт.
         */
        const val FIRST_DIALOG_TAG = "FIRST_DIALOG_TAG"

        /**
         * Тег для диалога подтверждения, означающий согласие на удаление аккаунта.
         */
        const val SECOND_DIALOG_TAG = "SECOND_DIALOG_TAG"
    }
}
