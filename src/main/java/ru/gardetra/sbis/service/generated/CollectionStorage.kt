package ru.gardetra.sbis.service.generated

import androidx.annotation.Keep

import java.util.HashMap

import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.service.IdentifierProtocol

/**
 * Collection storage structure for implementation
 *
 * @param VIEW_MODEL view model
 * @param VIEW_MODEL_ID identifier type
 * @param FILTER filter type
 */
@Keep
interface CollectionStorage<VIEW_MODEL : IdentifierProtocol<VIEW_MODEL_ID>, VIEW_MODEL_ID, FILTER> {

    /**
     * Get
     * @param params settings
     * @return collection
     */
    fun getWithSettings(params: Settings<VIEW_MODEL_ID, SelectionData<VIEW_MODEL_ID>, >): HierarchyCollection<VIEW_MODEL, VIEW_MODEL_ID>

    /**
     * Get
     * @return collection
     */
    fun get(): HierarchyCollection<VIEW_MODEL, VIEW_MODEL_ID>

    /**
     * Change filter
     * @param filter new filter
     * @return collection
     */
    fun changeFilter(filter: FILTER): HierarchyCollection<VIEW_MODEL, VIEW_MODEL_ID>

    /**
     * NextData
     * @param view view model identifier
     * @param folder directory
     * @return collection
     */
    @Throws(InvalidRootException::class, SbisException::class)
    fun next(view: VIEW_MODEL_ID, folder: VIEW_MODEL_ID?): HierarchyCollection<VIEW_MODEL, VIEW_MODEL_ID>

    /**
     * Go to the previous page of the collection.
     * @param folder directory
     * @return collection
     */
    @Throws(InvalidRootException::class, SbisException::class)
    fun prev(folder: VIEW_MODEL_ID?): HierarchyCollection<VIEW_MODEL, VIEW_MODEL_ID>

    /**
     * Go to the previous page of the collection.
     * @return collection
     */
    fun prev(): HierarchyCollection<VIEW_MODEL, VIEW_MODEL_ID>

    /**
     * Rollback Prev page
     */
    fun rollbackPrev(): Unit

    /**
     * Create Prev page
     * @param folder directory
     * @return collection
     */
    @Throws(InvalidRootException::class, SbisException::class)
    fun createPrev(folder: VIEW_MODEL_ID?): HierarchyCollection<VIEW_MODEL, VIEW_MODEL_ID>

    /**
     * Commit Prev page
     */
    fun commitPrev(): Unit

    /**
     * Leave collection in hibernated state
     */
    fun hibernate(): Unit

    /**
     * Dispose
     */
    fun dispose(): Unit

    /**
     * Show only Marked
     * @return collection
     */
    fun showMarked(): HierarchyCollection<VIEW_MODEL, VIEW_MODEL_ID>

    /**
     * Move view model in collection
     *
     * @param path path
     * @return collection
     */
    @Throws(InvalidRootException::class, SbisException::class)
    fun move(path: PathModel<VIEW_MODEL_ID, HashMap<String, String>>): HierarchyCollection<VIEW_MODEL, VIEW_MODEL_ID>

}
