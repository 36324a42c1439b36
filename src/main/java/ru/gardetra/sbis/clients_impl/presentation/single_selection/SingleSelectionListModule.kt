package ru.gardetra.sbis.clients_impl.presentation.single_selection

import androidx.fragment.app.DialogFragment

import ru.gardetra.sbis.clients_impl.presentation.single_selection.view.ClientListSingleSelectionFragment

/**
 * Имплементация интерфейса получения фрагмента списка СБИС Клиенты для выбора одного клиента
 */
class SingleSelectionListModule : SingleSelectionListModuleContract {

    /**
     * Only delegates: the fragment receives both parameter sets unchanged, as Parcelable data
     * classes.
     */
    override fun createFragment(dataParams: DataParams, viewParams: ViewParams): DialogFragment {
        return ClientListSingleSelectionFragment.createInstance(dataParams, viewParams)
    }
}
