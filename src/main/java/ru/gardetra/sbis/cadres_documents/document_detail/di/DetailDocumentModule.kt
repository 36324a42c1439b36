/*
 * Supplies the screen-wide basics the document modules depend on: one events object, the resource
 * provider, and a rich-text converter built from it.
 */
package ru.gardetra.sbis.cadres_documents.document_detail.di

import dagger.Module
import dagger.Provides

import ru.gardetra.sbis.cadres_documents.CadresDocumentsPlugin
import ru.gardetra.sbis.cadres_documents.document_detail.ui.DocumentDetailEvents
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.personal_documents_common.di.ScreenScope
import ru.gardetra.sbis.richtext.converter.json.JsonRichTextConverter

/**
 * Модуль Доггер для экрана просмотра карточки документа.
 *
 */
@Module
internal class DetailDocumentModule {

    @Provides
    @ScreenScope
    fun provideDocumentDetailHelper(): DocumentDetailEvents {
        // A new DocumentDetailEvents per component; the scope makes the cadres component, the
        // cadres actions handler and the vacation component share this one instance.
        return DocumentDetailEvents()
    }

    @Provides
    @ScreenScope
    fun provideResourceProvider(): ResourceProvider {
        // Not created here but read from the plugin's common singleton component, so the instance
        // comes from outside this graph; the scope caches the reference for the component's
        // lifetime.
        return CadresDocumentsPlugin.dependencies.commonSingletonComponent.resourceProvider
    }

    @Provides
    @ScreenScope
    fun provideJsonRichTextConverter(
        resourceProvider: ResourceProvider
    ): JsonRichTextConverter {
        // Built from the provider's mContext; in CadresDocumentModule, OrderFactory is the
        // consumer of this converter.
        return JsonRichTextConverter(resourceProvider.mContext)
    }
}
