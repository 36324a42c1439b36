/*
 * Adapts the generated collection observer callbacks for DiskViewModel into calls on an
 * ObserverCallback that works with DiskCollectionItem. Each callback first writes a debug line
 * through logDiskCrud3 and then forwards the event. Add, replace and reset events map every view
 * model through the mapper before forwarding, while move, remove, stub and throbber events pass
 * their arguments on unchanged. Indexed items become IndexedValue pairs, so the receiver keeps the
 * position the collection reported. The class holds no state beyond its two constructor
 * references.
 */
package ru.gardetra.sbis.disk.diskmain.list_component.crud3

import ru.gardetra.sbis.crud3.domain.ObserverCallback
import ru.gardetra.sbis.disk.diskmain.list_component.model.DiskAttachmentModel
import ru.gardetra.sbis.disk.diskmain.list_component.model.DiskCollectionDecorator
import ru.gardetra.sbis.disk.diskmain.list_component.model.DiskCollectionDecoratorType
import ru.gardetra.sbis.disk.diskmain.list_component.model.DiskCollectionItem
import ru.gardetra.sbis.disk.generated.CollectionObserverOfDiskViewModel
import ru.gardetra.sbis.disk.generated.DiskViewModel
import ru.gardetra.sbis.service.generated.IndexPair
import ru.gardetra.sbis.service.generated.ItemWithIndex
import ru.gardetra.sbis.service.generated.StubType
import ru.gardetra.sbis.service.generated.ViewPosition

/**
 * Реализация [CollectionObserverOfDiskViewModel] для работы с элементами диска в crud3.
 *
 * @param observer      коллбэк для получения события от коллекции
 * @param mapper        маппер DiskViewModel в DiskCollectionItem
 */
internal class DiskCollectionObserver(
    private val observer: ObserverCallback<IndexedValue<DiskCollectionItem>, DiskCollectionItem>,
    private val mapper: DiskCollectionItemMapper
) : CollectionObserverOfDiskViewModel {

    /**
     * Begin and end of an update batch are only logged and are not forwarded to the observer.
     */
    override fun onBeginUpdate() {
        logDiskCrud3 { "onBeginUpdate()" }
    }

    override fun onEndUpdate() {
        logDiskCrud3 { "onEndUpdate()" }
    }

    override fun onAdd(items: ArrayList<ItemWithIndex<DiskViewModel>>) {
        // Items are mapped eagerly, even when the debug line is not written, because the mapped
        // list is what gets forwarded.
        val mapped = items.mapIndexed()
        logDiskCrud3 { "onAdd() - items ${items.size}:${mapped.describeIndexed()}" }
        observer.onAdd(mapped)
    }

    override fun onMove(indexes: ArrayList<IndexPair>) {
        logDiskCrud3 { "onMove() - pairs:${indexes.joinLines { it.toString() }}" }
        // Index pairs are forwarded as received, with no mapping.
        observer.onMove(indexes)
    }

    override fun onRemove(indexes: ArrayList<Long>) {
        logDiskCrud3 { "onRemove() - indexes:${indexes.joinLines { it.toString() }}" }
        observer.onRemove(indexes)
    }

    override fun onReplace(items: ArrayList<ItemWithIndex<DiskViewModel>>) {
        val mapped = items.mapIndexed()
        logDiskCrud3 { "onReplace() - items ${mapped.size}:${mapped.describeIndexed()}" }
        observer.onReplace(mapped)
    }

    override fun onReset(items: ArrayList<DiskViewModel>) {
        // Reset items carry no index, so they are mapped with a plain map and the receiver gets
        // them in list order.
        val mapped = items.map { mapper(it) }
        logDiskCrud3 { "onReset() - items ${items.size}:${mapped.describe()}" }
        observer.onReset(mapped)
    }

    override fun onAddStub(stubType: StubType, position: ViewPosition) {
        logDiskCrud3 { "onAddStub() - stubType $stubType | position $position" }
        observer.onAddStub(stubType, position)
    }

    override fun onRemoveStub() {
        logDiskCrud3 { "onRemoveStub()" }
        observer.onRemoveStub()
    }

    override fun onAddThrobber(position: ViewPosition) {
        logDiskCrud3 { "onAddThrobber() - position $position" }
        observer.onAddThrobber(position)
    }

    override fun onRemoveThrobber() {
        logDiskCrud3 { "onRemoveThrobber()" }
        observer.onRemoveThrobber()
    }

    /**
     * Each entry is prefixed with its position, so index 3 gives a line like "#3 {id=...,
     * title=...}".
     */
    private fun List<IndexedValue<DiskCollectionItem>>.describeIndexed(): String =
        joinLines { "#${it.index} ${it.value.describe()}" }

    private fun List<DiskCollectionItem>.describe(): String =
        joinLines { it.describe() }

    /**
     * The when has no else branch, so a new DiskCollectionItem subtype stops compilation here
     * until a branch is added for it.
     */
    private fun DiskCollectionItem.describe(): String =
        when (this) {
            is DiskAttachmentModel -> "{id=${id.id}, title=$title}"
            is DiskCollectionDecorator -> "{id=${id}, title=${type.describeTitle()}}"
        }

    /**
     * Header and Control show their own title, while StubAttachment and Separator show a fixed
     * placeholder in angle brackets.
     */
    private fun DiskCollectionDecoratorType.describeTitle(): String =
        when (this) {
            is DiskCollectionDecoratorType.Header -> title
            is DiskCollectionDecoratorType.StubAttachment -> "<StubAttachment>"
            is DiskCollectionDecoratorType.Control -> title
            is DiskCollectionDecoratorType.Separator -> "<Separator>"
        }

    /**
     * The Long index from ItemWithIndex is narrowed with toInt(). A value above Int.MAX_VALUE
     * wraps, so 2147483648 becomes -2147483648.
     */
    private fun ArrayList<ItemWithIndex<DiskViewModel>>.mapIndexed(): List<IndexedValue<DiskCollectionItem>> =
        map { IndexedValue(index = it.index.toInt(), mapper(it.item)) }

    // Каждый элемент выводится с новой строки, включая первый.
    private fun <T> List<T>.joinLines(transform: (T) -> CharSequence): String =
        joinToString(separator = "\n", prefix = "\n", transform = transform)
}
