/*
 * Supplies host-scoped bindings for the invite flow, so each is created at most once per
 * InviteHostComponent instance. The providers draw on the bound InviteHostFragment and on other
 * graph bindings such as InviteCodeRepository and PasswordLevelMapper.
 */
package ru.gardetra.sbis.login.invite.host.di

import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.desktop.iauth_service.generated.AuthService
import ru.gardetra.sbis.login.common.data.mappers.PasswordLevelMapper
import ru.gardetra.sbis.login.common.data.repository.validation.ValidationRepository
import ru.gardetra.sbis.login.common.utils.HostScope
import ru.gardetra.sbis.login.common.utils.safety.FragmentCommandRunner
import ru.gardetra.sbis.login.invite.host.data.InviteCodeRepository
import ru.gardetra.sbis.login.invite.host.domain.CodeResult
import ru.gardetra.sbis.login.invite.host.presentation.InviteHostFragment
import ru.gardetra.sbis.pin_code.decl.PinCodeFeature
import ru.gardetra.sbis.pin_code.decl.PinCodeFeatureFacade

/**
 * Общий модуль для приглашения
 */
@Module
internal class InviteHostModule {

    @HostScope
    @Provides
    fun providePinCodeFeature(
        fragment: InviteHostFragment,
        inviteRepository: InviteCodeRepository
    ): PinCodeFeature<CodeResult> {
        // The lambda returns the repository instance injected into this method each time it is
        // called.
        return PinCodeFeatureFacade.createPinCodeFeature(fragment) { inviteRepository }
    }

    @Provides
    @HostScope
    fun provideHostCommandRunner(
        fragment: InviteHostFragment
    ): FragmentCommandRunner<InviteHostFragment> {
        // The runner wraps the same fragment that the component was created with.
        return FragmentCommandRunner(fragment)
    }

    /**
     * The AuthService lookup is passed as a lambda to DependencyProvider.create rather than
     * obtained directly in this method.
     */
    @HostScope
    @Provides
    fun provideAuthService(): DependencyProvider<AuthService> =
        DependencyProvider.create { AuthService.instance() }

    @HostScope
    @Provides
    fun validationRepository(mapper: PasswordLevelMapper): ValidationRepository =
        ValidationRepository(mapper)
}
