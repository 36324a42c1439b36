/*
 * Wires the crypto operation module into the plugin system. configureDependencies stores the
 * delivered feature providers in fields through builder callbacks. initialize then uses them to
 * register link openers and, if asked, a push controller, and attachCryptoProviders attaches both
 * crypto providers to a scope. Both later methods read lateinit fields that only those callbacks
 * assign, so the callbacks must have run first, or Kotlin throws
 * UninitializedPropertyAccessException. One lazily created document signer is shared by the push
 * controller and the exported api.
 */
package ru.gardetra.sbis.crypto_operation

import android.annotation.SuppressLint
import android.content.Context
import kotlinx.coroutines.CoroutineScope
import ru.gardetra.sbis.crypto.generated.CryptoMobileApi
import ru.gardetra.sbis.crypto_operation.decl.DocumentSignProvider
import ru.gardetra.sbis.crypto_operation.push.CryptoOperationNotificationController
import ru.gardetra.sbis.crypto_operation.routers.mobile_signature_approval.utils.CryptoOperationLinkDocOpenerHelper
import ru.gardetra.sbis.crypto_operation.signing.provider.DocumentSignFeatureImpl
import ru.gardetra.sbis.cryptography.generated.RegistrySignaturesApi
import ru.gardetra.sbis.cryptopro_config.CryptoProvider
import ru.gardetra.sbis.edo_decl.doc_opener.DocOpener
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.pushnotification.PushType
import ru.gardetra.sbis.pushnotification.SimplePushSubscriber
import ru.gardetra.sbis.pushnotification.center.PushCenter
import ru.gardetra.sbis.toolbox_decl.linkopener.LinkOpenerRegistrar
import ru.gardetra.sbis.toolbox_decl.linkopener.builder.LinkOpenHandlerCreator

class LocalCryptoImpl : LocalCrypto {

    private lateinit var linkOpenerRegistrarProvider: FeatureProvider<LinkOpenerRegistrar.Provider>
    private lateinit var linkOpenHandlerCreatorProvider: FeatureProvider<LinkOpenHandlerCreator.Provider>
    private lateinit var pushCenterProvider: FeatureProvider<PushCenter>

    /**
     * This is nullable because DocOpener is registered as optional. It stays null unless its
     * callback runs, and initialize then hands null to the controller.
     */
    var docOpenerProvider: FeatureProvider<DocOpener>? = null
        private set

    lateinit var cryptoProProvider: FeatureProvider<CryptoProvider.CryptoPro>
    lateinit var ralvitorProvider: FeatureProvider<CryptoProvider.Ralvitor>

    /**
     * The signer is built on first read and reused afterwards, so the controller and the api
     * wrapper get the same instance.
     */
    val docSignerProvider: DocumentSignProvider by lazy { DocumentSignFeatureImpl() }

    override fun configureDependencies(builder: Dependency.Builder) {
        builder
            .require(LinkOpenerRegistrar.Provider::class.java) { linkOpenerRegistrarProvider = it }
            .require(LinkOpenHandlerCreator.Provider::class.java) { linkOpenHandlerCreatorProvider = it }
            .require(PushCenter::class.java) { pushCenterProvider = it }
            .optional(DocOpener::class.java) { docOpenerProvider = it }
            .require(CryptoProvider.CryptoPro::class.java) { cryptoProProvider = it }
            .require(CryptoProvider.Ralvitor::class.java) { ralvitorProvider = it }
    }

    @SuppressLint("CheckResult")
    override fun initialize(context: Context, isPushSubscriptionEnabled: Boolean) {
        val linkOpenHandlerCreator = linkOpenHandlerCreatorProvider
            .get()
            .linkOpenerHandlerCreator

        val linkOpenerRegistrar = linkOpenerRegistrarProvider
            .get()
            .linkOpenerRegistrar

        // Opener registration runs whatever the push flag is, so document links are handled even
        // when push subscription is off.
        CryptoOperationLinkDocOpenerHelper(
            linkOpenHandlerCreator,
            linkOpenerRegistrar
        )
            .registerOpeners()

        if (isPushSubscriptionEnabled) {
            // The two API instances are wrapped in lazy, so they are fetched only when the
            // controller first reads them.
            val controller = CryptoOperationNotificationController(
                context,
                lazy { RegistrySignaturesApi.instance() },
                lazy { CryptoMobileApi.instance() },
                docOpenerProvider?.get(),
                docSignerProvider,
            )
            // The controller is registered with the push center under the CRYPTO_OPERATION push
            // type only.
            SimplePushSubscriber(mapOf(PushType.CRYPTO_OPERATION to controller))
                .subscribe(pushCenterProvider.get())
        }
    }

    override fun attachCryptoProviders(scope: CoroutineScope, context: Context) {
        // CryptoPro is attached before Ralvitor, and both receive the same scope and context.
        cryptoProProvider.get().attach(
            scope,
            context
        )
        ralvitorProvider.get().attach(
            scope, context
        )
    }

    /**
     * The lambda reads the lazy field, so the exported DocumentSignProvider is the same signer the
     * push controller received.
     */
    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(DocumentSignProvider::class.java) { docSignerProvider },
    )
}
