package ru.gardetra.sbis.auth_settings.loginsettings.feature.presentatioin.di

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.auth_settings.host.SettingsHostRouter
import ru.gardetra.sbis.auth_settings.loginsettings.feature.presentatioin.LoginSettingsFragment
import ru.gardetra.sbis.auth_settings.loginsettings.feature.presentatioin.LoginSettingsRouter
import ru.gardetra.sbis.auth_settings.loginsettings.feature.presentatioin.viewmodel.LoginSettingsViewModel
import ru.gardetra.sbis.login.common.utils.FragmentScope
import ru.gardetra.sbis.login.common.utils.safety.FragmentCommandRunner

/**
 * Dagger модуль для экрана настроек входа.
 */
@Module
internal class LoginSettingsModule {

    /**
     * Предоставляет реализацию раннера команд для безопасного выполнения отложенных действий из диалогов [LoginSettingsFragment].
     *
     * @param fragment фрагмент
     * @return раннер команд фрагмента [LoginSettingsFragment].
     */
    @Provides
    @FragmentScope
    fun provideCommandRunner(fragment: LoginSettingsFragment): FragmentCommandRunner<LoginSettingsFragment> {
        // There is one runner per fragment scope, and the router below receives this same
        // instance.
        return FragmentCommandRunner(fragment)
    }

    /**
     * Предоставляет реализацию роутера для фрагмента настроек входа.
     *
     * @param context         контекст текущей активити.
     * @param commandRunner   раннер команд для выполнения действий строго в разрешенном состоянии фрагмента настроек.
     * @param hostRouter      роутер хоста настроек.
     * @return реализация [LoginSettingsRouter] для фрагмента настроек входа.
     */
    @Provides
    @FragmentScope
    fun provideRouter(
        context: Context,
        commandRunner: FragmentCommandRunner<LoginSettingsFragment>,
        hostRouter: SettingsHostRouter
    ): LoginSettingsRouter {
        // The router gets the scoped runner, so its deferred dialog actions run only in a
        // permitted fragment state. Note that the constructor takes hostRouter before
        // commandRunner, unlike this method's parameter order.
        return LoginSettingsRouter(context, hostRouter, commandRunner)
    }

    /**
     * Предоставляет [LoginSettingsViewModel].
     *
     * @param fragment            фрагмент.
     * @param viewModelFactory    фабрика создания [LoginSettingsViewModel].
     * @return [LoginSettingsViewModel]
     */
    @Provides
    @FragmentScope
    fun provideViewModel(
        fragment: LoginSettingsFragment,
        viewModelFactory: LoginSettingsViewModelFactory
    ): LoginSettingsViewModel {
        // The provider is keyed on the fragment, so an instance already stored for it is returned.
        // The factory runs only when none exists yet, and the instance survives configuration
        // changes.
        return ViewModelProvider(fragment, viewModelFactory)[LoginSettingsViewModel::class.java]
    }
}
