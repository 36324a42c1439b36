/*
 * Singleton plugin that declares what the authorization settings module needs and what it offers.
 * Each dependency callback stores its resolved FeatureProvider in a field: three required ones go
 * into lateinit fields, the rest into nullable ones. Reading a lateinit field before it is set
 * throws UninitializedPropertyAccessException. Both published features resolve to the lazily
 * created settingsFeature. After initialization it starts profile sync, and isDemo,
 * isLockScreenVisible and isPhysic query the login component's accounts anew on each call.
 */
package ru.gardetra.sbis.auth_settings

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import ru.gardetra.sbis.android_ext_decl.MainActivityProvider
import ru.gardetra.sbis.auth_settings.contact.AuthSettingsFeatureImpl
import ru.gardetra.sbis.auth_settings.contact.data.DeleteAccountSecondMessage
import ru.gardetra.sbis.auth_settings.utils.SyncProfilesController
import ru.gardetra.sbis.barcode_decl.barcodereader.BarcodeReaderFeature
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.login.common.contract.ChangeAccountInteractor
import ru.gardetra.sbis.login.common.contract.Login2fTypeProvider
import ru.gardetra.sbis.login.common.di.BaseLoginSingletonComponent
import ru.gardetra.sbis.person_decl.employee.my_profile.factory.MyProfileFragmentFactory
import ru.gardetra.sbis.person_decl.employee.my_profile.factory.MyProfileIntentFactory
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.verification_decl.AuthSettingsFeature
import ru.gardetra.sbis.verification_decl.auth.auth_device.AuthDevicesListFragmentProvider
import ru.gardetra.sbis.verification_decl.lockscreen.LockScreenFeature

/**
 * Плагин настроек авторизации: учётная запись, смена аккаунта, безопасность и сессии.
 */
object AuthSettingsPlugin : BasePlugin<AuthSettingsPlugin.AuthSettingsOptions>() {

    /**
     * Required providers, assigned by the dependency callbacks; doAfterInitialize and the account
     * helpers read baseLoginSingletonComponent and fail if it was never set.
     */
    internal lateinit var baseLoginSingletonComponent: FeatureProvider<BaseLoginSingletonComponent>
    internal lateinit var networkUtils: FeatureProvider<NetworkUtils>
    internal lateinit var mainActivityProvider: FeatureProvider<MainActivityProvider>
    /**
     * Optional providers stay null when no provider is supplied, so every reader must handle null.
     */
    internal var myProfileFragmentFactory: FeatureProvider<MyProfileFragmentFactory>? = null
    internal var myProfileIntentFactory: FeatureProvider<MyProfileIntentFactory>? = null
    internal var changeAccountInteractorProvider: FeatureProvider<ChangeAccountInteractor.Provider>? = null
    internal var barcodeFeatureProvider: FeatureProvider<BarcodeReaderFeature>? = null
    internal var typeProvider: FeatureProvider<Login2fTypeProvider>? = null

    /** Optional dependency; when absent, isLockScreenVisible is false. */
    private var lockFeatureProvider: FeatureProvider<LockScreenFeature>? = null

    /** Created on first request, then the same instance serves every feature it implements. */
    internal val settingsFeature: AuthSettingsFeatureImpl by lazy { AuthSettingsFeatureImpl() }

    /**
     * Maps each published interface to the lambda that returns its implementation, so nothing is
     * built until a consumer asks.
     */
    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(AuthSettingsFeature::class.java) { settingsFeature },
        FeatureWrapper(AuthDevicesListFragmentProvider::class.java) { settingsFeature }
    )

    /**
     * Each callback only stores the provider it receives; require entries fill the lateinit fields
     * and optional entries may leave their field null.
     */
    override val dependency: Dependency = Dependency.Builder()
        .require(BaseLoginSingletonComponent::class.java) { baseLoginSingletonComponent = it }
        .require(NetworkUtils::class.java) { networkUtils = it }
        .require(MainActivityProvider::class.java) { mainActivityProvider = it }
        .optional(MyProfileFragmentFactory::class.java) { myProfileFragmentFactory = it }
        .optional(MyProfileIntentFactory::class.java) { myProfileIntentFactory = it }
        .optional(ChangeAccountInteractor.Provider::class.java) { changeAccountInteractorProvider = it }
        .optional(BarcodeReaderFeature::class.java) { barcodeFeatureProvider = it }
        .optional(Login2fTypeProvider::class.java) { typeProvider = it }
        .optional(LockScreenFeature::class.java) { lockFeatureProvider = it }
        .build()

    /**
     * One shared options object; changing a var on it changes it for every reader, e.g. the
     * session page size of 90 and the shown size of 30.
     */
    override val customizationOptions: AuthSettingsOptions = AuthSettingsOptions()

    /** Личные кабинеты синхронизируются при входе ([SyncProfilesController]): экран настроек читает сохранённые. */
    override fun doAfterInitialize() {
        // Calls get() on baseLoginSingletonComponent, so the required dependency must already be
        // assigned; the controller gets a fresh scope on the IO dispatcher.
        SyncProfilesController(baseLoginSingletonComponent.get().sessionInteractor, CoroutineScope(Dispatchers.IO)).start()
    }

    /**
     * No current account counts as not demo, giving false.
     */
    internal val isDemo: Boolean
        get() = baseLoginSingletonComponent.get().loginInterface.currentAccount?.isDemo ?: false

    /**
     * A missing provider and a null feature from get() both give false.
     */
    internal val isLockScreenVisible: Boolean
        get() = lockFeatureProvider?.get()?.isSingleUserMode ?: false

    /** The current account takes precedence; the personal account is consulted only when it is null. */
    internal fun isPhysic(): Boolean {
        // Example: a current account with isOnlyPhysic false returns false even if the personal
        // account is physical-only.
        val loginInterface = baseLoginSingletonComponent.get().loginInterface
        return loginInterface.currentAccount?.isOnlyPhysic ?: loginInterface.currentPersonalAccount.isPhysicalOnly
    }

    /**
     * Описание возможных настроек плагина настроек авторизации.
     */
    class AuthSettingsOptions {

        /** Показывать ли вход по QR-коду на экране безопасности. */
        var withQr: Boolean = true

        /** Текст сообщения во втором диалоге удаления аккаунта. */
        var deleteAccountMessage: DeleteAccountSecondMessage = DeleteAccountSecondMessage()

        /** Размер страницы списка сессий. */
        var sessionsListPageSize: Int = 90

        /** Размер страницы, которую список сессий показывает за раз. */
        var sessionsListViewPostSize: Int = 30
    }
}
