/*
 * What the list view renders: just the sections required by the shared EntityListModel contract.
 */
package ru.gardetra.sbis.crypto_operation.features.selection2.features.list.poas.mvi

import ru.gardetra.sbis.crypto_operation.features.selection2.features.list.base.mvi.EntityListModel
import ru.gardetra.sbis.list.view.utils.Sections

data class PoasListModel(
    override val sections: Sections
): EntityListModel
