package ru.gardetra.sbis.crypto_operation.features.selection2.features.list.petitions.mvi

import ru.gardetra.sbis.crypto_operation.features.selection2.features.list.base.mvi.EntityListModel
import ru.gardetra.sbis.list.view.utils.Sections

/**
 * Модель списка 'Заявки'.
 *
 * @property sections Секции, содержащие элементы.
 */
internal data class PetitionsListModel(
    override val sections: Sections
) : EntityListModel
