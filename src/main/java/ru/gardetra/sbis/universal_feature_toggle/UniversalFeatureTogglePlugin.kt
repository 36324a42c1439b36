/*
 * Registers a plugin that publishes one CompoundUniversalFeatureToggleService under two feature
 * interfaces, combining optional local and cloud toggle services. During setup, the dependency
 * callbacks store provider references in the object's fields. doAfterInitialize then reads them
 * and, if a LoginInterface exists, turns its auth events into a stream of user info. That stream
 * is written into the shared userInfoProvider, which the compound service was built with. Without
 * LoginInterface, the cloud provider must be absent or initialization throws.
 */
package ru.gardetra.sbis.universal_feature_toggle

import androidx.core.util.Supplier
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.rx2.asFlow
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.Plugin
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureRegistry
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.privileged_feature_toggle_decl.cloud.ExtendedCloudFeatureToggleService
import ru.gardetra.sbis.privileged_feature_toggle_decl.local.ExtendedLocalFeatureToggleService
import ru.gardetra.sbis.toolbox_decl.feature_toggle.UniversalFeatureToggleService
import ru.gardetra.sbis.toolbox_decl.feature_toggle.UniversalFeatureToggleServiceWarmManager
import ru.gardetra.sbis.universal_feature_toggle.domain.CompoundUniversalFeatureToggleService
import ru.gardetra.sbis.universal_feature_toggle.domain.UserInfoProvider
import ru.gardetra.sbis.verification_decl.account.UserAccount
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.sbis.verification_decl.login.event.AuthEvent

/**
 * Плагин универсального переключателя фич.
 */
fun FeatureRegistry.UniversalFeatureTogglePlugin(): Plugin<*> = UniversalFeatureTogglePlugin

/**
 * A singleton, so the provider fields are process-wide state, written by the dependency callbacks
 * and read later.
 */
public object UniversalFeatureTogglePlugin : BasePlugin<Unit>() {
    private var loginInterfaceProvider: FeatureProvider<LoginInterface>? = null
    private var localFeatureToggleServiceProvider: FeatureProvider<ExtendedLocalFeatureToggleService>? = null
    private var cloudFeatureToggleServiceProvider: FeatureProvider<ExtendedCloudFeatureToggleService>? = null

    /**
     * SupervisorJob keeps one failed child coroutine from cancelling the scope; the scope is
     * created on first use in doAfterInitialize.
     */
    private val coroutineScope by lazy { CoroutineScope(SupervisorJob() + Dispatchers.Default) }

    override val customizationOptions: Unit = Unit

    /**
     * Both entries return the same lazily built service instance.
     */
    override val api: Set<FeatureWrapper<out Feature>> by lazy {
        setOf(
            FeatureWrapper(UniversalFeatureToggleService::class.java) { featureToggleService },
            FeatureWrapper(UniversalFeatureToggleServiceWarmManager::class.java) { featureToggleService }
        )
    }

    /**
     * The Suppliers read the provider fields at each call, not at construction, so a service built
     * early still sees providers set later, and it gets null where a provider is unset.
     */
    internal val featureToggleService: CompoundUniversalFeatureToggleService by lazy {
        CompoundUniversalFeatureToggleService(
            userInfoProvider = userInfoProvider,
            cloudFeatureToggleServiceProvider = Supplier { cloudFeatureToggleServiceProvider?.get() },
            localFeatureToggleServiceProvider = Supplier { localFeatureToggleServiceProvider?.get() },
            dispatcher = Dispatchers.IO
        )
    }

    internal val userInfoProvider by lazy { DefaultUserInfoProvider() }

    /**
     * The fields start null and are set only from these callbacks.
     */
    override val dependency: Dependency by lazy {
        Dependency.Builder()
            .optional(LoginInterface::class.java) { loginInterfaceProvider = it }
            .optional(ExtendedLocalFeatureToggleService::class.java) { localFeatureToggleServiceProvider = it }
            .optional(ExtendedCloudFeatureToggleService::class.java) { cloudFeatureToggleServiceProvider = it }
            .build()
    }

    override fun doAfterInitialize() {
        super.doAfterInitialize()

        val loginInterface = loginInterfaceProvider?.get()

        if (loginInterface == null) {
            // Only the cloud provider needs login; a setup with only local toggles and no
            // LoginInterface passes and subscribes to nothing.
            require(cloudFeatureToggleServiceProvider == null) {
                "Для работы с облачными фичами необходимо наличие LoginInterface."
            }
            return
        }

        // flatMapLatest cancels the previous account stream on each new auth event, so after
        // LOGOUT no old account values get through.
        loginInterface.eventsObservable
            .asFlow()
            .flatMapLatest {
                // Used as a value, this when must cover every AuthEvent.EventType, so a new
                // constant will not compile until it is handled here.
                when (it.eventType) {
                    AuthEvent.EventType.LOGIN -> loginInterface.userAccountObservable.asFlow()
                    // Emits a single null, which clears the user info.
                    AuthEvent.EventType.LOGOUT -> flowOf(null)
                    AuthEvent.EventType.AUTHORIZED -> loginInterface.userAccountObservable.asFlow()
                }
            }
            .map { account ->
                account?.toUserInfo()
            }
            .distinctUntilChanged()
            .flowOn(Dispatchers.Default)
            .onEach {
                // The old value is ignored, so this replaces the user info outright.
                userInfoProvider.userInfo.update { _ -> it }
            }
            .launchIn(coroutineScope)
    }

    /**
     * userSegmentId is always null in the user info built here.
     */
    private fun UserAccount.toUserInfo(): UserInfoProvider.UserInfo = UserInfoProvider.UserInfo(
        userId = userId.toULong(),
        clientId = clientId.toULong(),
        userSegmentId = null
    )

    internal class DefaultUserInfoProvider : UserInfoProvider {
        // Starts as null, meaning no user, until the first login-driven emission.
        override val userInfo: MutableStateFlow<UserInfoProvider.UserInfo?> by lazy { MutableStateFlow(null) }
    }
}
