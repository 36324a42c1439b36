/*
 * Supplies the host-level bindings for HostFragmentComponent: repositories, services, launch flags
 * read from fragment arguments, and ViewModels. Most bindings are @HostScope, so one instance is
 * shared by the host fragment and every child screen subcomponent. The ViewModel providers go
 * through ViewModelProvider on the HostFragment, so those objects live in the fragment's
 * ViewModelStore rather than in the component. The router is assembled from the navigator, the
 * barcode feature, the pin feature and several features taken from AuthDependency.
 */
package ru.gardetra.sbis.login.host.di

import android.app.Application
import android.content.Context
import android.content.res.Resources
import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.common.util.uri.UriWrapperImpl
import ru.gardetra.sbis.desktop.iauth_service.generated.AuthOptions
import ru.gardetra.sbis.desktop.iauth_service.generated.AuthService
import ru.gardetra.sbis.desktop.iauth_service.generated.InterfaceAuthRouter
import ru.gardetra.sbis.dynamic.links.api.SabyDynamicLinks
import ru.gardetra.sbis.login.common.data.mappers.PasswordLevelMapper
import ru.gardetra.sbis.login.common.data.mappers.SocialAuthDataMapper
import ru.gardetra.sbis.login.common.data.repository.validation.ValidationRepository
import ru.gardetra.sbis.login.common.data.storage.Prefs
import ru.gardetra.sbis.login.common.entry.data.repository.AuthenticationRepository
import ru.gardetra.sbis.login.common.entry.data.service.AuthenticationService
import ru.gardetra.sbis.login.common.entry.presentation.barcode.contract.AuthBarcodeFeature
import ru.gardetra.sbis.login.common.entry.presentation.barcode.contract.AuthBarcodeFeatureImpl
import ru.gardetra.sbis.login.common.registration.data.mappers.UserRegistrDataMapper
import ru.gardetra.sbis.login.common.registration.data.repository.RegistrationRepository
import ru.gardetra.sbis.login.common.utils.HostScope
import ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider
import ru.gardetra.sbis.login.contract.AuthDependency
import ru.gardetra.sbis.login.di.IsAfterExit
import ru.gardetra.sbis.login.di.IsFromLockScreen
import ru.gardetra.sbis.login.host.HostFragment
import ru.gardetra.sbis.login.host.HostRouter
import ru.gardetra.sbis.login.host.vms.AuthPinRepo
import ru.gardetra.sbis.login.host.vms.AuthPinRepoFactory
import ru.gardetra.sbis.login.host.vms.AuthPinResult
import ru.gardetra.sbis.login.host.vms.AuthProcedure
import ru.gardetra.sbis.login.host.vms.AuthProcedureFactory
import ru.gardetra.sbis.login.host.vms.HostVM
import ru.gardetra.sbis.login.host.vms.HostVmFactory
import ru.gardetra.sbis.login.host.vms.InviteProcedure
import ru.gardetra.sbis.login.host.vms.InviteProcedureFactory
import ru.gardetra.sbis.login.host.vms.PinPolicyBeforeAuthChecker
import ru.gardetra.sbis.login.host.vms.PinPolicyCheckerFactory
import ru.gardetra.sbis.login.host.vms.RecoveryFactory
import ru.gardetra.sbis.login.host.vms.RegProcedureFactory
import ru.gardetra.sbis.login.host.vms.RegistrationProcedure
import ru.gardetra.sbis.login.screens.recovery.host.data.PasswordRecoveryRepository
import ru.gardetra.sbis.login.screens.recovery.host.data.mappers.RecoveryWaysMapper
import ru.gardetra.sbis.login.screens.recovery.host.store.delegates.RecoveryDelegate
import ru.gardetra.sbis.login.service.AuthInteractor
import ru.gardetra.sbis.mvi_extension.router.navigator.Navigator
import ru.gardetra.sbis.mvi_extension.router.navigator.WeakLifecycleNavigator
import ru.gardetra.sbis.pin_code.decl.PinCodeFeature
import ru.gardetra.sbis.pin_code.decl.PinCodeFeatureFacade
import ru.gardetra.sbis.verification_decl.lockscreen.BiometryController

/**
 * Основной [Module] для [HostFragmentComponent]
 * */
@Module
internal class HostFragmentModule() {

    /**
     * A single repository is shared by all screens for the life of the host component.
     */
    @HostScope
    @Provides
    fun providePasswordRecoveryRepository(
        prefs: Prefs,
        mapper: RecoveryWaysMapper
    ): PasswordRecoveryRepository = PasswordRecoveryRepository(prefs, mapper)

    @HostScope
    @Provides
    fun validationRepository(passwordLevelMapper: PasswordLevelMapper) =
        ValidationRepository(passwordLevelMapper)

    /**
     * The repository constructor takes uriHelper before dispatcherProvider, the reverse of this
     * method's parameter order. The arguments are positional, so keep that order if either
     * signature changes.
     */
    @HostScope
    @Provides
    fun provideRegistrationRepository(
        prefs: Prefs,
        socialAuthDataMapper: SocialAuthDataMapper,
        userRegistrDataMapper: UserRegistrDataMapper,
        resourceProvider: ResourceProvider,
        dispatcherProvider: DispatcherProvider,
        uriHelper: UriWrapperImpl
    ): RegistrationRepository {
        return RegistrationRepository(
            prefs,
            socialAuthDataMapper,
            userRegistrDataMapper,
            resourceProvider,
            uriHelper,
            dispatcherProvider
        )
    }

    /**
     * The service receives the Application as its context together with the wrapped AuthService
     * provider bound below.
     */
    @HostScope
    @Provides
    fun provideAuthenticationService(
        context: Application,
        prefs: Prefs,
        authProvider: DependencyProvider<AuthService>,
        socialAuthDataMapper: SocialAuthDataMapper
    ): AuthenticationService = AuthenticationService(
        context,
        prefs,
        authProvider,
        socialAuthDataMapper
    )

    /**
     * AuthService.instance() sits inside the lambda given to DependencyProvider.create instead of
     * being called directly here.
     */
    @HostScope
    @Provides
    fun provideAuthService(): DependencyProvider<AuthService> =
        DependencyProvider.create { AuthService.instance() }

    /**
     * Wraps the scoped AuthenticationService, so every consumer of the repository shares the same
     * service.
     */
    @HostScope
    @Provides
    fun provideAuthProcedureRepository(
        service: AuthenticationService
    ): AuthenticationRepository {
        return AuthenticationRepository(
            service
        )
    }

    @HostScope
    @Provides
    @IsFromLockScreen
    fun provideIsFromLockScreen(fragment: HostFragment): Boolean =
        fragment.requireArguments().getBoolean("ARG_IS_FROM_LOCKSCREEN", false)

    @HostScope
    @Provides
    @IsAfterExit
    fun provideIsAfterExit(fragment: HostFragment): Boolean =
        fragment.requireArguments().getBoolean("ARG_IS_AFTER_LOGIN", false)

    /**
     * The factory runs only when the fragment's ViewModelStore has no HostVM yet. After a
     * configuration change, a rebuilt component receives the existing instance.
     */
    @HostScope
    @Provides
    fun provideCommonVm(fragment: HostFragment, factory: HostVmFactory) =
        ViewModelProvider(fragment, factory).get(HostVM::class.java)

    /**
     * Uses the same ViewModelStore pattern as HostVM, so InviteProcedure state outlives individual
     * component instances.
     */
    @HostScope
    @Provides
    fun provideInviteProcedure(
        fragment: HostFragment,
        factory: InviteProcedureFactory
    ) =
        ViewModelProvider(fragment, factory).get(InviteProcedure::class.java)

    /**
     * AuthProcedure is kept in the host fragment's ViewModelStore.
     */
    @HostScope
    @Provides
    fun provideAuthProcedure(
        fragment: HostFragment,
        factory: AuthProcedureFactory
    ) =
        ViewModelProvider(fragment, factory).get(AuthProcedure::class.java)

    /**
     * RegistrationProcedure is kept in the host fragment's ViewModelStore.
     */
    @HostScope
    @Provides
    fun provideRegProcedure(
        fragment: HostFragment,
        factory: RegProcedureFactory
    ) =
        ViewModelProvider(fragment, factory).get(RegistrationProcedure::class.java)

    /**
     * PinPolicyBeforeAuthChecker is kept in the host fragment's ViewModelStore.
     */
    @HostScope
    @Provides
    fun providePinChecker(
        fragment: HostFragment,
        factory: PinPolicyCheckerFactory
    ) =
        ViewModelProvider(fragment, factory).get(PinPolicyBeforeAuthChecker::class.java)

    /**
     * Despite the method name, this provides the RecoveryDelegate ViewModel, stored in the host
     * fragment's store.
     */
    @HostScope
    @Provides
    fun provideViewModel(
        fragment: HostFragment,
        factory: RecoveryFactory
    ) = ViewModelProvider(fragment, factory).get(RecoveryDelegate::class.java)

    /**
     * Constructor arguments are positional. The pin feature goes third, before the features taken
     * from AuthDependency. lockFeature can be null (see provideBioController), so HostRouter
     * receives it as is.
     */
    @Provides
    @HostScope
    fun provideHostRouter(
        navigator: Navigator<HostFragment>,
        authBarcodeFeature: AuthBarcodeFeature,
        authDependency: AuthDependency,
        generalPinFeature: PinCodeFeature<AuthPinResult>
    ) = HostRouter(
        navigator,
        authBarcodeFeature,
        generalPinFeature,
        authDependency.webViewFeature,
        authDependency.lockFeature,
        authDependency.loggingFeature,
        authDependency.languageFeature,
        authDependency.discoveryFeature,
        authDependency.msalFeature
    )

    /**
     * One navigator per host component, bound to the HostFragment and shared with the router.
     */
    @Provides
    @HostScope
    fun provideNavigator(fragment: HostFragment): Navigator<HostFragment> =
        WeakLifecycleNavigator(fragment)

    /**
     * Scoped, so the router and any other consumer share one barcode feature.
     */
    @Provides
    @HostScope
    fun provideBarcodeFeature(): AuthBarcodeFeature = AuthBarcodeFeatureImpl()

    /**
     * Unscoped, so a new ResourceProvider is built for every injection point.
     */
    @Provides
    fun provideResourceProvider(context: Application): ResourceProvider =
        ResourceProvider(context)

    /**
     * Unscoped, so resources are read from the Application on each request.
     */
    @Provides
    fun provideResources(context: Application): Resources = context.resources

    /**
     * Exposes the Application as plain Context. The component's context() method returns this
     * value.
     */
    @Provides
    @HostScope
    fun provideContext(context: Application): Context = context

    /**
     * The interactor is resolved when this method runs and the lazy block just returns it. The
     * wrapper therefore does not defer creating it, and the value may be null.
     */
    @Provides
    @HostScope
    fun lazyInteractor(interactor: AuthInteractor?): Lazy<AuthInteractor?> = lazy { interactor }

    @Provides
    @HostScope
    fun provideInterfaceAuthRouter(): DependencyProvider<InterfaceAuthRouter> =
        DependencyProvider.create { InterfaceAuthRouter.instance() }

    @Provides
    @HostScope
    fun provideAuthOptions(): DependencyProvider<AuthOptions> =
        DependencyProvider.create { AuthOptions.instance() }

    @Provides
    @HostScope
    fun provideUriHelper(context: Application): UriWrapperImpl = UriWrapperImpl(context)

    /**
     * The lambda returns the same scoped AuthPinRepo on every call, so the pin feature always
     * talks to the one ViewModel held by the host fragment.
     */
    @Provides
    @HostScope
    fun provideGeneralPinCodeFeature(
        fragment: HostFragment,
        repo: AuthPinRepo
    ): PinCodeFeature<AuthPinResult> {
        return PinCodeFeatureFacade.createPinCodeFeature(
            fragment
        ) { repo }
    }

    /**
     * AuthPinRepo comes from the host fragment's ViewModelStore and backs the general pin feature
     * above.
     */
    @Provides
    @HostScope
    fun providePinRepoVm(fragment: HostFragment, factory: AuthPinRepoFactory): AuthPinRepo =
        ViewModelProvider(fragment, factory).get(AuthPinRepo::class.java)

    /**
     * Yields null whenever AuthDependency has no lock feature.
     */
    @Provides
    @HostScope
    fun provideBioController(authDependency: AuthDependency): BiometryController? =
        authDependency.lockFeature?.biometryController

    /**
     * Unscoped, and null when AuthDependency supplies no dynamic links.
     */
    @Provides
    fun provideSabyDynamicsLinkFeature(authDependency: AuthDependency): SabyDynamicLinks? =
        authDependency.sabyDynamicLinks
}
