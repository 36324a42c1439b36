/*
 * Provides TestModel, a data class compared by identifier, and FakeHierarchyCollection, which
 * keeps the observer handed to it and records next anchors and root changes. Its other commands do
 * nothing. setObserver and connect both replace the observer and disconnect clears it, so tests
 * read observer to see whether a view model is still attached.
 */
package ru.gardetra.sbis.crud4

import ru.gardetra.sbis.service.IdentifierProtocol
import ru.gardetra.sbis.service.generated.DirectionType
import ru.gardetra.sbis.service.generated.HierarchyCollection
import ru.gardetra.sbis.service.generated.HierarchyCollectionObserver
import ru.gardetra.sbis.service.generated.SelectionData

/** Запись коллекции для тестов. */
data class TestModel(override val identifier: String) : IdentifierProtocol<String>

/** Иерархическая коллекция контроллера для тестов: хранит наблюдателя и команды. */
class FakeHierarchyCollection : HierarchyCollection<TestModel, String> {
    /** Наблюдатель, подключённый к коллекции. */
    val observer: HierarchyCollectionObserver<TestModel, String>?
        get() = connected

    /**
     * Holds the last observer from setObserver or connect. It is null until one is set, and null
     * again after disconnect or a null argument.
     */
    private var connected: HierarchyCollectionObserver<TestModel, String>? = null
    /**
     * Anchors passed to next, in call order.
     */
    val nextRequests = mutableListOf<Long>()
    /**
     * Records every changeRoot argument, null included, in call order.
     */
    val roots = mutableListOf<String?>()

    override fun setObserver(observer: HierarchyCollectionObserver<TestModel, String>?) {
        connected = observer
    }
    override fun connect(observer: HierarchyCollectionObserver<TestModel, String>?) {
        connected = observer
    }
    override fun dispose() = Unit
    override fun getSelection() = SelectionData<String>()
    override fun expand(pos: Long) = Unit
    override fun collapse(pos: Long) = Unit
    override fun changeRoot(ident: String?) {
        roots += ident
    }
    override fun next(anchorIndex: Long) {
        nextRequests += anchorIndex
    }
    override fun prev(anchorIndex: Long) = Unit
    override fun mark(pos: Long) = Unit
    override fun select(pos: Long, direction: DirectionType?) = Unit
    override fun selectAll() = Unit
    override fun resetSelection() = Unit
    override fun invertSelection() = Unit
    override fun eraseSelected(ident: String) = Unit
    override fun refresh() = Unit
    override fun disconnect() {
        connected = null
    }
}
