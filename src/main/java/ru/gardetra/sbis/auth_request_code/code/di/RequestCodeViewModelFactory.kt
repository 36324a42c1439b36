package ru.gardetra.sbis.auth_request_code.code.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Named
import ru.gardetra.sbis.auth_request_code.code.data.BasePinCodeRepository
import ru.gardetra.sbis.auth_request_code.code.presentation.RequestCodeRouter
import ru.gardetra.sbis.auth_request_code.code.presentation.viewmodel.RequestCodeViewModel
import ru.gardetra.sbis.auth_request_code.code.presentation.viewmodel.automate.Automate
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.login.common.utils.ErrorHandler
import ru.gardetra.sbis.login.common.utils.FragmentScope
import ru.gardetra.sbis.login.common.utils.delegates.OnFocusKeyboardHiding
import ru.gardetra.sbis.pin_code.decl.PinCodeFeature
import ru.gardetra.sbis.verification_decl.auth.auth_social.SocialViewModel

/**
 * Фабрика для создания [RequestCodeViewModel].
 *
 * @param router роутер.
 * @param errorHandler обработчик ошибок.
 * @param automate автомат.
 * @param resourceProvider доступ к ресурсам приложения.
 * @param pinCodeRepository репозиторий взаимодействия с модулем PinCode.
 * @param socialViewModelDelegate вью модель логики авторизации по соц. сетям.
 * @param keyboardHidingDelegate логика скрытия клавиатуры.
 * @param pinCodeFeature отслеживание результата проверки кода.
 * @param closeOnBackPress закрывать форму ввода по нажатию кнопки назад.
 */
@FragmentScope
class RequestCodeViewModelFactory @Inject constructor(
    private val router: RequestCodeRouter,
    private val errorHandler: ErrorHandler,
    private val automate: Automate,
    private val resourceProvider: ResourceProvider,
    private val socialViewModelDelegate: SocialViewModel,
    private val keyboardHidingDelegate: OnFocusKeyboardHiding,
    private val pinCodeFeature: PinCodeFeature<Any>,
    private val pinCodeRepository: BasePinCodeRepository,
    @Named("closeOnBackPress") private val closeOnBackPress: Boolean
) : ViewModelProvider.Factory {

    /**
     * The cast is unchecked because create ignores modelClass and always builds a
     * RequestCodeViewModel. Only request that class from this factory, as provideViewModel does. A
     * request for any other class still returns this object, and the caller fails with a
     * ClassCastException when it uses the result.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        RequestCodeViewModel(
            router,
            resourceProvider,
            socialViewModelDelegate,
            errorHandler,
            automate,
            keyboardHidingDelegate,
            pinCodeFeature,
            pinCodeRepository,
            closeOnBackPress
        ) as T
}
