package ru.gardetra.sbis.my_documents.feature.docs_list.presentation.cells

/**
 * Дополнительная информация на карточке документа: название поля и его значение.
 */
data class AdditionalDocInfoVM(
    val key: String = "",
    val value: String = ""
)
