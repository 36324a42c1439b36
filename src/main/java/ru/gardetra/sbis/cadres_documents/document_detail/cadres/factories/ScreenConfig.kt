package ru.gardetra.sbis.cadres_documents.document_detail.cadres.factories

import android.content.Context

import ru.gardetra.sbis.cadres_documents.document_detail.cadres.edo_config.CadresDocExtension

/**
 * Класс параметров для создания экрана.
 *
 * @property screenContext Контекст экрана.
 * @property state Состояние [CadresDocExtension].
 */
class ScreenConfig(
    val screenContext: Context,
    val state: CadresDocExtension.State
) {
    /**
     * Признак является ли блок раскрытым.
     */
    val isExpanded: Boolean
        get() = state.isExpanded
}
