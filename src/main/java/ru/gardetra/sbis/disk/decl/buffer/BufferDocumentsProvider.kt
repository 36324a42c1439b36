package ru.gardetra.sbis.disk.decl.buffer

import io.reactivex.Single
import ru.gardetra.sbis.disk.decl.params.DiskDocumentParams
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Поставщик документов буфера.
 */
interface BufferDocumentsProvider : Feature {

    /** Документы последнего добавления в буфер. */
    fun fetchLastTransactionDocs(): Single<List<DiskDocumentParams>>
}
