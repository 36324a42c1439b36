package ru.gardetra.sbis.document.card

import android.os.Parcelable

import ru.gardetra.sbis.edo_decl.doc_opener.doc_model.DefaultDocModel
import ru.gardetra.sbis.edo_decl.doc_opener.doc_model.DocModel
import ru.gardetra.sbis.tasks.feature.DocumentIds
import ru.gardetra.sbis.tasks.feature.DocumentOpenArgs

/**
 * Инструкция как конвертировать [DocModel] в [DocumentOpenArgs]:
 * Во-первых, в каждом [DocModel] может содержаться кастомный аргумент там [DefaultDocModel.customArgs],
 * в нашем случае там должен быть именно [customArgs] и необходимо просто его распарсить и вернуть.
 * Если кастомный аргумент не содержится (или он не относится к [DocumentOpenArgs], то просто создаем [DocumentOpenArgs] и установливаем ему [DocumentIds].
 */
private fun DocModel.createDocumentOpenArgs(): DocumentOpenArgs {
    // Built only from the model's ids. The event uuid is always null here.
    return DocumentOpenArgs(
            ids = DocumentIds(docUuid, docExtId, docType),
            eventUuid = null
    )
}

/**
 * Создаем [DocumentOpenArgs] из [DocModel] со стандартым конвертером [DocModel.createDocumentOpenArgs]
 * Но, если [this] является экземпляром [DefaultDocModel] то возможно в [DefaultDocModel.customArgs] содержатся преднастроеные [DocumentOpenArgs].
 */
fun DocModel.toDocumentOpenArgs(): DocumentOpenArgs {
    return if (this is DefaultDocModel) {
        val customArgs: Parcelable? = customArgs
        // Preconfigured customArgs win only when they are DocumentOpenArgs. Null or any other type
        // falls back to ids.
        customArgs as? DocumentOpenArgs ?: this.createDocumentOpenArgs()
    } else {
        createDocumentOpenArgs()
    }
}
