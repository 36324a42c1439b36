/*
 * Supplies the Dagger bindings for the code-request host from three values captured at
 * construction: the fragment, the back-press flag and the container id. The command runner,
 * router, Resources and ResourceProvider are HostScope-scoped, so each component holds one
 * instance of each. The router is built on that same scoped runner and fragment. ErrorHandler is
 * unscoped and is created anew for each injection, but it always receives the shared router.
 */
package ru.gardetra.sbis.auth_request_code.host.di

import android.content.Context
import android.content.res.Resources

import dagger.Module
import dagger.Provides

import javax.inject.Named

import ru.gardetra.sbis.auth_request_code.host.presentation.CodeHostFragment
import ru.gardetra.sbis.auth_request_code.host.presentation.router.CodeHostRouter
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.login.common.utils.ErrorHandler
import ru.gardetra.sbis.login.common.utils.safety.FragmentCommandRunner

/**
 * Модуль хоста запроса кода подтверждения
 *
 * @property fragment экземпляр [CodeHostFragment]
 * @property closeOnBackPress закрывать ли экран по нажатию back
 * @property containerId контейнер, в котором будет размещаться хост
 */
@Module
internal class HostModule(
    private val fragment: CodeHostFragment,
    private val closeOnBackPress: Boolean,
    private val containerId: Int
) {
    @Provides
    @HostScope
    fun provideCommandRunner(): FragmentCommandRunner<CodeHostFragment> =
        FragmentCommandRunner(fragment)

    @Provides
    @HostScope
    fun provideCodeHostRouter(
        context: Context,
        runner: FragmentCommandRunner<CodeHostFragment>
    ) = CodeHostRouter(
        context, fragment, runner, containerId
    )

    @Provides
    @HostScope
    fun provideResources(context: Context): Resources = context.resources

    @Provides
    @HostScope
    fun provideResourcesProvider(context: Context) = ResourceProvider(context)

    @Provides
    fun provideErrorHandler(
        resources: Resources,
        router: CodeHostRouter
    ) = ErrorHandler(resources, router)

    @Provides
    @Named("closeOnBackPress")
    fun provideCloseOnBackPress(): Boolean = closeOnBackPress
}
