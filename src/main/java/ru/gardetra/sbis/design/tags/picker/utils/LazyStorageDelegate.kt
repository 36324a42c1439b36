/*
 * Forwards every CollectionStorage call to a storage that is supplied later through init, so the
 * delegate can be handed out before the real storage exists. Every forwarding method except
 * dispose reads requiredStorage, which throws IllegalArgumentException until init has run. A
 * second init replaces the target without disposing the previous one.
 */
package ru.gardetra.sbis.design.tags.picker.utils

import ru.gardetra.sbis.service.IdentifierProtocol
import ru.gardetra.sbis.service.generated.CollectionStorage
import ru.gardetra.sbis.service.generated.HierarchyCollection
import ru.gardetra.sbis.service.generated.PathModel
import ru.gardetra.sbis.service.generated.SelectionData
import ru.gardetra.sbis.service.generated.Settings

/**
 * Делегат для ленивой инициализации хранилища
 */
class LazyStorageDelegate<SOURCE_ITEM : IdentifierProtocol<IDENTIFIER>, IDENTIFIER, FILTER, ANCHOR>

    : CollectionStorage<SOURCE_ITEM, IDENTIFIER, FILTER> {

    /**
     * Stays null until init. All reads go either through requiredStorage or through a null check.
     */
    private var storage: CollectionStorage<SOURCE_ITEM, IDENTIFIER, FILTER>? = null

    /**
     * Resolved on each call rather than cached, so the storage set by the latest init is the one
     * used.
     */
    private val requiredStorage: CollectionStorage<SOURCE_ITEM, IDENTIFIER, FILTER>
        get() = requireNotNull(storage)

    /**
     * Инициализировать хранилище
     */
    fun init(storage: CollectionStorage<SOURCE_ITEM, IDENTIFIER, FILTER>) {
        this.storage = storage
    }

    override fun dispose() {
        // Before init there is nothing to release, so dispose is skipped instead of throwing.
        storage?.dispose()
    }

    override fun get(): HierarchyCollection<SOURCE_ITEM, IDENTIFIER> =
        requiredStorage.get()

    override fun next(view: IDENTIFIER, folder: IDENTIFIER?) =
        requiredStorage.next(view, folder)

    override fun prev(): HierarchyCollection<SOURCE_ITEM, IDENTIFIER> =
        requiredStorage.prev()

    override fun prev(folder: IDENTIFIER?) =
        requiredStorage.prev(folder)

    override fun getWithSettings(params: Settings<IDENTIFIER, SelectionData<IDENTIFIER>>) =
        requiredStorage.getWithSettings(params)

    override fun changeFilter(filter: FILTER): HierarchyCollection<SOURCE_ITEM, IDENTIFIER> =
        requiredStorage.changeFilter(filter)

    override fun move(path: PathModel<IDENTIFIER, HashMap<String, String>>) =
        requiredStorage.move(path)

    override fun showMarked(): HierarchyCollection<SOURCE_ITEM, IDENTIFIER> =
        requiredStorage.showMarked()

    override fun createPrev(folder: IDENTIFIER?) =
        requiredStorage.createPrev(folder)

    override fun commitPrev() =
        requiredStorage.commitPrev()

    override fun rollbackPrev() =
        requiredStorage.rollbackPrev()

    override fun hibernate() =
        requiredStorage.hibernate()

}
