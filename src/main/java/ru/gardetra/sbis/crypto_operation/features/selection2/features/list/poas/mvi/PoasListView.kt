package ru.gardetra.sbis.crypto_operation.features.selection2.features.list.poas.mvi

import ru.gardetra.sbis.crypto_operation.features.selection2.features.list.ui.EntityListView
import ru.gardetra.sbis.list.view.SbisList

/**
 * Вью списка доверенностей.
 */
internal class PoasListView(
    list: SbisList
) : EntityListView<PoasListModel, PoasListEvent>(list)
