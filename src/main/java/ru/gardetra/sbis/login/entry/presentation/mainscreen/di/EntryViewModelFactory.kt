package ru.gardetra.sbis.login.entry.presentation.mainscreen.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import javax.inject.Inject

import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.login.common.entry.presentation.viewmodel.fields.LoginObservable
import ru.gardetra.sbis.login.common.entry.presentation.viewmodel.fields.PasswordOrCodeObservable
import ru.gardetra.sbis.login.common.host.domain.interactor.HostInteractor
import ru.gardetra.sbis.login.common.utils.ErrorHandler
import ru.gardetra.sbis.login.common.utils.KeypadController
import ru.gardetra.sbis.login.common.utils.autotests.LoginExtrasManager
import ru.gardetra.sbis.login.common.utils.delegates.OnFocusKeyboardHiding
import ru.gardetra.sbis.login.contract.AuthDependency
import ru.gardetra.sbis.login.di.AllowQrCodeRegistration
import ru.gardetra.sbis.login.di.ArgPhoneNumber
import ru.gardetra.sbis.login.di.AuthConfig
import ru.gardetra.sbis.login.di.IsFromLockScreen
import ru.gardetra.sbis.login.di.SendCodeOnPhone
import ru.gardetra.sbis.login.entry.domain.AuthPinCodeRepository
import ru.gardetra.sbis.login.entry.presentation.mainscreen.EntryRouter
import ru.gardetra.sbis.login.entry.presentation.mainscreen.viewmodel.DemoEntryDelegateImpl
import ru.gardetra.sbis.login.entry.presentation.mainscreen.viewmodel.EntryViewModel
import ru.gardetra.sbis.login.entry.presentation.mainscreen.viewmodel.apihost.BaseAuthHostAutomate
import ru.gardetra.sbis.login.entry.presentation.mainscreen.viewmodel.apihost.DiscoveryDelegate
import ru.gardetra.sbis.login.entry.presentation.mainscreen.viewmodel.automate.Automate
import ru.gardetra.sbis.login.host.HostFragment
import ru.gardetra.sbis.pin_code.decl.PinCodeFeature
import ru.gardetra.sbis.verification_decl.auth.auth_social.SocialViewModel

/**
 * Фабрика для [EntryViewModel].
 *
 * @property resourceProvider      провайдер строковых ресурсов.
 * @property loginAutomate         интерактор для авторизации.
 * @property router                роутер авторизации.
 * @property passwordOrCode        обсервабл ввода пароля или кода.
 * @property login                 обсервабл ввода логина.
 * @property phoneNumber           строка с номером телефона, переданная в аргументе фрагмента авторизации.
 * @property sendCodeOnPhone       признак отправки кода на телефон.
 * @property isFromLockScreen      признак отображения авторизации поверх экрана блокировки.
 * @property authConfig            конфиг авторизации.
 * @property keyboardHidingDelegate колбек обработки фокуса на поле ввода, при которой сработает скрытие клавиатуры.
 * @property discoveryDelegate     делегат для событий login-discovery.
 * @property allowQrCodeRegistration признак доступности авторизации по камере по конфигу и наличию камеры на устройстве.
 * @property authHostAutomate       интерактор смены адреса хоста авторизации.
 * @property socialViewModelDelegate          делегат для событий cоцсетей.
 * @property keypadController                 API для работы с клавиатурой.
 * @property hostInteractor                   интерактор для работы с хостом.
 * @property pinCodeRepository                репозиторий для работы с пин-кодом.
 * @property pinCodeFeature                   андройд-фича PIN-кода.
 * @property authDependency                   зависимость на приложение-родитель.
 * @property demoManager                      демо-режим.
 */
internal class EntryViewModelFactory @Inject constructor(
    private val resourceProvider: ResourceProvider,
    private val loginAutomate: Automate,
    private val router: EntryRouter,
    val passwordOrCode: PasswordOrCodeObservable,
    val login: LoginObservable,
    private val authHostAutomate: BaseAuthHostAutomate,
    private val errorHandler: ErrorHandler,
    private val keypadController: KeypadController<HostFragment>,
    private val hostInteractor: HostInteractor,
    @ArgPhoneNumber private val phoneNumber: String,
    @SendCodeOnPhone private val sendCodeOnPhone: Boolean,
    private val authConfig: AuthConfig,
    private val keyboardHidingDelegate: OnFocusKeyboardHiding,
    private val socialViewModelDelegate: SocialViewModel,
    @AllowQrCodeRegistration private val allowQrCodeRegistration: Boolean,
    @IsFromLockScreen private val isFromLockScreen: Boolean,
    private val discoveryDelegate: DiscoveryDelegate,
    private val authDependency: AuthDependency,
    private val networkUtils: NetworkUtils,
    private val pinCodeFeature: PinCodeFeature<Any>,
    private val pinCodeRepository: AuthPinCodeRepository,
    private val loginExtrasManager: LoginExtrasManager?,
    private val demoManager: DemoEntryDelegateImpl,
) : ViewModelProvider.Factory {

    /**
     * The factory always builds an EntryViewModel, whatever modelClass asks for. The cast is
     * unchecked, so requesting an unrelated class fails with ClassCastException where the result
     * is used, not here.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <VIEW_MODEL : ViewModel> create(modelClass: Class<VIEW_MODEL>): VIEW_MODEL {
        // Every call to create overwrites the injected login observable with the phone number from
        // the fragment argument. Any value already entered in that shared instance is replaced
        // before the view model reads it. allowQrCodeRegistration is true only when the module's
        // flag is true and the app also provides a barcode reader feature. For example, config on
        // with a camera but no barcode reader gives false. The remaining arguments are passed
        // through unchanged, and the same scoped instances used elsewhere in the fragment reach
        // the view model.
        return EntryViewModel(
            resourceProvider = resourceProvider,
            router = router,
            hostInteractor = hostInteractor,
            loginAutomate = loginAutomate,
            authHostAutomate = authHostAutomate,
            socialVmDelegate = socialViewModelDelegate,
            errorHandler = errorHandler,
            keypadController = keypadController,
            login = login.apply { set(phoneNumber) },
            passwordOrCode = passwordOrCode,
            sendCodeOnPhone = sendCodeOnPhone,
            isFromLockScreen = isFromLockScreen,
            authConfig = authConfig,
            keyboardHidingDelegate = keyboardHidingDelegate,
            discoveryDelegate = discoveryDelegate,
            allowQrCodeRegistration = authDependency.getBarcodeReaderFeature() != null &&
                allowQrCodeRegistration,
            networkUtils = networkUtils,
            pinCodeRepository = pinCodeRepository,
            authDependency = authDependency,
            pinCodeFeature = pinCodeFeature,
            loginExtrasManager = loginExtrasManager,
            demoManager = demoManager,
        ) as VIEW_MODEL
    }
}
