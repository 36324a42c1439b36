/*
 * Dagger module that provides the fragment-scoped dependencies of SecurityFragment. It supplies
 * the fragment's lifecycle attendant, two Boolean flags under @Named qualifiers, the view model
 * and a command runner. The attendant is the fragment's own wrapper and is passed on to the
 * command runner. SecurityViewModelFactory reads the flags through matching qualifier strings, and
 * the view model is fetched through ViewModelProvider with that factory.
 */
package ru.gardetra.sbis.auth_settings.security.di

import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import javax.inject.Named
import ru.gardetra.sbis.auth_settings.AuthSettingsPlugin
import ru.gardetra.sbis.auth_settings.security.presentation.SecurityFragment
import ru.gardetra.sbis.auth_settings.security.presentation.SecurityFragment.Companion.ARG_WITH_CHANGE_PASSWORD
import ru.gardetra.sbis.auth_settings.security.presentation.SecurityViewModel
import ru.gardetra.sbis.login.common.utils.FragmentScope
import ru.gardetra.sbis.login.common.utils.safety.AuthCommandRunner
import ru.gardetra.sbis.mvvm.utils.retain.LifecycleAttendant

const val PARAM_WITH_QR = "PARAM_WITH_QR"

@Module
class SecurityModule {

    /**
     * Returns the lazily retained wrapper that the fragment already holds, so all users in this
     * scope share that one attendant instead of creating another.
     */
    @FragmentScope
    @Provides
    @JvmName("provideFragmentAttendant\$auth_settings_release")
    internal fun provideFragmentAttendant(fragment: SecurityFragment): LifecycleAttendant<SecurityFragment> =
        fragment.wrapper

    @FragmentScope
    @Provides
    @Named(ARG_WITH_CHANGE_PASSWORD)
    fun provideWithPassword(fragment: SecurityFragment): Boolean {
        // Без аргумента по умолчанию true, значение другого типа считается ошибкой
        val value = fragment.arguments?.get(ARG_WITH_CHANGE_PASSWORD) ?: true
        // With arguments from newInstance(withChangePassword = false) this yields false. With no
        // bundle or no key the elvis default gives true.
        return value as? Boolean
            ?: throw ClassCastException("Property $ARG_WITH_CHANGE_PASSWORD has different class type")
    }

    /**
     * Read once per fragment scope from the plugin's customization options. The factory also needs
     * a barcode provider before it turns QR on.
     */
    @FragmentScope
    @Provides
    @Named(PARAM_WITH_QR)
    fun provideWithQr(): Boolean = AuthSettingsPlugin.customizationOptions.withQr

    /**
     * ViewModelProvider returns a SecurityViewModel already stored for this fragment if there is
     * one. The factory runs only when none is stored yet.
     */
    @FragmentScope
    @Provides
    fun provideViewModel(fragment: SecurityFragment, factory: SecurityViewModelFactory): SecurityViewModel =
        ViewModelProvider(fragment, factory).get(SecurityViewModel::class.java)

    /**
     * Предоставление интерфейса доступа к командам.
     */
    @FragmentScope
    @Provides
    fun provideCommandRunner(
        wrapper: LifecycleAttendant<SecurityFragment>
    ): AuthCommandRunner<SecurityFragment> = AuthCommandRunner(wrapper)
}
