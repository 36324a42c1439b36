/*
 * Exposes a document registry and document opener as plugin features and, after initialization,
 * can register a handler that turns document links into open requests. The dependency builder's
 * callbacks store the supplied providers in private fields. The Dagger component is built lazily
 * from those providers the first time a feature or the link handler needs it. The customization
 * flag is read only in doAfterInitialize.
 */
package ru.gardetra.sbis.edo.doc.opener.impl

import ru.gardetra.sbis.attachments.loading.decl.AttachmentsLoadingManager
import ru.gardetra.sbis.edo.doc.opener.impl.di.DaggerDocOpenerDIComponent
import ru.gardetra.sbis.edo.doc.opener.impl.di.DocOpenerDIComponent
import ru.gardetra.sbis.edo_decl.doc_opener.DocOpener
import ru.gardetra.sbis.edo_decl.doc_opener.DocOpenerRegistry
import ru.gardetra.sbis.edo_decl.doc_opener.OpenDocByModelRequest
import ru.gardetra.sbis.edo_decl.doc_opener.OpenDocByUrlRequest
import ru.gardetra.sbis.edo_decl.doc_opener.card.factory.PrintFormDocCardFactory
import ru.gardetra.sbis.edo_decl.doc_opener.doc_model.DefaultDocModel
import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.Plugin
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.toolbox_decl.linkopener.LinkOpenerRegistrar
import ru.gardetra.sbis.toolbox_decl.linkopener.builder.LinkOpenHandlerCreator
import ru.gardetra.sbis.toolbox_decl.linkopener.data.DocType
import ru.gardetra.sbis.toolbox_decl.linkopener.handler.LinkOpenHandler
import ru.gardetra.sbis.toolbox_decl.linkopener.handler.LinkOpenHandlerPriority
import ru.gardetra.sbis.webviewer_decl.api.WebViewFeature

/**
 * Подключаемый модуль обработчика открытия документов в приложении.
 */
object EdoDocOpenerPlugin : Plugin<EdoDocOpenerPlugin.CustomizationOptions> {

    /**
     * Each wrapper reads diComponent only when its lambda runs, so the Dagger graph is not created
     * until a consumer first requests the registry or the opener.
     */
    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(DocOpenerRegistry::class.java) { diComponent.docOpenerRegistry },
        FeatureWrapper(DocOpener::class.java) { diComponent.docOpener },
    )

    /**
     * The required callbacks fill the lateinit fields below and must have run before diComponent
     * is first read, or that read throws. The optional print form factory callback may never run.
     */
    override val dependency: Dependency = Dependency.Builder()
        .require(AttachmentsLoadingManager::class.java) { attachmentsLoadingManagerProvider = it }
        .require(LinkOpenHandlerCreator.Provider::class.java) { linkOpenHandlerCreatorProvider = it }
        .require(LinkOpenerRegistrar.Provider::class.java) { linkOpenRegistrarProvider = it }
        .require(WebViewFeature::class.java) { webViewFeatureProvider = it }
        .optional(PrintFormDocCardFactory::class.java) { printFormDocCardFactoryProvider = it }
        .build()

    /**
     * linkOpenerHandlerEnabled is read only in doAfterInitialize, so changing it afterwards has no
     * effect.
     */
    override val customizationOptions = CustomizationOptions()

    private lateinit var attachmentsLoadingManagerProvider: FeatureProvider<AttachmentsLoadingManager>
    private lateinit var linkOpenHandlerCreatorProvider: FeatureProvider<LinkOpenHandlerCreator.Provider>
    private lateinit var linkOpenRegistrarProvider: FeatureProvider<LinkOpenerRegistrar.Provider>
    private lateinit var webViewFeatureProvider: FeatureProvider<WebViewFeature>
    /**
     * This field stays null when the optional print form factory is not supplied, and the
     * component factory then receives null.
     */
    private var printFormDocCardFactoryProvider: FeatureProvider<PrintFormDocCardFactory>? = null

    /**
     * The component is created once, on first access, and calls get() on every provider at that
     * moment.
     */
    internal val diComponent: DocOpenerDIComponent by lazy {
        DaggerDocOpenerDIComponent.factory().create(attachmentsLoadingManagerProvider.get(), printFormDocCardFactoryProvider?.get(), webViewFeatureProvider.get())
    }

    override fun doAfterInitialize() {
        super.doAfterInitialize()
        // When the flag is false, no handler is created or registered, so document links are not
        // routed to the opener here.
        if (customizationOptions.linkOpenerHandlerEnabled) {
            val linkOpenHandler = linkOpenHandlerCreatorProvider.get().linkOpenerHandlerCreator.create {
                on {
                    type = DocType.DOCUMENT
                    priority(LinkOpenHandlerPriority.LOW)
                    accomplish { preview, context ->
                        val docUuid = UUIDUtils.fromString(preview.docUuid)
                        // A model request is built only when the subtype is non-blank and
                        // fromString returned a UUID. A blank subtype or a null UUID falls back to
                        // a request carrying just the URL and title.
                        val request = if (preview.rawDocSubtype.isNotBlank() && docUuid != null) {
                            OpenDocByModelRequest(
                                DefaultDocModel(
                                    docUuid = docUuid,
                                    docType = preview.rawDocSubtype,
                                    docUrl = preview.href,
                                    docTitle = preview.title
                                )
                            )
                        } else {
                            OpenDocByUrlRequest(
                                docUrl = preview.href,
                                docTitle = preview.title
                            )
                        }
                        // Both request kinds go to the same opener from the lazily built
                        // component.
                        diComponent.docOpener.open(context, request)
                    }
                }
            }
            // The anonymous provider returns the one handler instance built above on every call.
            linkOpenRegistrarProvider.get().linkOpenerRegistrar.registerProvider(
                object : LinkOpenHandler.Provider {
                    override fun getLinkOpenHandler() = linkOpenHandler
                }
            )
        }
    }

    /**
     * Настройки кастомизации плагина для обработчика открытия документов
     */
    class CustomizationOptions {
        /**
         * Регистрировать ли обработчик открытия ссылок на документы
         */
        var linkOpenerHandlerEnabled = true
    }
}
