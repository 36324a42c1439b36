/*
 * Keeps a paginated, in-memory list of a document's subtasks and turns it into list items with an
 * optional header and a "more" row. Each page request resubscribes subdocsDelegate to
 * repository.sublistUpdates, using the last cached task as the anchor. A Refresh result splices a
 * page into cache after that anchor, and an Update result replaces matching tasks in place. After
 * either one, the whole cache is mapped to items and pushed into itemsSubject, and item clicks go
 * out through eventsSubject.
 */
package ru.gardetra.sbis.subdocs.impl

import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.util.UUID
import kotlin.math.max
import kotlin.math.min
import ru.gardetra.sbis.document.decl.data.Task
import ru.gardetra.sbis.document.decl.repository.DocumentRepository
import ru.gardetra.sbis.document.decl.repository.DocumentRepository.SubDocsListUpdatesArgs
import ru.gardetra.sbis.document.decl.repository.DocumentRepository.SubDocsListUpdatesResult
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.subdocs.impl.item.HeaderViewModel
import ru.gardetra.sbis.subdocs.impl.item.MoreViewModel
import ru.gardetra.sbis.document.decl.DocumentMainDetails
import ru.gardetra.sbis.tasks.feature.SubdocsComponent
import ru.gardetra.sbis.tasks.feature.SubdocsCustomization
import ru.gardetra.sbis.tasks.feature.SubdocsEvent
import ru.gardetra.sbis.tasks.shared.impl.vm.ObservableViewModelWrapper
import ru.gardetra.sbis.tasks.shared.impl.vm.Success

/**
 * Компонент списка подзадач документа с пагинацией.
 *
 * @property documentUuid         uuid документа
 * @property ownerFaceUuid        uuid лица владельца
 * @property repository           репозиторий для выгрузки данных про подзадачи
 * @property itemsFactory         фабрика элементов списка подзадач
 * @property customization содержимое для кастомизации
 */
internal class SubdocsComponentImpl(
    private val documentUuid: UUID,
    private val ownerFaceUuid: UUID,
    private val repository: DocumentRepository,
    private val itemsFactory: SubdocsFactory,
    customization: SubdocsCustomization
) : ViewModel(), SubdocsComponent {

    /**
     * Total used for the header count and the remaining count; it is set only by
     * restartPaginationNow.
     */
    private var subdocsTotalCountOnDocument: Int = 0
    /**
     * Anchor for the next page request; null means loading from the start.
     */
    private var lastSubdocUuid: UUID? = null
    /**
     * Loaded tasks in display order; only the delegate callback changes them.
     */
    private val cache = mutableListOf<Task>()

    private val subdocsMore = MoreViewModel().createWrapper()
    private val subdocsDelegate = ObservableViewModelWrapper(
        repository::sublistUpdates, { args, value: SubDocsListUpdatesResult ->
            when (value) {
                is SubDocsListUpdatesResult.Refresh -> {
                    // An empty Refresh leaves the cache and the emitted items as they are.
                    if (value.data.result.isNotEmpty()) {
                        // A request with no anchor is a first page, so pages loaded earlier are
                        // dropped.
                        if (args.anchorTaskUuid == null) {
                            cache.clear()
                        }

                        cache.replacePartOfList(
                            value.anchorUuid,
                            value.count,
                            value.data.result
                        )

                        // The anchor moves to the last cached task, so the next more click asks
                        // for the page after it.
                        lastSubdocUuid = cache.lastOrNull()?.taskRegistryData?.registryEntryUuid

                        itemsSubject.onNext(createListItems(cache.toList()))
                    }
                }
                is SubDocsListUpdatesResult.Update -> {
                    cache.update(value.data)
                    lastSubdocUuid = cache.lastOrNull()?.taskRegistryData?.registryEntryUuid
                    itemsSubject.onNext(createListItems(cache.toList()))
                }
            }
            Success()
        }
    )

    /**
     * Starts with an empty list so subscribers get a value before the first page arrives.
     */
    private val itemsSubject: BehaviorSubject<List<Item<out Any, out RecyclerView.ViewHolder>>> =
        BehaviorSubject.createDefault(emptyList())
    private val eventsSubject: PublishSubject<SubdocsEvent> = PublishSubject.create()

    /**
     * The header exists only when the customization gives headerPlural; a value of 0 selects the
     * default plural resource.
     */
    private val subdocsHeader = customization.headerPlural?.let { headerPlural ->
        val pluralResId = if (headerPlural != 0) headerPlural else R.plurals.subdocs_impl_count
        return@let HeaderViewModel(pluralResId).createWrapper()
    }

    init {
        // The same action is set again in createListItems each time a more row is shown.
        subdocsMore.data.setClickAction {
            subdocsMore.data.isProgressVisible.set(true)
            subdocsDelegate.resubscribe(createArgs())
        }
    }

    override val items: Observable<List<Item<out Any, out RecyclerView.ViewHolder>>> = itemsSubject
    override val events: Observable<SubdocsEvent> = eventsSubject

    override fun onCleared() {
        subdocsDelegate.dispose()
        super.onCleared()
    }

    override fun restartPaginationNow(subdocsTotalCountOnDocument: Int) {
        this.subdocsTotalCountOnDocument = subdocsTotalCountOnDocument
        // Clearing the anchor makes the next request a first page, and its Refresh clears the
        // cache.
        lastSubdocUuid = null
        subdocsDelegate.resubscribe(createArgs())
    }

    private fun createArgs() = SubDocsListUpdatesArgs(
        documentUuid = documentUuid,
        senderFaceUuid = ownerFaceUuid,
        anchorTaskUuid = lastSubdocUuid
    )

    private fun createListItems(
        taskInfos: List<Task>
    ): List<Item<out Any, out RecyclerView.ViewHolder>> {
        val totalCount = subdocsTotalCountOnDocument
        val loadedCount = taskInfos.size
        // Example: a total of 25 with 10 loaded gives 15 remaining and a more row; with 30 loaded
        // the result is 0 and there is no more row.
        val remainingCount = max(0, totalCount - loadedCount)

        // Hidden on every rebuild, which ends the spinner started by a more click.
        subdocsMore.data.isProgressVisible.set(false)

        return if (taskInfos.isNotEmpty()) {
            subdocsHeader?.let { subdocsHeader ->
                subdocsHeader.data.count.set(totalCount)
            }

            val header = subdocsHeader?.let { listOf(it) } ?: emptyList()

            when {
                remainingCount > 0 -> {
                    val items = itemsFactory.create(
                        taskInfos,
                        { details: DocumentMainDetails ->
                            eventsSubject.onNext(SubdocsEvent.SubdocClicked(details))
                        },
                        { faceUuid: UUID ->
                            eventsSubject.onNext(SubdocsEvent.PersonClicked(faceUuid))
                        }
                    )

                    subdocsMore.data.count.set(remainingCount)
                    subdocsMore.data.setClickAction {
                        subdocsMore.data.isProgressVisible.set(true)
                        subdocsDelegate.resubscribe(createArgs())
                    }

                    header + items + subdocsMore
                }
                else -> {
                    header + itemsFactory.create(
                        taskInfos,
                        { details ->
                            eventsSubject.onNext(SubdocsEvent.SubdocClicked(details))
                        },
                        { faceUuid: UUID ->
                            eventsSubject.onNext(SubdocsEvent.PersonClicked(faceUuid))
                        }
                    )
                }
            }
        } else emptyList()
    }

    /**
     * Replaces up to count tasks right after the anchor with replaceValue. Example: cache A,B,C,D
     * with anchor B, count 2 and new X,Y gives A,B,X,Y. If no task matches the anchor, the run
     * starts at index 0.
     */
    private fun MutableList<Task>.replacePartOfList(
        anchorUuid: UUID?,
        count: Long,
        replaceValue: List<Task>
    ) {
        // Без найденного якоря замена идёт с начала списка
        var indexFirst = 0

        for (i in indices) {
            val item = this[i].taskRegistryData
            // A null anchor matches the first task whose registry data or uuid is null.
            if (item?.registryEntryUuid == anchorUuid) {
                indexFirst = i + 1
                break
            }
        }

        // The range only counts steps: each step removes whatever is now at indexFirst, and min
        // keeps the count within the list.
        for (i in indexFirst until min(size, (indexFirst + count).toInt())) {
            this.removeAt(indexFirst)
        }

        this.addAll(indexFirst, replaceValue)
    }

    /**
     * Replaces each cached task that has the same registry entry uuid as an incoming task.
     * Incoming tasks with no match are dropped, so size and order never change.
     */
    private fun MutableList<Task>.update(replaceValue: List<Task>) {
        replaceValue.forEach { first ->
            for (index in indices) {
                // Both tasks must have registry data, or this line throws.
                if (first.taskRegistryData!!.registryEntryUuid == this[index].taskRegistryData!!.registryEntryUuid) {
                    this[index] = first
                    break
                }
            }
        }
    }
}
