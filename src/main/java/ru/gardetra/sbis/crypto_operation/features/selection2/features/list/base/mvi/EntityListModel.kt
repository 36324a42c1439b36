package ru.gardetra.sbis.crypto_operation.features.selection2.features.list.base.mvi

import ru.gardetra.sbis.crypto_common.models.Model
import ru.gardetra.sbis.list.view.utils.Sections

/**
 * Модель списка сущностей
 * @property sections - данные, необходимые для отображения списка
 */
interface EntityListModel : Model {
    /**
     * Non-null: every list model must supply sections, even before data loads.
     */
    val sections: Sections
}
