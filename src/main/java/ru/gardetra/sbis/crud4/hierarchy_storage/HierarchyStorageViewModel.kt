/*
 * Wraps any CollectionStorage in an Android ViewModel so that the same storage instance outlives
 * configuration changes of its owner. Every storage call is forwarded unchanged to the wrapped
 * instance. It also exposes the SavedStateHandle it was built with, which satisfies
 * StatefulCollectionStorage. When the framework clears the ViewModel, the wrapped storage is
 * disposed, so the storage lives as long as the ViewModel does.
 */
package ru.gardetra.sbis.crud4.hierarchy_storage

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

import java.util.HashMap

import ru.gardetra.sbis.service.IdentifierProtocol
import ru.gardetra.sbis.service.generated.CollectionStorage
import ru.gardetra.sbis.service.generated.PathModel
import ru.gardetra.sbis.service.generated.SelectionData
import ru.gardetra.sbis.service.generated.Settings

/**
 * View model, который инкапсулирует любую [CollectionStorage].
 *
 * @param storage           Хранилище.
 * @param savedStateHandle  [SavedStateHandle].
 *
 * @param <SOURCE_ITEM> Тип данных в Collection.
 * @param <IDENT>       Тип идентификатор элемента.
 * @param <FILTER>      Тип filter модели.
 */
internal class HierarchyStorageViewModel<SOURCE_ITEM : IdentifierProtocol<IDENT>, IDENT, FILTER>(
    private val storage: CollectionStorage<SOURCE_ITEM, IDENT, FILTER>,
    override val savedStateHandle: SavedStateHandle
) : ViewModel(), CollectionStorage<SOURCE_ITEM, IDENT, FILTER>, StatefulCollectionStorage<SOURCE_ITEM, IDENT, FILTER> {
    /**
     * Each override below passes its arguments straight to the wrapped storage and returns that
     * call's result; no state is kept here apart from the storage and the handle.
     */
    override fun prev() = storage.prev()
    override fun prev(folder: IDENT?) = storage.prev(folder)
    override fun changeFilter(filter: FILTER) = storage.changeFilter(filter)
    override fun commitPrev() = storage.commitPrev()
    override fun createPrev(folder: IDENT?) = storage.createPrev(folder)
    override fun dispose() = storage.dispose()
    override fun get() = storage.get()
    override fun getWithSettings(params: Settings<IDENT, SelectionData<IDENT>>) = storage.getWithSettings(params)
    override fun hibernate() = storage.hibernate()
    override fun move(path: PathModel<IDENT, HashMap<String, String>>) = storage.move(path)
    override fun next(view: IDENT, folder: IDENT?) = storage.next(view, folder)
    override fun rollbackPrev() = storage.rollbackPrev()
    override fun showMarked() = storage.showMarked()
    /**
     * The ViewModel store calls this when the owner is finished for good; it releases the storage
     * just as dispose does. It is widened to public, so code outside the class can also call it.
     */
    public override fun onCleared() = storage.dispose()
}
