package ru.gardetra.sbis.crypto_operation

import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.withStarted
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow
import ru.gardetra.sbis.attachments.decl.AttachmentLinkOpenerDiscDocIntentFactory
import ru.gardetra.sbis.certificate_backup_decl.CertificatesBackupComponent
import ru.gardetra.sbis.certificate_nfc_access_decl.NfcMediaComponent
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.crypto_common.log_utils.log
import ru.gardetra.sbis.crypto_operation.component.ComponentFactoryImpl
import ru.gardetra.sbis.crypto_operation.decl.CryptoOperationComponent
import ru.gardetra.sbis.crypto_operation.ui_handler.CryptoUiHandlerHolder
import ru.gardetra.sbis.cryptography.generated.ICryptoApi
import ru.gardetra.sbis.e_signatures_decl.card.CertificateEntityCardIntentFactory
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.toolbox_decl.feature_toggle.CloudFeatureToggleSpecProvider
import ru.gardetra.sbis.toolbox_decl.feature_toggle.FeatureToggleKey
import ru.gardetra.sbis.toolbox_decl.feature_toggle.UniversalFeatureToggleService
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.sbis.verification_decl.login.event.AuthEvent
import ru.gardetra.sbis.webviewer_decl.api.WebViewFeature

/**
 * Плагин подписания документов: предоставляет [CryptoOperationComponent] и API локальной криптографии.
 *
 * Для пользовательских настроек плагина следует использовать [CustomizationOptions].
 */
object DocumentSignPlugin : BasePlugin<DocumentSignPlugin.CustomizationOptions>() {

    /**
     * Options must be set before initialization; doAfterInitialize reads them only once.
     */
    override val customizationOptions = CustomizationOptions()

    /**
     * Кастомные настройки плагина для функционала кастомизации
      */
    class CustomizationOptions {
        /**
         * Подписываться (или нет) на обработку пуш уведомлений на результаты операций подписания.
         * По умолчанию - подписываемся. Если такое поведение не желанно - установить в false.
         */
        var subscribeOnCryptoOperationPushMessages: Boolean = true
    }

    //region Implementation
    internal val localCrypto = LocalCryptoImpl()

    /**
     * Required providers are assigned when the builder resolves them. Optional ones stay null when
     * absent. localCrypto adds its own requirements to the same builder before build.
     */
    override val dependency = run {
        Dependency.Builder()
            .require(
                CommonSingletonComponent::class.java
            ) { commonComponentProvider = it }
            .require(
                LoginInterface.Provider::class.java
            ) { loginInterfaceProvider = it }
            .require(
                CertificatesBackupComponent.Factory::class.java
            ) { backupComponentFactoryProvider = it }
            .optional(
                NfcMediaComponent.Factory::class.java
            ) { nfcMediaComponentFactoryProvider = it }
            .optional(
                CertificateEntityCardIntentFactory::class.java
            ) { cardFactoryProvider = it }
            .optional(
                AttachmentLinkOpenerDiscDocIntentFactory::class.java
            ) { attachmentOpenerFactoryProvider = it }
            .optional(
                WebViewFeature::class.java
            ) { webViewFeatureProvider = it }
            .optional(
                UniversalFeatureToggleService::class.java
            ) { featureToggleFeatureProvider = it }
            .also { localCrypto.configureDependencies(it) }
            .build()
    }

    /**
     * Ключ фича-тоггла mp_crypto_sel
     */
    private const val MP_CRYPTO_SEL = "mp_crypto_sel"


    @Deprecated("Удалить при удалении фичи mp_crypto_sel")
    private fun configureComponent() {
        // Drops any earlier subscription so that repeated initialization never leaves two
        // collectors of auth events.
        authEventsJob?.cancel()
        // The scope uses a SupervisorJob, so a failure in this job does not cancel
        // availabilityJob, and the other way round. Because the scope runs on Main.immediate, auth
        // state and job fields are changed on the main thread.
        authEventsJob = scope.launch {
            log(
                this,
                "Подписка на события авторизации для CryptoUiHandler"
            )
            // Подписаться на события авторизации и включить/отключить
            // CryptoOperationComponent в зависимости от авторизации пользователя
            loginInterfaceProvider.get().loginInterface.eventsObservable.asFlow().collect { event ->
                when(event.eventType){
                    AuthEvent.EventType.AUTHORIZED, AuthEvent.EventType.LOGIN -> {
                        log(this, "Событие ${event.eventType}: запрос установки CryptoUiHandler")

                        // Set before the request so that
                        // refreshCryptoOperationComponentAvailability, called on each API lookup,
                        // can restart a cancelled or finished availability job.
                        isAuthorized = true
                        requestCryptoOperationComponentAvailabilityUpdate()
                    }
                    AuthEvent.EventType.LOGOUT -> {
                        log(this, "Выход из учетной записи: CryptoOperationComponent отключен")
                        isAuthorized = false
                        // The job is cancelled before the component is disabled. This stops a
                        // pending toggle emission from turning the component back on after logout.
                        availabilityJob?.cancel()
                        availabilityJob = null
                        cryptoOperationComponentFactory.isEnabled = false
                    }
                }

            }
        }
    }

    // ToDO: Удалить при удалении фичи mp_crypto_sel
    @Deprecated("Удалить при удалении фичи mp_crypto_sel")
    private fun refreshCryptoOperationComponentAvailability() {
        // Nothing is started before login or after logout. The auth-event subscription alone
        // decides when observation may begin.
        if (isAuthorized) {
            requestCryptoOperationComponentAvailabilityUpdate()
        }
    }

    // ToDO: Удалить при удалении фичи mp_crypto_sel
    @Deprecated("Удалить при удалении фичи mp_crypto_sel")
    private fun requestCryptoOperationComponentAvailabilityUpdate() {
        // Only a still-active job blocks a new start. A finished or cancelled job is replaced, so
        // repeated calls from auth events and from the API factory never run two collectors at
        // once.
        val job = availabilityJob?.takeIf { it.isActive }
        if (job != null) {
            log(this, "Подписка на $MP_CRYPTO_SEL уже активна")
            return
        }

        availabilityJob = scope.launch {
            updateCryptoOperationComponentAvailability()
        }
    }

    // ToDO: Удалить при удалении фичи mp_crypto_sel
    @Deprecated("Удалить при удалении фичи mp_crypto_sel")
    private suspend fun updateCryptoOperationComponentAvailability() {
        // Дожидаемся перехода процесса в STARTED,
        // затем устанавливаем UI перехватчик
        log(
            this,
            "Ожидание STARTED для установки CryptoUiHandler"
        )
        // Suspends until the process is at least STARTED, so the UI handler is installed only once
        // the app is in the foreground. A logout during the wait cancels the job before anything
        // is installed.
        ProcessLifecycleOwner.get().lifecycle.withStarted {}
        log(
            this,
            "Процесс STARTED: установка CryptoUiHandler"
        )
        // A failed install is only logged. Toggle observation still goes ahead, so the component
        // can be enabled without the UI handler.
        try {
            cryptoUiHandlerHolder.install()
        } catch (ex: CancellationException) {
            // Rethrown so that cancelling availabilityJob on logout ends the coroutine. Without
            // this, the generic catch below would swallow the cancellation and the toggle
            // collection would still start.
            throw ex
        } catch (ex: Exception) {
            log(ex)
        }
        // This collection suspends for as long as the flow keeps emitting. While it does,
        // availabilityJob stays active and further update requests do nothing until logout cancels
        // it.
        featureChecker.observe(MP_CRYPTO_SEL).collect {
            cryptoOperationComponentFactory.isEnabled = it
            log(this, "CryptoOperationComponent: isEnabled=$it")
        }
    }

    /**
     * Инициализирует локальную криптографию и подписывается на события авторизации.
     */
    override fun doAfterInitialize() {
        log(
            this,
            "Инициализация DocumentSignPlugin"
        )
        // Local cryptography is initialized before the auth subscription. The push-subscription
        // flag is read here once, so changing it later has no effect.
        localCrypto.initialize(application, customizationOptions.subscribeOnCryptoOperationPushMessages)
        configureComponent()
    }

    /**
     * Провайдер общего компонента.
     */
    internal lateinit var commonComponentProvider: FeatureProvider<CommonSingletonComponent>

    /**
     * Фабрика для получения webview
     */
    internal var webViewFeatureProvider: FeatureProvider<WebViewFeature>? = null

    /**
     * Проверяет доступность указанной фичи
     */
    @Deprecated("Удалить при удалении фичи mp_crypto_sel")
    private val featureChecker: FeatureChecker by lazy { FeatureChecker() }

    /**
     * Провайдер интерфейса авторизации для подписки на события авторизации
     */
    @Deprecated("Удалить при удалении фичи mp_crypto_sel")
    private lateinit var loginInterfaceProvider: FeatureProvider<LoginInterface.Provider>

    /**
     * Провайдер фабрики компонента резервного копирования сертификатов.
     */
    internal var backupComponentFactoryProvider: FeatureProvider<CertificatesBackupComponent.Factory>? = null

    /**
     * Провайдер фабрики компонента для работы с NFC носителями.
     */
    internal var nfcMediaComponentFactoryProvider: FeatureProvider<NfcMediaComponent.Factory>? = null

    /**
     * Фабрика компонента криптографических операций.
     */
    private val cryptoOperationComponentFactory: CryptoOperationComponent.Factory by lazy { ComponentFactoryImpl() }

    /**
     * Флаг, указывающий, что пользователь авторизован
     */
    @Deprecated("Удалить при удалении фичи mp_crypto_sel")
    private var isAuthorized = false

    /**
     * Задача, в рамках которой осуществляется ожидание перехода процесса в STARTED
     * и наблюдение за фичей mp_crypto_sel, включающей [CryptoOperationComponent].
     */
    @Deprecated("Удалить при удалении фичи mp_crypto_sel")
    private var availabilityJob: Job? = null

    /**
     * Задача для ожидания событий авторизации перед установкой CryptoUiHandler
     */
    @Deprecated("Удалить при удалении фичи mp_crypto_sel")
    private var authEventsJob: Job? = null

    /**
     * Фабрика для открытия карточки сертификата.
     */
    internal var cardFactoryProvider: FeatureProvider<CertificateEntityCardIntentFactory>? = null

    /**
     * Фабрика для открытия вложений диска
     */
    internal var attachmentOpenerFactoryProvider: FeatureProvider<AttachmentLinkOpenerDiscDocIntentFactory>? = null

    /**
     * Предоставляет доступ к единому сервису фича-тогглов
     */
    internal var featureToggleFeatureProvider: FeatureProvider<UniversalFeatureToggleService>? = null

    /**
     * Хранитель CryptoUiHandler
     */
    internal val cryptoUiHandlerHolder by lazy {
        // ICryptoApi.instance() is deferred until the holder first needs it.
        CryptoUiHandlerHolder(lazy { ICryptoApi.instance() })
    }

    /**
     * [CoroutineScope], в которой выполняются задачи плагина
     */
    @Deprecated("Удалить при удалении фичи mp_crypto_sel")
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    //endregion

    //region Api
    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(CryptoOperationComponent.Factory::class.java) {
            // ToDO: Удалить при удалении фичи mp_crypto_sel
            refreshCryptoOperationComponentAvailability()
            // Every lookup returns the same lazily created factory, and each one also triggers an
            // availability refresh.
            cryptoOperationComponentFactory
        },
        // ToDO: Удалить при удалении фичи mp_crypto_sel
        FeatureWrapper(CloudFeatureToggleSpecProvider::class.java) {
            cloudFeatureSpecProvider
        }
    ) + localCrypto.api

    /**
     * Провайдер спецификаций фича-тоггла для работы в облаке
     *
     * ToDO: Удалить при удалении фичи mp_crypto_sel
     */
    @Deprecated("Удалить при удалении фичи mp_crypto_sel")
    private val cloudFeatureSpecProvider: CloudFeatureToggleSpecProvider by lazy {
        // The spec list for the mp_crypto_sel key is built only on first access.
        CloudFeatureToggleSpecProvider(lazy {
            listOf(
                CloudFeatureToggleSpecProvider.Spec(
                    FeatureToggleKey(MP_CRYPTO_SEL),
                    null
                )
            )
        })
    }
    //endregion
}
