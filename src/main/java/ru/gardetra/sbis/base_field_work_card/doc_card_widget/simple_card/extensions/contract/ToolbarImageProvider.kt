package ru.gardetra.sbis.base_field_work_card.doc_card_widget.simple_card.extensions.contract

import kotlinx.coroutines.flow.StateFlow

/**
 * Предоставляет изображение (иконку) для тулбара хоста, если имеется.
 */
interface ToolbarImageProvider {
    /**
     * Изображение на тулбар во время опционального отображения.
     */
    val toolbarImageData: StateFlow<ToolbarImageData?>
}
