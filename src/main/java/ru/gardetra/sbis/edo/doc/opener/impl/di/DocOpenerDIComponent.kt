/*
 * Builds the document-opener dependency graph as a singleton Dagger component from
 * DocOpenerDIModule. Callers obtain it through Factory, supplying three externally owned
 * instances. The component then exposes the opener, card factory provider and registry, and hands
 * two of the supplied instances back as accessors.
 */
package ru.gardetra.sbis.edo.doc.opener.impl.di

import dagger.BindsInstance
import dagger.Component
import javax.inject.Singleton
import ru.gardetra.sbis.attachments.loading.decl.AttachmentsLoadingManager
import ru.gardetra.sbis.edo.doc.opener.impl.DocCardFactoryProvider
import ru.gardetra.sbis.edo_decl.doc_opener.DocOpener
import ru.gardetra.sbis.edo_decl.doc_opener.DocOpenerRegistry
import ru.gardetra.sbis.edo_decl.doc_opener.card.factory.PrintFormDocCardFactory
import ru.gardetra.sbis.webviewer_decl.api.WebViewFeature

@Component(modules = [DocOpenerDIModule::class])
@Singleton
internal interface DocOpenerDIComponent {

    val docOpener: DocOpener
    val docCardFactoryProvider: DocCardFactoryProvider
    val docOpenerRegistry: DocOpenerRegistry
    val attachmentsLoadingManager: AttachmentsLoadingManager
    val webViewFeature: WebViewFeature

    @Component.Factory
    interface Factory {
        /**
         * Each argument is bound as-is for the component's lifetime. printFormDocCardFactory may
         * be null, so any binding that consumes it must accept its absence.
         */
        fun create(
            @BindsInstance attachmentsLoadingManager: AttachmentsLoadingManager,
            @BindsInstance printFormDocCardFactory: PrintFormDocCardFactory?,
            @BindsInstance webViewFeature: WebViewFeature
        ): DocOpenerDIComponent
    }
}
