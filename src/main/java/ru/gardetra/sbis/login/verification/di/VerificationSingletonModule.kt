/*
 * Supplies the app-scoped bindings for contact verification. Three service providers feed
 * VerificationSettingsRepository, together with a mapper built from the contact policy. The policy
 * wraps RegistrationService.Companion::isPhone as a function reference. The module also creates
 * the shared event subject, the extra-ways prefs and the step built from them, and each binding is
 * @PerApp.
 */
package ru.gardetra.sbis.login.verification.di

import android.content.Context

import dagger.Module
import dagger.Provides

import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

import ru.gardetra.sbis.auth_register.generated.RegistrationService
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.util.di.PerApp
import ru.gardetra.sbis.desktop.iauth_service.generated.AuthService
import ru.gardetra.sbis.login.common.data.mappers.LoginTypeMapper
import ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider
import ru.gardetra.sbis.login.verification.host.data.ConfirmationContactPolicy
import ru.gardetra.sbis.login.verification.host.data.VerificationSettingsMapper
import ru.gardetra.sbis.login.verification.host.data.VerificationSettingsRepository
import ru.gardetra.sbis.login.verification.step.AddExtraAuthWaysStepImpl
import ru.gardetra.sbis.login.verification.step.data.ExtraWaysPrefs
import ru.gardetra.sbis.login.verification.step.data.ExtraWaysRepository
import ru.gardetra.sbis.profiles.generated.PersonDetailedController
import ru.gardetra.sbis.user_service.generated.IUserService
import ru.gardetra.sbis.verification_decl.verification.ContactVerifiedEvent

/**
 * Listed in VerificationSingletonComponent, so its providers resolve against that component's
 * bound instances.
 */
@Module
internal class VerificationSingletonModule {
    /**
     * Scoping makes every injection share one subject, which is how emitters and
     * observeContactVerifiedEvent meet.
     */
    @Provides
    @PerApp
    fun provideContactVerifiedSubject(): Subject<ContactVerifiedEvent> = PublishSubject.create()

    // region Настройки

    @Provides
    @PerApp
    fun provideAuthService(): DependencyProvider<AuthService> =
        DependencyProvider.create({ AuthService.instance() })

    /**
     * instance() sits inside a lambda instead of being called here, so when the service is
     * obtained is left to DependencyProvider.
     */
    @Provides
    @PerApp
    fun provideUserService(): DependencyProvider<IUserService> =
        DependencyProvider.create({ IUserService.instance() })

    /**
     * Same lazy pattern as the other two service providers. All three are consumed only by
     * provideVerificationSettingsRepository.
     */
    @Provides
    @PerApp
    fun providePersonDetailedController(): DependencyProvider<PersonDetailedController> =
        DependencyProvider.create({ PersonDetailedController.instance() })

    /**
     * Receives the same scoped ConfirmationContactPolicy that contactPolicy() exposes.
     */
    @PerApp
    @Provides
    fun provideVerificationSettingsMapper(
        confirmationContactPolicy: ConfirmationContactPolicy,
    ): VerificationSettingsMapper =
        VerificationSettingsMapper(confirmationContactPolicy)

    /**
     * All six dependencies are passed to the repository by name.
     */
    @PerApp
    @Provides
    fun provideVerificationSettingsRepository(
        personDetailedControllerProvider: DependencyProvider<PersonDetailedController>,
        userService: DependencyProvider<IUserService>,
        authService: DependencyProvider<AuthService>,
        settingsMapper: VerificationSettingsMapper,
        dispatchers: DispatcherProvider,
        loginTypeMapper: LoginTypeMapper,
    ): VerificationSettingsRepository =
        VerificationSettingsRepository(
            personDetailedControllerProvider = personDetailedControllerProvider,
            userService = userService,
            authService = authService,
            settingsMapper = settingsMapper,
            dispatchers = dispatchers,
            loginTypeMapper = loginTypeMapper
        )

    // endregion

    @Provides
    @PerApp
    fun provideConfirmationContactPolicy() =
        ConfirmationContactPolicy(RegistrationService.Companion::isPhone)

    /**
     * Gets the application context bound in Factory.create, not an activity context.
     */
    @Provides
    @PerApp
    fun providePrefs(appContext: Context) = ExtraWaysPrefs(appContext)

    /**
     * Returns the same scoped instance that the component exposes as extraStep.
     */
    @Provides
    @PerApp
    fun provideStep(
        repo: ExtraWaysRepository,
        prefs: ExtraWaysPrefs,
    ) = AddExtraAuthWaysStepImpl(repo, prefs)

}
