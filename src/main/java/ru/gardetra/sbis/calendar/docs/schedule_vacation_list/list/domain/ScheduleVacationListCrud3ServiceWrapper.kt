/*
 * Adapts the generated employee collection service to the crud3 Wrapper contract for the schedule
 * and vacation notice list. The filter and pagination anchor built here feed createCollection, and
 * the observer from createCollectionObserver is attached to that collection through setObserver.
 * Paging, refresh and disposal are passed straight to the collection. The wrapper holds no
 * collection itself, so the caller owns each collection and its lifetime. Filter values are fixed
 * per instance by the document id and type string given to the constructor.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.domain

import java.util.UUID

import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.crud3.domain.ObserverCallback
import ru.gardetra.sbis.crud3.domain.Wrapper
import ru.gardetra.sbis.service.generated.Collection
import ru.gardetra.sbis.service.generated.DirectionType
import ru.gardetra.sbis.service.generated.ItemWithIndex
import ru.gardetra.sbis.service.generated.Pagination
import ru.gardetra.sbis.wtm_doc.generated.EmployeeVSCollectionProvider
import ru.gardetra.sbis.wtm_doc.generated.EmployeeVSDto
import ru.gardetra.sbis.wtm_doc.generated.VSAnchor
import ru.gardetra.sbis.wtm_doc.generated.VSFilter
import ru.gardetra.sbis.wtm_doc.generated.VSModifiedType

import timber.log.Timber

/**
 * Wrapper для взаимодействия с сервисом списка корректировки Согласования графика/Уведомлений об отпуске
 */
internal class ScheduleVacationListCrud3ServiceWrapper(
    private val collectionProvider: DependencyProvider<EmployeeVSCollectionProvider>,
    private val legendObserverCallback: ScheduleVacationLegendDataObserver,
    private val docUuid: UUID,
    private val docTypeString: String
) : Wrapper<
    Collection<EmployeeVSDto>,
    ScheduleVacationListCrud3CollectionObserver,
    VSFilter,
    Pagination<VSAnchor>,
    ItemWithIndex<EmployeeVSDto>,
    EmployeeVSDto
> {

    /**
     * Создание коллекции сотрудников для согласования графика/корректировки согласования графика
     */
    override fun createCollection(
        filter: VSFilter,
        anchor: Pagination<VSAnchor>
    ): Collection<EmployeeVSDto> {
        Timber.d("list createCollection $filter")
        // The provider is asked for the service on every call rather than once at construction, so
        // each new collection gets whatever instance the provider returns at that moment.
        return collectionProvider.get().get(filter, anchor)
    }

    /**
     * Подписка на обновление данных коллекции crud3
     */
    override fun createCollectionObserver(
        observer: ObserverCallback<ItemWithIndex<EmployeeVSDto>, EmployeeVSDto>
    ): ScheduleVacationListCrud3CollectionObserver {
        // A new observer is built for each call, but all of them share the one legend callback
        // from the constructor, so list item updates and legend data arrive through the same
        // subscription.
        return ScheduleVacationListCrud3CollectionObserver(
            observer,
            legendObserverCallback
        )
    }

    /**
     * Создание фильтра для списка сотрудников
     * */
    override fun createEmptyFilter(): VSFilter {
        val filter = VSFilter()
        filter.docUuid = docUuid
        filter.isHired = false
        // The match is exact and case-sensitive: "PlanVacationScheduleChange" selects
        // WITH_MODIFICATIONS, while any other string, including a different casing, selects ALL.
        filter.whoModified =
            if (docTypeString == "PlanVacationScheduleChange") {
                VSModifiedType.WITH_MODIFICATIONS
            } else {
                VSModifiedType.ALL
            }
        return filter
    }

    /**
     * Создание привязки к списку для пагинации
     */
    override fun createPaginationAnchor(
        itemsOnPage: Long,
        directionType: DirectionType
    ): Pagination<VSAnchor> {
        // The anchor is always null, so only the direction and page size come from the caller.
        return Pagination(
            null as VSAnchor?,
            directionType,
            itemsOnPage
        )
    }

    /**
     * Освобождение ресурсов, принадлежащих коллекции
     */
    override fun dispose(collection: Collection<EmployeeVSDto>) {
        // Nothing here tracks whether the collection was already disposed, so the caller must not
        // use it after this call.
        collection.dispose()
    }

    /**
     * Получение номера элемента
     */
    override fun getIndex(itemWithIndex: ItemWithIndex<EmployeeVSDto>): Long {
        return itemWithIndex.index
    }

    /**
     * Получение элемента коллекции crud3
     */
    override fun getItem(itemWithIndex: ItemWithIndex<EmployeeVSDto>): EmployeeVSDto {
        return itemWithIndex.item
    }

    /**
     * Переход вперед по коллекции с заданным отступом
     */
    override fun goNext(
        collection: Collection<EmployeeVSDto>,
        offset: Long
    ) {
        // The offset goes to the collection unchanged, with no bounds check in this wrapper;
        // goPrev below does the same.
        collection.next(offset)
    }

    /**
     * Переход назад по коллекции с заданным отступом
     */
    override fun goPrev(
        collection: Collection<EmployeeVSDto>,
        offset: Long
    ) {
        collection.prev(offset)
    }

    /**
     * Обновление коллекции
     */
    override fun refresh(collection: Collection<EmployeeVSDto>) {
        collection.refresh()
    }

    /**
     * Установка подписчика на изменение коллекции
     */
    override fun setObserver(
        observer: ScheduleVacationListCrud3CollectionObserver,
        toCollection: Collection<EmployeeVSDto>
    ) {
        // The observer receives no updates until this is called for the collection made by
        // createCollection.
        toCollection.setObserver(observer)
    }
}
