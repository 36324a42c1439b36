/*
 * Dagger bindings for the security screen, all built from the SecurityFragment instance bound into
 * the graph. Each binding is HostScope, so the component keeps one view model, command runner,
 * swipe helper and change-password flag. The fragment's wrapper attendant is what feeds the
 * AuthCommandRunner.
 */
package ru.gardetra.sbis.login.auth_devices.devices.di

import androidx.lifecycle.ViewModelProvider

import dagger.Module
import dagger.Provides

import javax.inject.Named

import ru.gardetra.sbis.login.auth_devices.devices.presentation.SecurityFragment
import ru.gardetra.sbis.login.auth_devices.devices.presentation.SecurityFragment.Companion.ARG_WITH_CHANGE_PASSWORD
import ru.gardetra.sbis.login.auth_devices.devices.presentation.SecurityViewModel
import ru.gardetra.sbis.login.common.utils.HostScope
import ru.gardetra.sbis.login.common.utils.safety.AuthCommandRunner
import ru.gardetra.sbis.mvvm.utils.retain.LifecycleAttendant
import ru.gardetra.sbis.swipeablelayout.SwipeableViewBinderHelper

@Module
internal class SecurityModule {

    @Provides
    @HostScope
    fun provideViewModel(
        fragment: SecurityFragment,
        factory: SecurityViewModelFactory
    ): SecurityViewModel {
        // Going through ViewModelProvider keyed on the fragment returns the instance already
        // stored for that fragment. The factory is only called when none is stored yet.
        return ViewModelProvider(fragment, factory).get(SecurityViewModel::class.java)
    }

    @Provides
    @HostScope
    @JvmName("provideFragmentAttendant\$auth_devices_release")
    internal fun provideFragmentAttendant(fragment: SecurityFragment): LifecycleAttendant<SecurityFragment> =
        fragment.wrapper

    @Provides
    @HostScope
    fun provideCommandRunner(attendant: LifecycleAttendant<SecurityFragment>): AuthCommandRunner<SecurityFragment> =
        AuthCommandRunner(attendant)

    /**
     * Предоставить флаг показа опции смены пароля.
     */
    @Provides
    @HostScope
    @Named(ARG_WITH_CHANGE_PASSWORD)
    fun provideWithPassword(fragment: SecurityFragment): Boolean {
        // По умолчанию опция смены пароля показывается
        val value = fragment.arguments?.get(ARG_WITH_CHANGE_PASSWORD) ?: true
        // newInstance writes a Boolean here, and a missing bundle or key falls back to true. A
        // value of another type fails fast instead of being read as the flag.
        if (value !is Boolean) {
            throw ClassCastException("Property $ARG_WITH_CHANGE_PASSWORD has different class type")
        }
        return value
    }

    @Provides
    @HostScope
    fun provideSwipeableViewBinderHelper(): SwipeableViewBinderHelper<Long> =
        SwipeableViewBinderHelper()
}
