/*
 * Turns a registry document model into a lambda that, when invoked, asks the document opener from
 * DocRegistryPlugin to open it by model. Nothing is opened when the lambda is created, and the
 * opener provider is looked up on each call.
 */
package ru.gardetra.sbis.edo.doc.registry.shared

import android.content.Context

import ru.gardetra.sbis.docflow.generated.RpDocument
import ru.gardetra.sbis.edo.doc.registry.DocRegistryPlugin
import ru.gardetra.sbis.edo_decl.doc_opener.DocOpener
import ru.gardetra.sbis.edo_decl.doc_opener.OpenDocByModelRequest
import ru.gardetra.sbis.edo_decl.doc_opener.doc_model.DefaultDocModel

/**
 * Only the uuid, external id, type and title come from the document, with a null title becoming an
 * empty string; every other DefaultDocModel field is fixed here.
 */
object DocRegistryOpener {

    /**
     * Создать лямбда для открытия документа.
     * @param context контекст для открытия документа.
     * @param rpDocument модель документа.
     */
    fun createOpenDocAction(
        context: Context,
        rpDocument: RpDocument
    ): () -> Unit = {
        // Открытие документа
        DocRegistryPlugin.docOpenerProvider.get().open(
            context = context,
            request = OpenDocByModelRequest(
                docModel =
                DefaultDocModel(
                    docUuid = rpDocument.doc.uuid,
                    docExtId = rpDocument.doc.extId,
                    docType = rpDocument.doc.type,
                    docSubtype = "",
                    docUrl = null,
                    docTitle = rpDocument.doc.title.orEmpty(),
                    clientId = null,
                    isIncoming = false,
                    printFormId = null,
                    customArgs = null,
                    cloudId = null
                )
            )
        )

    }
}
