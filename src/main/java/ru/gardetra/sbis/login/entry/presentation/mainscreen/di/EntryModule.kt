package ru.gardetra.sbis.login.entry.presentation.mainscreen.di

import android.app.Application
import android.content.pm.PackageManager

import androidx.lifecycle.ViewModelProvider

import dagger.Module
import dagger.Provides

import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.login.common.host.data.mappers.ServerHostMapper
import ru.gardetra.sbis.login.common.utils.FragmentScope
import ru.gardetra.sbis.login.common.utils.delegates.OnFocusKeyboardHiding
import ru.gardetra.sbis.login.common.utils.delegates.OnFocusKeyboardHidingDelegate
import ru.gardetra.sbis.login.common.utils.safety.AuthCommandRunner
import ru.gardetra.sbis.login.contract.AuthDependency
import ru.gardetra.sbis.login.di.AllowQrCodeRegistration
import ru.gardetra.sbis.login.di.ArgPhoneNumber
import ru.gardetra.sbis.login.di.AuthConfig
import ru.gardetra.sbis.login.di.IsAfterExit
import ru.gardetra.sbis.login.di.SendCodeOnPhone
import ru.gardetra.sbis.login.entry.domain.AuthPinCodeRepository
import ru.gardetra.sbis.login.entry.presentation.mainscreen.EntryRouter
import ru.gardetra.sbis.login.entry.presentation.mainscreen.view.EntryFragment
import ru.gardetra.sbis.login.entry.presentation.mainscreen.viewmodel.EntrySocialRequestDelegate
import ru.gardetra.sbis.login.entry.presentation.mainscreen.viewmodel.EntryViewModel
import ru.gardetra.sbis.login.entry.presentation.mainscreen.viewmodel.apihost.BaseAuthHostAutomate
import ru.gardetra.sbis.login.entry.presentation.mainscreen.viewmodel.apihost.DiscoveryDelegate
import ru.gardetra.sbis.mvvm.utils.retain.LifecycleAttendant
import ru.gardetra.sbis.pin_code.decl.PinCodeFeature
import ru.gardetra.sbis.pin_code.decl.PinCodeFeatureFacade
import ru.gardetra.sbis.verification_decl.auth.auth_social.SocialAuthRouter
import ru.gardetra.sbis.verification_decl.auth.auth_social.SocialViewModel
import ru.gardetra.sbis.verification_decl.auth.auth_social.SocialViewModelStub
import ru.gardetra.sbis.verification_decl.auth.auth_social.data.SocialProvider

/**
 * Dagger-модуль для DI [EntryFragment].
 */
@Module
internal class EntryModule {

    /**
     * Предоставляет экземпляр [PinCodeFeature] на уровне [FragmentScope].
     */
    @Provides
    @FragmentScope
    fun providePinCodeFeature(fragment: EntryFragment, pinCodeRepository: AuthPinCodeRepository): PinCodeFeature<Any> {
        // The facade gets a function that returns the already injected repository, not the
        // repository itself.
        return PinCodeFeatureFacade.createPinCodeFeature(fragment) { pinCodeRepository }
    }

    /**
     * Предоставляет [EntryViewModel] для [EntryFragment] на уровне [FragmentScope].
     */
    @Provides
    @FragmentScope
    fun provideViewModel(fragment: EntryFragment, viewModelFactory: EntryViewModelFactory): EntryViewModel {
        // ViewModelProvider hands back the EntryViewModel already stored for this fragment if
        // there is one. In that case the factory is not called, and the dependencies injected this
        // time are not passed to that view model.
        return ViewModelProvider(fragment, viewModelFactory)[EntryViewModel::class.java]
    }

    /**
     * Предоставляет признак отправки кода, переданный в аргументе [EntryFragment].
     * @return Признак отправки кода.
     */
    @Provides
    @FragmentScope
    @SendCodeOnPhone
    fun provideSendCodeFlag(fragment: EntryFragment): Boolean {
        return fragment.sendCodeOnPhone
    }

    /**
     * Предоставляет признак доступности авторизации по камере по конфигу и наличию камеры на устройстве.
     * @return Признак доступности авторизации по камере.
     */
    @Provides
    @FragmentScope
    @AllowQrCodeRegistration
    fun provideAllowQrCodeRegistration(
        authConfig: AuthConfig,
        application: Application
    ): Boolean {
        // Both conditions must hold, so the config flag alone cannot enable camera login on a
        // device without any camera. FEATURE_CAMERA_ANY accepts a front, back or external camera.
        // EntryViewModelFactory narrows the flag further.
        return authConfig.allowQrCodeRegistration && application.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)
    }

    /**
     * Предоставляет номер телефона, переданный в аргументе [EntryFragment], на уровне [FragmentScope].
     * @return Номер телефона.
     */
    @Provides
    @FragmentScope
    @ArgPhoneNumber
    fun providePhoneNumber(fragment: EntryFragment): String {
        return fragment.phone
    }

    /** @SelfDocumented */
    @Provides
    @FragmentScope
    fun provideDiscoveryEventHandler(
        @IsAfterExit isAfterExit: Boolean,
        resourceProvider: ResourceProvider,
        baseAuthHostAutomate: BaseAuthHostAutomate,
        router: EntryRouter,
        serverHostMapper: ServerHostMapper,
        authDependency: AuthDependency,
    ): DiscoveryDelegate {
        return DiscoveryDelegate(
            resourceProvider,
            baseAuthHostAutomate,
            router,
            serverHostMapper,
            authDependency,
            isAfterExit
        )
    }

    /**
     * Fragment scope gives DiscoveryDelegate and EntryViewModelFactory the same automate instance,
     * so host changes made through one are seen by the other.
     */
    @Provides
    @FragmentScope
    fun provideAuthHostAutomate(
        baseAuthHostAutomateFactory: BaseAuthHostAutomateFactory
    ): BaseAuthHostAutomate = baseAuthHostAutomateFactory.create()

    /**
     * Предоставляет колбек обработки фокуса на поле ввода, при которой сработает скрытие клавиатуры.
     * @return Колбек обработки фокуса на поле ввода, при которой сработает скрытие клавиатуры.
     */
    @Provides
    @FragmentScope
    fun provideKeyboardHiding(): OnFocusKeyboardHiding = OnFocusKeyboardHidingDelegate()

    /**
     * This attendant is the one AuthCommandRunner is built with below, so commands are tied to
     * this fragment's wrapper.
     */
    @Provides
    @FragmentScope
    internal fun provideFragmentAttendant(fragment: EntryFragment): LifecycleAttendant<EntryFragment> =
        fragment.wrapper

    /**
     * Возвращает делегат для обработки событий SocialViewModel.
     * Список соцсетей формируется по конфигу авторизации.
     * Если фабрика делегатов не предоставлена или не создала делегат, возвращается заглушка.
     * @param router Роутер авторизации через соцсети.
     * @param delegate Делегат с операцией входа.
     * @return Делегат для обработки событий SocialViewModel.
     */
    @Provides
    @FragmentScope
    fun provideSocialViewModelDelegate(
        router: SocialAuthRouter,
        delegate: EntrySocialRequestDelegate,
        authConfig: AuthConfig,
        authDependency: AuthDependency,
    ): SocialViewModel {
        // The order of the checks below sets the order of the providers list passed to the
        // factory. Each enabled flag adds its provider once. If every flag is off, the list is
        // empty.
        val providers = arrayListOf<SocialProvider>()
        if (authConfig.esiaAuthEnable) providers.add(SocialProvider.ESIA)
        if (authConfig.vkAuthEnable) providers.add(SocialProvider.VK)
        if (authConfig.yandexAuthEnable) providers.add(SocialProvider.YANDEX)
        if (authConfig.googleAuthEnable) providers.add(SocialProvider.GOOGLE)
        if (authConfig.appleAuthEnable) providers.add(SocialProvider.APPLE)
        if (authConfig.moreButtonEnable) providers.add(SocialProvider.MORE_BUTTON)
        // A stub is returned both when the app supplies no delegate factory and when the factory
        // returns null. The list of providers is then unused.
        return authDependency.socialVmDelegateFactory?.create(router, delegate, providers) ?: SocialViewModelStub()
    }

    @Provides
    @FragmentScope
    fun provideCommandRunner(fragmentAttendant: LifecycleAttendant<EntryFragment>): AuthCommandRunner<EntryFragment> {
        return AuthCommandRunner(fragmentAttendant)
    }

    /**
     * EntryRouter is bound as SocialAuthRouter, so social-login navigation goes through the same
     * router instance as the rest of the entry screen.
     */
    @Provides
    @FragmentScope
    fun provideSocialAuthRouter(router: EntryRouter): SocialAuthRouter = router
}
