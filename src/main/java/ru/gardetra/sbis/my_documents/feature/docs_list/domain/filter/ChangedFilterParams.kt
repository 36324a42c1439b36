package ru.gardetra.sbis.my_documents.feature.docs_list.domain.filter

import java.io.Serializable
import ru.gardetra.sbis.my_documents_decl.my_documents.ui.DocFiltersType

/**
 * Текущее состояние фильтров
 *
 * @property globalType           Текущий выбранный тип документа.
 */
data class ChangedFilterParams(
    val globalType: DocFiltersType
) : Serializable
