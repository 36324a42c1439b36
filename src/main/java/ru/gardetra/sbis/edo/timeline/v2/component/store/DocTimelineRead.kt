package ru.gardetra.sbis.edo.timeline.v2.component.store

import ru.gardetra.sbis.mobile.docflow.generated.HierarchicalTimeline
import ru.gardetra.sbis.mobile.docflow.generated.TlData
import ru.gardetra.sbis.mobile.docflow.generated.TlFilter

import timber.log.Timber

/**
 * Извлечь данные хронологии документа
 * @param withSync признак отображения хронологии с сервера
 */
internal suspend fun HierarchicalTimeline.read(withSync: Boolean): TlData? {
    // Any exception from the read is logged and becomes null, so callers must handle a null
    // result.
    return try {
        read(TlFilter(withSync))
    } catch (e: Exception) {
        Timber.tag("DOC_TIMELINE").e(e)
        null
    }
}
