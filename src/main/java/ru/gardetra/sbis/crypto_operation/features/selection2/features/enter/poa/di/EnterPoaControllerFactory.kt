package ru.gardetra.sbis.crypto_operation.features.selection2.features.enter.poa.di

import ru.gardetra.sbis.crypto_common.models.Thumbprint
import android.view.View
import javax.inject.Inject
import ru.gardetra.sbis.crypto_operation.features.selection2.features.enter.poa.mvi.EnterPoaController
import ru.gardetra.sbis.crypto_operation.features.selection2.features.enter.poa.mvi.EnterPoaStoreFactory
import ru.gardetra.sbis.crypto_operation.features.selection2.features.enter.poa.mvi.EnterPoaView
import ru.gardetra.sbis.crypto_operation.features.selection2.features.enter.poa.ui.EnterPoaFragment
import ru.gardetra.sbis.crypto_operation.features.selection2.features.enter.utils.picker.FilePicker
import ru.gardetra.sbis.crypto_operation.features.selection2.features.list.poas.ui.item.PoasListMapper
import ru.gardetra.sbis.crypto_operation.features.selection2.mvi.SelectionHost
import ru.gardetra.sbis.crypto_operation.features.selection2.ui.navigation.SelectionNavigationController
import ru.gardetra.sbis.crypto_operation.features.selection2.ui.toolbar.SelectionToolbarController

/** Фабрика для [EnterPoaController]. */
internal class EnterPoaControllerFactory @Inject constructor(
    private val selectionHost: SelectionHost,
    private val navigationController: SelectionNavigationController,
    private val toolbarController: SelectionToolbarController,
    private val storeFactory: EnterPoaStoreFactory,
    private val mapper: PoasListMapper
) {

    /**
     * Создать контроллер для фрагмента ввода машиночитаемой доверенности, на основании переданных параметров.
     *
     * @param fragment Фрагмент, в котором будет происходить работа контроллера.
     * @param viewFactory Фабрика для создания view фрагмента.
     * @param thumbprint Отпечаток сертификата, по которому происходит поиск доверенностей.
     * @param filePicker Пикер для загрузки файла доверенности.
     * @return Контроллер фрагмента ввода машиночитаемой доверенности.
     */
    fun create(
        fragment: EnterPoaFragment,
        viewFactory: (View) -> EnterPoaView,
        thumbprint: Thumbprint,
        filePicker: FilePicker
    ): EnterPoaController =
        EnterPoaController(
            fragment,
            viewFactory,
            thumbprint,
            filePicker,
            selectionHost,
            navigationController,
            toolbarController,
            storeFactory,
            mapper
        )
}
