package ru.gardetra.sbis.crypto_operation.features.selection2.features.list.petitions.mvi

import ru.gardetra.sbis.crypto_operation.features.selection2.features.list.ui.EntityListView
import ru.gardetra.sbis.list.view.SbisList

/**
 * View списка 'Заявки'.
 *
 * @param list Список, содержащий информацию о 'Заявках'.
 */
internal class PetitionsListView(
    list: SbisList
) : EntityListView<PetitionsListModel, PetitionsListEvent>(list)
