/*
 * Builds HostVM for ViewModelProvider from injected dependencies, taking the lock feature, link
 * opener and versions fetcher from AuthDependency. Any class other than HostVM makes require throw
 * IllegalArgumentException.
 */
package ru.gardetra.sbis.login.host.vms

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import ru.gardetra.sbis.dynamic.links.api.SabyDynamicLinks
import ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider
import ru.gardetra.sbis.login.contract.AuthDependency
import ru.gardetra.sbis.login.di.AuthConfig
import ru.gardetra.sbis.login.di.IsFromLockScreen
import ru.gardetra.sbis.login.screens.proxy.setup.data.ProxySetupRepository
import ru.gardetra.sbis.login.service.AuthInteractor

/**
 * Фабрика для генерации [HostVM].
 */
internal class HostVmFactory @Inject constructor(
    private val dependency: AuthDependency,
    private val sabyDynamicLinks: SabyDynamicLinks?,
    private val dispatchers: DispatcherProvider,
    private val interactor: AuthInteractor?,
    private val proxyRepository: ProxySetupRepository,
    private val config: AuthConfig,
    @IsFromLockScreen private val isFromLockScreen: Boolean
) : ViewModelProvider.Factory {

    /**
     * The unchecked cast holds because require has already limited modelClass to HostVM.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        require(modelClass == HostVM::class.java) {
            "Unsupported ViewModel type $modelClass"
        }
        // The flag is negated, so shared users are checked on init only when the flow was not
        // opened from the lock screen.
        return HostVM(
            !isFromLockScreen,
            dependency.lockFeature,
            dependency.linkOpenerCtrl,
            sabyDynamicLinks,
            dependency.versionsFetcher,
            dispatchers,
            interactor,
            proxyRepository,
            config
        ) as T
    }
}
