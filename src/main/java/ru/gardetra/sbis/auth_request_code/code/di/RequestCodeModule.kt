package ru.gardetra.sbis.auth_request_code.code.di

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.auth_request_code.AuthRequestCodePlugin
import ru.gardetra.sbis.auth_request_code.code.data.BasePinCodeRepository
import ru.gardetra.sbis.auth_request_code.code.presentation.RequestCodeFragment
import ru.gardetra.sbis.auth_request_code.code.presentation.RequestCodeRouter
import ru.gardetra.sbis.auth_request_code.code.presentation.viewmodel.RequestCodeSocialDelegate
import ru.gardetra.sbis.auth_request_code.code.presentation.viewmodel.RequestCodeViewModel
import ru.gardetra.sbis.auth_request_code.host.presentation.RequestCodeConfig
import ru.gardetra.sbis.login.common.data.mappers.PasswordLevelMapper
import ru.gardetra.sbis.login.common.data.repository.validation.ValidationRepository
import ru.gardetra.sbis.login.common.utils.FragmentScope
import ru.gardetra.sbis.login.common.utils.SecondsTimer
import ru.gardetra.sbis.login.common.utils.delegates.OnFocusKeyboardHiding
import ru.gardetra.sbis.login.common.utils.delegates.OnFocusKeyboardHidingDelegate
import ru.gardetra.sbis.login.common.utils.safety.FragmentCommandRunner
import ru.gardetra.sbis.pin_code.decl.PinCodeFeature
import ru.gardetra.sbis.pin_code.decl.PinCodeFeatureFacade
import ru.gardetra.sbis.verification_decl.auth.auth_social.SocialAuthRouter
import ru.gardetra.sbis.verification_decl.auth.auth_social.SocialViewModel
import ru.gardetra.sbis.verification_decl.auth.auth_social.SocialViewModelStub

/**
 * Модуль dagger, который позволяет создавать зависимости с контекстом [RequestCodeFragment].
 */
@Module
class RequestCodeModule {

    /**
     * Предоставляет лаунчер соцсетей.
     *
     * @param fragment фрагмент ввода кода.
     *
     * @return сконфигурированный лаунчер соцсетей.
     */
    @Provides
    @FragmentScope
    fun provideActivityLauncher(fragment: RequestCodeFragment): ActivityResultLauncher<Intent> =
        fragment.getSocialAppLauncher()

    /**
     * Предоставляет исполнитель команд.
     *
     * @param fragment фрагмент ввода кода.
     *
     * @return сконфигурированный исполнитель команд.
     */
    @Provides
    @FragmentScope
    fun provideCommandRunner(fragment: RequestCodeFragment): FragmentCommandRunner<RequestCodeFragment> =
        FragmentCommandRunner(fragment)

    /**
     * Предоставляет скрытие клавиатур при перекрытии просмотра фокуса.
     *
     * @return сконфигурированный объект скрытия клавиатуры.
     */
    @Provides
    @FragmentScope
    fun provideKeyboardHiding(): OnFocusKeyboardHiding = OnFocusKeyboardHidingDelegate()

    /**
     * Предоставляет репозиторий кода подтверждения с коллбеком результата проверки подтверждения.
     *
     * @param fragment фрагмент ввода кода.
     * @param repository конкретная реализация репозитория взаимодействия с модулем PinCode.
     *
     * @return сконфигурированный репозиторий кода подтверждения.
     */
    @Provides
    @FragmentScope
    fun providePinCodeRepository(
        fragment: RequestCodeFragment,
        repository: BasePinCodeRepository
    ): PinCodeFeature<Any> =
        PinCodeFeatureFacade.createPinCodeFeature(
            fragment
        ) { repository }

    /**
     * Предоставляет таймер с получением количества ожидаемых секунд повторного отправления кода.
     *
     * @return сконфигурированный таймер.
     */
    @Provides
    @FragmentScope
    fun provideSecondsTimer(): SecondsTimer = SecondsTimer()

    /**
     * Предоставляет реализация binding UI для соцсетей.
     *
     * @return сконфигурированную реализация binding'а.
     */
    @Provides
    @FragmentScope
    fun provideSocialViewModelDelegate(
        router: SocialAuthRouter,
        delegate: RequestCodeSocialDelegate,
        config: RequestCodeConfig
    ): SocialViewModel =
        AuthRequestCodePlugin.socialFeature
            ?.get()
            ?.socialVmDelegateFactory
            ?.create(
                router,
                delegate,
                config.socialList
            )
            ?: SocialViewModelStub()

    /**
     * Предоставляет посредник взаимодействия с репозиторием валидации логина.
     *
     * @param mapper маппер полученного ответа в более удобный интерфейс.
     *
     * @return сконфигурированный посредник взаимодействия с репозиторием валидации логина.
     */
    @Provides
    fun provideValidationRepository(mapper: PasswordLevelMapper): ValidationRepository =
        ValidationRepository(mapper)

    /**
     * Предоставляет вью-модель ввода смс-кода подтверждения.
     *
     * @param fragment фрагмент ввода кода.
     * @param factory фабрика вью-модели.
     *
     * @return сконфигурированная вью-модель ввода смс-кода подтверждения.
     */
    @Provides
    @FragmentScope
    fun provideViewModel(
        fragment: RequestCodeFragment,
        factory: RequestCodeViewModelFactory
    ): RequestCodeViewModel =
        ViewModelProvider(fragment, factory).get(RequestCodeViewModel::class.java)

    /**
     * Предоставляет реализация router для устройства в хосте.
     *
     * @return сконфигурированную реализация router'а.
     */
    @Provides
    @FragmentScope
    fun provideSocialRouter(router: RequestCodeRouter): SocialAuthRouter = router
}
