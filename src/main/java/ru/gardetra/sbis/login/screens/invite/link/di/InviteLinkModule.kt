/*
 * Supplies the invite screen's dependencies. InviteParams are read from the fragment's argument
 * bundle under paramsKeySpec, so whoever opens the fragment must put them there under that key.
 * The PIN policy checker is obtained as a view model tied to the fragment. The MVIKotlin store
 * factory is a default one, and the auth service and router are wrapped in DependencyProvider.
 * requireArguments throws when the fragment has no arguments bundle. ViewModelProvider keyed on
 * the fragment returns the same checker for as long as the fragment's ViewModelStore lives,
 * including across repeated injection.
 */
package ru.gardetra.sbis.login.screens.invite.link.di

import androidx.lifecycle.ViewModelProvider
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory
import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.android_ext_decl.args.KeySpec
import ru.gardetra.sbis.android_ext_decl.args.getKeySpec
import ru.gardetra.sbis.android_ext_decl.args.nonNull
import ru.gardetra.sbis.android_ext_decl.args.parcelable
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.desktop.iauth_service.generated.AuthService
import ru.gardetra.sbis.desktop.iauth_service.generated.InterfaceAuthRouter
import ru.gardetra.sbis.login.host.vms.PinPolicyBeforeAuthChecker
import ru.gardetra.sbis.login.host.vms.PinPolicyCheckerFactory
import ru.gardetra.sbis.login.screens.invite.data.InviteParams
import ru.gardetra.sbis.login.screens.invite.link.InviteLinkFragment

/** @SelfDocumented */
@Module
internal class InviteLinkModule {

    /** @SelfDocumented */
    @Provides
    fun provideInviteParams(fragment: InviteLinkFragment): InviteParams =
        fragment.requireArguments().getKeySpec(paramsKeySpec)

    /** @SelfDocumented */
    @Provides
    fun providePinChecker(
        fragment: InviteLinkFragment,
        factory: PinPolicyCheckerFactory,
    ): PinPolicyBeforeAuthChecker = ViewModelProvider(fragment, factory).get(PinPolicyBeforeAuthChecker::class.java)

    /** @SelfDocumented */
    @Provides
    fun provideStoreFactory(): StoreFactory = DefaultStoreFactory()

    /** @SelfDocumented */
    @Provides
    fun provideAuthService(): DependencyProvider<AuthService> = DependencyProvider.create { AuthService.instance() }

    /** @SelfDocumented */
    @Provides
    fun provideInterfaceAuthRouter(): DependencyProvider<InterfaceAuthRouter> = DependencyProvider.create {
        // instance() is called inside the lambda handed to DependencyProvider.create, not when
        // this provider method itself runs; the same pattern is used for AuthService above.
        InterfaceAuthRouter.instance()
    }
}

/**
 * Spec для получения данных приглашения.
 */
val paramsKeySpec: KeySpec<InviteParams> = KeySpec.parcelable<InviteParams>("inviteParamsKeySpec").nonNull()
