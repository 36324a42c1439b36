/*
 * Plugin for the electronic signatures feature that declares what it needs from other plugins and
 * what it offers in return. Its dependency block stores each supplied provider in a field, and
 * some requests are made only when the matching CustomizationOptions flag is on. The offered api
 * hands out lazily built registry, card and counter objects. After initialization it registers
 * link handlers for four document types and, if push handling is on, subscribes to the push
 * center. The options must be set before dependency is first read, because the lazy block reads
 * them only once.
 */
package ru.gardetra.sbis.e_signatures

import android.annotation.SuppressLint
import ru.gardetra.sbis.certificate.request.decl.CertificateRequestFeature
import ru.gardetra.sbis.certificate_backup_decl.CertificatesBackupComponent
import ru.gardetra.sbis.certificate_copying_decl.CertificateCopyingComponent
import ru.gardetra.sbis.certificate_nfc_access_decl.NfcMediaComponent
import ru.gardetra.sbis.certificate_selection_decl.CertificateSelectionComponentFactory
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.crypto_operation.decl.CryptoOperationComponent
import ru.gardetra.sbis.cryptopro_config.CryptoProvider
import ru.gardetra.sbis.e_signatures._legacy.unregistered.di.CertificateRegistrationDiComponent
import ru.gardetra.sbis.e_signatures._legacy.unregistered.di.DaggerCertificateRegistrationDiComponent
import ru.gardetra.sbis.e_signatures.counter.holder.DefaultSignaturesCounterProviderHolder
import ru.gardetra.sbis.e_signatures.counter.holder.NotificationSignaturesCounterProviderHolder
import ru.gardetra.sbis.e_signatures.counter.holder.SignaturesCounterProviderHolder
import ru.gardetra.sbis.e_signatures.push.SignaturePushSubscriber
import ru.gardetra.sbis.e_signatures.screens.CertificateEntityCardIntentFactoryImpl
import ru.gardetra.sbis.e_signatures.screens.SignaturesRegistryApiImpl
import ru.gardetra.sbis.e_signatures.screens.base.di.CertificateEntitiesDiComponent
import ru.gardetra.sbis.e_signatures.screens.base.di.DaggerCertificateEntitiesDiComponent
import ru.gardetra.sbis.e_signatures.screens.web.ui.WebActivity
import ru.gardetra.sbis.e_signatures_decl.card.CertificateEntityCardConfig
import ru.gardetra.sbis.e_signatures_decl.card.CertificateEntityCardIntentFactory
import ru.gardetra.sbis.e_signatures_decl.counter.SignaturesCounterProvider
import ru.gardetra.sbis.e_signatures_decl.registry.SignaturesRegistryApi
import ru.gardetra.sbis.info_decl.notification.NotificationCounterProviderFactory
import ru.gardetra.sbis.info_decl.notification.view.NotificationListViewProvider
import ru.gardetra.sbis.master.certificate.decl.MasterCertificateProvider
import ru.gardetra.sbis.our_organisations.feature.di.OurOrgFeature
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.pushnotification.center.PushCenter
import ru.gardetra.sbis.signature.authority.decl.SignatureAuthorityListComponentFactory
import ru.gardetra.sbis.signature.authority.decl.contractor.ContractorAuthoritiesIntentFactory
import ru.gardetra.sbis.toolbox_decl.linkopener.LinkOpenerRegistrar
import ru.gardetra.sbis.toolbox_decl.linkopener.builder.LinkOpenHandlerCreator
import ru.gardetra.sbis.toolbox_decl.linkopener.data.DocType
import ru.gardetra.sbis.toolbox_decl.linkopener.handler.LinkOpenHandlerPriority
import ru.gardetra.sbis.verification_decl.login.CurrentAccount
import ru.gardetra.sbis.webviewer_decl.api.WebViewFeature
import ru.gardetra.sbis.webviewer_decl.data.WebViewConfiguration



/**
 * Плагин фичи "Список электронных подписей"
 */
object ESignsPlugin : BasePlugin<ESignsPlugin.CustomizationOptions>() {

    /**
     * lateinit providers are assigned in the require callbacks below; reading any of them before
     * its callback has run throws UninitializedPropertyAccessException.
     */
    internal lateinit var cryptoProProvider: FeatureProvider<CryptoProvider.CryptoPro>
    internal lateinit var ralvitorProvider: FeatureProvider<CryptoProvider.Ralvitor>
    /**
     * Nullable because it is requested with optional, so it stays null when no plugin supplies the
     * factory.
     */
    internal var cryptoOperationComponentFactory: FeatureProvider<CryptoOperationComponent.Factory>? = null
    internal lateinit var selectionComponentFactory: FeatureProvider<CertificateSelectionComponentFactory>
    internal lateinit var copyingComponentFactory: FeatureProvider<CertificateCopyingComponent.Factory>
    internal lateinit var backupComponentFactory: FeatureProvider<CertificatesBackupComponent.Factory>
    internal lateinit var nfcMediaComponentFactory: FeatureProvider<NfcMediaComponent.Factory>
    internal lateinit var authoritiesProfileFactoryProvider: FeatureProvider<SignatureAuthorityListComponentFactory>
    internal lateinit var authoritiesContractorFactoryProvider: FeatureProvider<ContractorAuthoritiesIntentFactory>
    internal lateinit var renewRequestFeature: FeatureProvider<CertificateRequestFeature>
    internal lateinit var generationMasterProvider: FeatureProvider<MasterCertificateProvider>
    internal lateinit var commonComponentProvider: FeatureProvider<CommonSingletonComponent>
    internal lateinit var currentAccountProvider: FeatureProvider<CurrentAccount>

    /**
     * Requested with optional as well, so it may stay null.
     */
    internal var ourOrgFeatureProvider: FeatureProvider<OurOrgFeature>? = null

    internal lateinit var webViewFeatureProvider: FeatureProvider<WebViewFeature>
    private lateinit var linkOpenerRegistrarProvider: FeatureProvider<LinkOpenerRegistrar.Provider>
    private lateinit var linkOpenHandlerCreatorProvider: FeatureProvider<LinkOpenHandlerCreator.Provider>

    /**
     * Провайдер фабрики счётчиков уведомлений.
     */
    private var notificationCounterFactoryProvider: FeatureProvider<NotificationCounterProviderFactory>? = null

    /**
     * Set only when pushMessageHandlerEnabled is on; configurePushCenterProvider treats null as
     * "no push handling".
     */
    private var pushCenterProvider: FeatureProvider<PushCenter>? = null

    /**
     * Each lambda reads its lazy property only when invoked, so nothing is built while this set is
     * created.
     */
    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(SignaturesRegistryApi::class.java) { registryApi },
        FeatureWrapper(CertificateEntityCardIntentFactory::class.java) { cardIntentFactoryProvider },
        FeatureWrapper(SignaturesCounterProvider.Unread::class.java) {
            // The counter holder decides between notification-based and default counters, so both
            // counter features come from the same holder.
            counterHolder.unreadProvider
        },
        FeatureWrapper(SignaturesCounterProvider.Total::class.java) {
            counterHolder.totalProvider
        }
    )

    /**
     * Built lazily, so the customizationOptions flags are read once, on first access; changing
     * them afterwards does not change the requested dependencies.
     */
    override val dependency: Dependency by lazy {
        Dependency.Builder().apply {
            // Each callback stores the supplied provider in its matching field for later use by
            // this plugin.
            require<CryptoProvider.CryptoPro>(CryptoProvider.CryptoPro::class.java) {
                cryptoProProvider = it
            }
            require<CryptoProvider.Ralvitor>(CryptoProvider.Ralvitor::class.java) {
                ralvitorProvider = it
            }
            // optional rather than require, which is why the target field is nullable.
            optional(CryptoOperationComponent.Factory::class.java) {
                cryptoOperationComponentFactory = it
            }
            require<CertificateSelectionComponentFactory>(CertificateSelectionComponentFactory::class.java) {
                selectionComponentFactory = it
            }
            require<CertificateCopyingComponent.Factory>(CertificateCopyingComponent.Factory::class.java) {
                copyingComponentFactory = it
            }
            require<CertificatesBackupComponent.Factory>(CertificatesBackupComponent.Factory::class.java) {
                backupComponentFactory = it
            }
            require<NfcMediaComponent.Factory>(NfcMediaComponent.Factory::class.java) {
                nfcMediaComponentFactory = it
            }
            require<SignatureAuthorityListComponentFactory>(SignatureAuthorityListComponentFactory::class.java) {
                authoritiesProfileFactoryProvider = it
            }
            require<ContractorAuthoritiesIntentFactory>(ContractorAuthoritiesIntentFactory::class.java) {
                authoritiesContractorFactoryProvider = it
            }
            require<CertificateRequestFeature>(CertificateRequestFeature::class.java) {
                renewRequestFeature = it
            }
            require<MasterCertificateProvider>(MasterCertificateProvider::class.java) {
                generationMasterProvider = it
            }
            require(CommonSingletonComponent::class.java) {
                commonComponentProvider = it
            }
            require(CurrentAccount::class.java) {
                currentAccountProvider = it
            }
            require(WebViewFeature::class.java) {
                webViewFeatureProvider = it
            }
            optional(OurOrgFeature::class.java) {
                ourOrgFeatureProvider = it
            }
            // With the flag off, notificationListViewProvider is never requested and stays null.
            if (customizationOptions.showNotificationsOnESignsList) {
                optional(NotificationListViewProvider::class.java) {
                    notificationListViewProvider = it
                }
            }
            // Requested as required only with this flag on; counterHolder checks the same flag
            // before using the factory.
            if (customizationOptions.useNotificationApiCounter) {
                require(NotificationCounterProviderFactory::class.java) {
                    notificationCounterFactoryProvider = it
                }
            }
            // Push center is needed only when push handling is on; otherwise pushCenterProvider
            // stays null and no subscription is made.
            if (customizationOptions.pushMessageHandlerEnabled) {
                require(PushCenter::class.java) {
                    pushCenterProvider = it
                }
            }

            require(LinkOpenerRegistrar.Provider::class.java) {
                linkOpenerRegistrarProvider = it
            }

            require(LinkOpenHandlerCreator.Provider::class.java) {
                linkOpenHandlerCreatorProvider = it
            }

            require(WebViewFeature::class.java) {
                webViewFeatureProvider = it
            }
        }.build()
    }

    /**
     * Di компонент списка сертификатов
     */
    internal val certificateEntitiesDiComponent: CertificateEntitiesDiComponent by lazy {
        // Built on first access from the plugin's application.
        DaggerCertificateEntitiesDiComponent.factory().create(application)
    }

    /**
     * Di компонент регистрации/обновления сертификата
     */
    internal val registrationDiComponent: CertificateRegistrationDiComponent by lazy {
        // Built on first access; UnregisteredCertificatesComponentFactory reads its
        // certificatesListRepository from here.
        DaggerCertificateRegistrationDiComponent.factory().create(application)
    }

    internal val registryApi: SignaturesRegistryApiImpl by lazy {
        SignaturesRegistryApiImpl()
    }

    /**
     * Set only when showNotificationsOnESignsList is on and some plugin supplies the view
     * provider; otherwise null.
     */
    internal var notificationListViewProvider: FeatureProvider<NotificationListViewProvider>? = null

    /**
     * Фабрика интента для запуска карточки сертификата/сотрудника
     */
    internal val cardIntentFactoryProvider: CertificateEntityCardIntentFactoryImpl by lazy {
        CertificateEntityCardIntentFactoryImpl()
    }

    /**
     * Chosen once, on first access, from the option and the stored factory.
     */
    private val counterHolder: SignaturesCounterProviderHolder by lazy {
        val factory = notificationCounterFactoryProvider
        // Both the flag and a non-null factory are needed; if either is missing, the default
        // holder is used. The factory's get() is wrapped in lazy, so it is called only when the
        // holder first needs it.
        if (customizationOptions.useNotificationApiCounter && factory != null) {
            NotificationSignaturesCounterProviderHolder(
                lazy {
                    factory.get()
                }
            )
        } else {
            DefaultSignaturesCounterProviderHolder()
        }
    }

    /**
     * Настройки плагина.
     * @property showNotificationsOnESignsList отображать уведомления на экране электронных подписей
     * @property useNotificationApiCounter получать счётчики подписей через компонент счётчиков уведомлений
     * @property pushMessageHandlerEnabled обрабатывать сообщения о изменении списка подписей через стек push-уведомлений
     */
    class CustomizationOptions(
        var showNotificationsOnESignsList: Boolean = false,
        var useNotificationApiCounter: Boolean = false,
        var pushMessageHandlerEnabled: Boolean = false
    )

    /**
     * Mutable options object; set its flags before dependency is first read.
     */
    override val customizationOptions = CustomizationOptions()

    /**
     * Nothing to do here; the setup work happens in doAfterInitialize.
     */
    override fun initialize() {
    }

    /**
     * Link handlers and the push subscription are set up here, reading providers that the
     * dependency callbacks assigned.
     */
    override fun doAfterInitialize() {
        super.doAfterInitialize()

        configureLinkOpener()
        configurePushCenterProvider()
    }

    /**
     * Builds one handler covering four document types, each at HIGH priority, and registers it
     * with the link opener.
     */
    private fun configureLinkOpener() {
        val linkOpenHandler = linkOpenHandlerCreatorProvider.get()
            .linkOpenerHandlerCreator.create {

                // Qualified-signature applications open the certificate card instead of a web
                // page.
                on {
                    type = DocType.APPLICATION_FOR_QUALIFIED_SIGNATURE
                    // priority is called on the outer create receiver, not on this on-block.
                    this@create.priority(LinkOpenHandlerPriority.HIGH)

                    // The id is the text after the first "id=" up to the next "&": for an href
                    // ending in "?id=42&t=1" this gives "42". If the href has no "id=",
                    // substringAfter returns the whole href, and that is cut at its first "&".
                    accomplishStart { preview, context ->
                        val id: String = preview.href.substringAfter("id=").substringBefore("&")
                        cardIntentFactoryProvider.newIntent(
                            context,
                            CertificateEntityCardConfig.Petition.Qualified(
                                cloudId = id,
                                url = preview.href
                            )
                        )
                    }
                }

                on {
                    // Unqualified-signature applications open in WebActivity with the link URL.
                    type = DocType.APPLICATION_FOR_UNQUALIFIED_SIGNATURE
                    this@create.priority(LinkOpenHandlerPriority.HIGH)

                    accomplishStart { preview, context ->
                        WebActivity.getIntent(
                            context,
                            CertificateEntityCardConfig.Petition.Unqualified(url = preview.href)
                        )
                    }
                }

                on {
                    // GosKey applications also open in WebActivity, with the Goskey config.
                    type = DocType.APPLICATION_FOR_GOSKEY_SIGNATURE
                    this@create.priority(LinkOpenHandlerPriority.HIGH)

                    accomplishStart { preview, context ->
                        WebActivity.getIntent(
                            context,
                            CertificateEntityCardConfig.Petition.Goskey(url = preview.href)
                        )
                    }
                }

                on {
                    // Password-setting links open a full-screen web view titled with the preview
                    // title.
                    type = DocType.SETTING_CERTIFICATE_PASSWORD
                    this@create.priority(LinkOpenHandlerPriority.HIGH)

                    accomplishStart { preview, context ->
                        webViewFeatureProvider.get()
                            .getWebViewIntent(
                                context,
                                preview.href,
                                WebViewConfiguration.getDefaultFullScreen(title = preview.title)
                            )
                    }
                }
            }
        // The registered lambda returns the same handler instance each time it is called.
        linkOpenerRegistrarProvider.get()
            .linkOpenerRegistrar.registerProvider { linkOpenHandler }
    }

    @SuppressLint("CheckResult")
    private fun configurePushCenterProvider() {
        // A null provider means pushMessageHandlerEnabled was off, so nothing is subscribed.
        val provider = pushCenterProvider ?: return
        SignaturePushSubscriber(application, cardIntentFactoryProvider).subscribe(provider.get())
    }
}
