package ru.gardetra.sbis.login.auth_devices.devices.presentation

import androidx.databinding.ObservableInt
import androidx.lifecycle.ViewModel
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.SerialDisposable
import ru.gardetra.sbis.login.auth_devices.R
import ru.gardetra.sbis.login.auth_devices.devices.AuthDevicePlugin
import ru.gardetra.sbis.login.auth_devices.devices.domain.AuthDevicesInteractor
import ru.gardetra.sbis.login.common.utils.extentions.connect
import timber.log.Timber

/**
 * ViewModel для SecurityFragment.
 *
 * @param interactor      интерактор для вызова бизнес логики.
 * @param router          роутер, для осуществления навигации по экранам.
 * @param registryObservable данные о типе авторизации, для кода с цифровой клавиатуры.
 * @param withPassword    авторизация по паролю из облака(или нет).
 *
 */
class SecurityViewModel(
    private val interactor: AuthDevicesInteractor,
    private val router: SecurityRouter,
    registryObservable: Observable<Int>,
    val withPassword: Boolean
) : ViewModel() {

    private val serialDisposable = SerialDisposable()
    val authTypeResource = ObservableInt()
    /**
     * Subscribed at construction: each emitted resource id is pushed into authTypeResource for
     * binding, errors are only logged. Disposed in onCleared.
     */
    private var authTypeDisposable: Disposable = registryObservable.subscribe(
        authTypeResource::set,
        Timber::e
    )

    val loginSettingsAction: () -> Unit = { router.showLoginSettingsFragment() }

    val lockScreenAction: () -> Unit = { router.showLockScreen() }

    /**
     * Read once on first access and not refreshed afterwards.
     */
    val withLockScreen by lazy { AuthDevicePlugin.isLockScreenVisible }

    val changePasswordAction: () -> Unit = { router.showChangePasswordFragment() }

    /**
     * First dialog; the message is null for physical-only accounts.
     */
    val deleteAccountAction: () -> Unit = {
        val messageId = with(AuthDevicePlugin) { getDeleteAccountMessageRes(true) }
        router.showDeleteAccountDialog(true, messageId)
    }

    val navigateBackAction: () -> Unit = { router.navigateBack() }

    /**
     * Получение для диалогового окна удаления аккаунта.
     *
     * @param isFirstDialog флаг, открыт ли первый диалог
     */
    private fun getDeleteAccountMessageRes(isFirstDialog: Boolean): Int? {
        val isPhysic: Boolean = with(AuthDevicePlugin) { isPhysic }
        // First dialog: non-physical gives the first-dialog message, physical gives null. Second
        // dialog: always the customizable second message, whatever the account type.
        return when {
            !isFirstDialog && isPhysic -> {
                with(AuthDevicePlugin) { customizationOptions.deleteAccountSecondMessage }
            }
            !isFirstDialog && !isPhysic -> {
                with(AuthDevicePlugin) { customizationOptions.deleteAccountSecondMessage }
            }
            isFirstDialog && !isPhysic -> {
                R.string.auth_devices_first_dialog_message
            }
            else -> null
        }
    }

    /** Удаляем данные об аккаунте. */
    fun deleteAccount() {
        interactor.deleteAccount().connect(serialDisposable)
    }

    override fun onCleared() {
        // Both subscriptions are released before the base cleanup so nothing keeps updating this
        // model.
        authTypeDisposable.dispose()
        serialDisposable.dispose()
        super.onCleared()
    }

    /** Показ второго диалога удаления. */
    fun showSecondDeleteDialog() {
        // Always the customizable second message, as isFirstDialog is false.
        val messageId = with(AuthDevicePlugin) { getDeleteAccountMessageRes(false) }
        router.showDeleteAccountDialog(false, messageId)
    }
}
