package ru.gardetra.sbis.mobile.docflow.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.regulation.generated.Passage

/**
 * Provides information for mass-passages actions and their preparation.
 * @property passages Passages available for the processed documents.
 * @property comment Comment for the processing action.
 * @property documentsCount Count of documents in the processing group.
 * @property filterData Mass-passages statistics filter to be used.
 */
@Keep
public data class MassPassagesInfo(
    public var passages: ArrayList<Passage> = arrayListOf(),
    public var comment: String? = null,
    public var documentsCount: Long = 0,
    public var filterData: DocumentsFilterData = DocumentsFilterData()
)
