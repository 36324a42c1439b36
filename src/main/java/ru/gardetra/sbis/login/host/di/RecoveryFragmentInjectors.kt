/*
 * Lists the recovery fragments that dagger.android can inject. Each abstract function has a
 * matching module class that holds a FragmentScope subcomponent and an injector-map entry keyed by
 * the returned fragment type.
 */
package ru.gardetra.sbis.login.host.di

import dagger.Module
import dagger.android.ContributesAndroidInjector
import ru.gardetra.sbis.login.common.utils.FragmentScope
import ru.gardetra.sbis.login.screens.recovery.ChangeRecoveryTypeFragment
import ru.gardetra.sbis.login.screens.recovery.enter.RecoveryPasswordFragment
import ru.gardetra.sbis.login.screens.recovery.input.InputFragment
import ru.gardetra.sbis.login.screens.recovery.input.di.InputModule
import ru.gardetra.sbis.login.screens.recovery.logins.LoginsFragment

/**
 * DI - Модуль с инжекторами фрагментов восстановления пароля, вложенных в экран восстановления.
 */
@Module
internal abstract class RecoveryFragmentInjectors {

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun bindChangeRecoveryTypeFragment(): ChangeRecoveryTypeFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun bindRecoveryLoginsFragment(): LoginsFragment

    /**
     * This is the only injector here with its own module list, so InputModule is installed in the
     * InputFragment subcomponent alone.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [InputModule::class])
    abstract fun bindRecoveryInputFragment(): InputFragment

    /**
     * The returned type, RecoveryPasswordFragment, is the map key. The function name only appears
     * in the name of the matching module class.
     */
    @FragmentScope
    @ContributesAndroidInjector
    abstract fun bindRecoveryEnterFragment(): RecoveryPasswordFragment
}
