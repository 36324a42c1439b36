package ru.gardetra.sbis.my_documents.feature.document_details_mvi.store.additional_states

import kotlinx.parcelize.Parcelize

/**
 * Доп состояние для развернутости расширения ТП
 */
@Parcelize
internal data class Extensibility(val isExpanded: Boolean): AdditionalState
