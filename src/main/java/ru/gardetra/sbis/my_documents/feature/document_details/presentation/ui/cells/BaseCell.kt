package ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.cells

import androidx.annotation.LayoutRes

/**
 * Базовый класс ячейки, содержащий идентификатор разметки [layoutId]
 */
abstract class BaseCell(
    @LayoutRes
    val layoutId: Int
)
