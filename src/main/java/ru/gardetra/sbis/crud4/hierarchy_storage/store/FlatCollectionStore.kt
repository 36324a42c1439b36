/*
 * Declares the MVI store contract for a flat collection view. Its only intent asks for a root
 * collection with optional settings, its state just wraps the list component view model, and its
 * label type has no cases, so the store publishes no labels.
 */
package ru.gardetra.sbis.crud4.hierarchy_storage.store

import androidx.recyclerview.widget.RecyclerView

import com.arkivanov.mvikotlin.core.store.Store

import java.util.HashMap

import ru.gardetra.sbis.crud4.ItemWithSection
import ru.gardetra.sbis.crud4.ListComponentViewViewModel
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.service.IdentifierProtocol
import ru.gardetra.sbis.service.generated.PathModel
import ru.gardetra.sbis.service.generated.SelectionData
import ru.gardetra.sbis.service.generated.Settings

/**
 * SOURCE_ITEM must expose an identifier of type ID, and PATH_MODEL must be keyed by the same ID
 * with string maps. The Store is typed on the nested Intent, State and Label declared below.
 */
internal interface FlatCollectionStore<SOURCE_ITEM : IdentifierProtocol<ID>, FILTER, ID,
        PATH_MODEL : PathModel<ID, HashMap<String, String>>> :
    Store<FlatCollectionStore.Intent<ID>, FlatCollectionStore.State<SOURCE_ITEM, FILTER, ID, PATH_MODEL>, FlatCollectionStore.Label> {


    /**
     * Состояние.
     *
     * @property viewModel вью модель компонетна коллекции
     */
    data class State<SOURCE_ITEM : IdentifierProtocol<ID>, FILTER, ID,
            PATH_MODEL : PathModel<ID, HashMap<String, String>>>(
        val viewModel: ListComponentViewViewModel<ItemWithSection<Item<out Any, out RecyclerView.ViewHolder>>,
                FILTER, SOURCE_ITEM, PATH_MODEL, ID>
    )

    /**
     * События, передаваемые в store.
     */
    sealed interface Intent<ID> {

        /**
         * Событие, создания рутовой коллекции.
         *
         * @property settings настройки коллекции
         */
        data class CreateRootCollection<ID>(val settings: Settings<ID, SelectionData<ID>>?) : Intent<ID>
    }


    /**
     * Метка.
     */
    sealed interface Label

}
