/*
 * Plugin that publishes the authorized-devices screen feature and gives the module's screens
 * read-only answers about the current account and the lock screen. The one published feature, the
 * AuthDevicesFragmentProvider, is served by a single lazily built SecurityFeatureImpl. The
 * dependency builder's callbacks store the providers it resolves: required ones go into lateinit
 * fields and optional ones into nullable fields. The isDemo, isLockScreenVisible and isPhysic
 * properties query those providers again on every read, so their values follow account changes.
 */
package ru.gardetra.sbis.login.auth_devices.devices

import androidx.annotation.StringRes
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.login.auth_devices.R
import ru.gardetra.sbis.login.auth_devices.devices.contract.SecurityFeatureImpl
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.verification_decl.auth.auth_device.AuthDevicesFragmentProvider
import ru.gardetra.sbis.verification_decl.auth.auth_device.AuthDevicesListFragmentProvider
import ru.gardetra.sbis.verification_decl.lockscreen.LockScreenFeature
import ru.gardetra.sbis.verification_decl.login.LoginInterface

/**
 * Плагин управления авторизованными устройстваи.
 */
object AuthDevicePlugin : BasePlugin<AuthDevicePlugin.AuthDevicesOptions>() {

    /**
     * Assigned only by the required dependency callback; reading isDemo or isPhysic before that
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var loginInterfaceProvider: FeatureProvider<LoginInterface.Provider>

    /**
     * Built on the first call of the api lambda and reused afterwards, so every request gets the
     * same instance.
     */
    private val authDevicesFeature: SecurityFeatureImpl by lazy {
        SecurityFeatureImpl()
    }

    internal var authDevicesListProvider: FeatureProvider<AuthDevicesListFragmentProvider>? = null

    internal lateinit var commonSingletonComponent: FeatureProvider<CommonSingletonComponent>

    /**
     * Optional dependency; while it stays null, isLockScreenVisible is false.
     */
    private var lockFeatureProvider: FeatureProvider<LockScreenFeature>? = null

    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(AuthDevicesFragmentProvider::class.java) { authDevicesFeature }
    )

    override val dependency: Dependency = Dependency.Builder()
        .require(CommonSingletonComponent::class.java) { commonSingletonComponent = it }
        .require(LoginInterface.Provider::class.java) { loginInterfaceProvider = it }
        .optional(AuthDevicesListFragmentProvider::class.java) { authDevicesListProvider = it }
        .optional(LockScreenFeature::class.java) { lockFeatureProvider = it }
        .build()

    override val customizationOptions: AuthDevicesOptions = AuthDevicesOptions()

    /**
     * With no current account the result is false.
     */
    internal val isDemo: Boolean
        get() = loginInterfaceProvider.get().loginInterface.currentAccount?.isDemo ?: false

    internal val isLockScreenVisible: Boolean
        get() = lockFeatureProvider?.get()?.isSingleUserMode ?: false

    internal val isPhysic: Boolean
        get() {
            val loginInterface = loginInterfaceProvider.get().loginInterface
            val account = loginInterface.currentAccount
            val personalAccount = loginInterface.currentPersonalAccount
            // The personal account is used only when currentAccount is null. A present account
            // with isOnlyPhysic false gives false even if the personal account is physical-only.
            val physic = account?.isOnlyPhysic ?: personalAccount.isPhysicalOnly
            return physic
        }

    /**
     * Описание возможных настроек плагина Authorized device.
     */
    class AuthDevicesOptions {

        /**
         * Текст сообщения во втором диалоге удаления авторизации на устройстве.
         */
        @StringRes
        var deleteAccountSecondMessage: Int = R.string.auth_devices_second_dialog_message
    }
}
