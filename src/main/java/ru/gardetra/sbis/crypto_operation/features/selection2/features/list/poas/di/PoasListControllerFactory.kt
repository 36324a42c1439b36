package ru.gardetra.sbis.crypto_operation.features.selection2.features.list.poas.di

import ru.gardetra.sbis.crypto_common.models.Thumbprint
import android.view.View
import javax.inject.Inject
import ru.gardetra.sbis.crypto_operation.features.selection2.features.list.poas.mvi.PoasListController
import ru.gardetra.sbis.crypto_operation.features.selection2.features.list.poas.mvi.PoasListStoreFactory
import ru.gardetra.sbis.crypto_operation.features.selection2.features.list.poas.mvi.PoasListView
import ru.gardetra.sbis.crypto_operation.features.selection2.features.list.poas.ui.PoaPlaceholderFactory
import ru.gardetra.sbis.crypto_operation.features.selection2.features.list.poas.ui.PoasListFragment
import ru.gardetra.sbis.crypto_operation.features.selection2.features.list.poas.ui.item.PoasListMapper
import ru.gardetra.sbis.crypto_operation.features.selection2.mvi.SelectionHost
import ru.gardetra.sbis.crypto_operation.features.selection2.ui.navigation.SelectionNavigationController
import ru.gardetra.sbis.crypto_operation.features.selection2.ui.toolbar.SelectionToolbarController

/**
 * Фабрика создания контроллера MVI-фрагмента для списка УЧНЦ.
 *
 * @see [PoasListController] создаваемый контроллер.
 */
internal class PoasListControllerFactory @Inject constructor(
    private val selectionHost: SelectionHost,
    private val navigationController: SelectionNavigationController,
    private val toolbarController: SelectionToolbarController,
    private val storeFactory: PoasListStoreFactory,
    private val mapper: PoasListMapper,
    private val placeholderFactory: PoaPlaceholderFactory
) {

    /**
     * Создание контроллера фрагмента списка УЧНЦ.
     */
    fun create(
        fragment: PoasListFragment,
        viewFactory: (View) -> PoasListView,
        thumbprint: Thumbprint
    ): PoasListController = PoasListController(
        fragment,
        viewFactory,
        thumbprint,
        selectionHost,
        navigationController,
        toolbarController,
        storeFactory,
        mapper,
        placeholderFactory
    )
}
