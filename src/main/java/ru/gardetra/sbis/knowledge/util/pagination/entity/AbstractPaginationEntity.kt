package ru.gardetra.sbis.knowledge.util.pagination.entity

import android.content.Context
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.list.base.data.ResultHelper
import ru.gardetra.sbis.list.base.data.filter.FilterAndPageProvider
import ru.gardetra.sbis.list.base.domain.entity.Mapper
import ru.gardetra.sbis.list.base.domain.entity.PagingListScreenEntity
import ru.gardetra.sbis.list.base.domain.entity.paging.PagingEntity
import ru.gardetra.sbis.list.base.utils.stub.StubContentProvider
import ru.gardetra.sbis.list.view.utils.ListData
import ru.gardetra.sbis.mvp.interactor.BaseInteractor

/**
 * Реализация шаблонной сущности для постраничного отображения данных.
 *
 * @param ENTITY           тип доменной сущности
 * @param ANCHOR           тип идентификатора данных, используемого для пагинации
 * @param SERVICE_RESULT   тип ответа сервиса с данными
 * @param FILTER           тип условия фильтрации, с помощью которого запрашиваются данные
 */
abstract class AbstractPaginationEntity<ENTITY, ANCHOR, SERVICE_RESULT, FILTER> private constructor(
    override val pageSize: Long,
    val pagingEntity: PagingEntity<ANCHOR, SERVICE_RESULT, FILTER>
) :
    BaseInteractor(), PaginationEntity<ENTITY, SERVICE_RESULT, FILTER>, PagingListScreenEntity<FILTER> {

    /**
     * The same pageSize goes to this class and to PagingEntity, so both agree. The defaults give
     * 15 items per page and at most 10 pages.
     */
    constructor(
        mapper: Mapper<SERVICE_RESULT>,
        helper: ResultHelper<ANCHOR, SERVICE_RESULT>,
        stubContentProvider: StubContentProvider<in SERVICE_RESULT>,
        pageSize: Long = 15,
        maxPages: Int = 10
    ) : this(
        pageSize,
        PagingEntity(
            mapper, helper, stubContentProvider, maxPages, pageSize
        )
    )

    /**
     * Создать отбора данных по идентификатору [anchor].
     * @param anchor Идентификатор данных для постраничного листания. Если null - данные берём начиная с новых
     * @param includeAnchor True если включать данные с id = [anchor].
     * @param pageSize Необходимое кол-во документов
     */
    abstract fun createOlderFilter(anchor: ANCHOR?, includeAnchor: Boolean, pageSize: Int): FILTER

    /**
     * Создать отбора данных по идентификатору [anchor].
     * @param anchor Идентификатор данных для постраничного листания. Если null - данные берём начиная с новых
     * @param includeAnchor True если включать данные с id = [anchor].
     * @param pageSize Необходимое кол-во документов
     */
    abstract fun createNewerFilter(anchor: ANCHOR?, includeAnchor: Boolean, pageSize: Int): FILTER

    override fun decreasePage() {
        pagingEntity.decreasePage()
    }

    override fun getPageFilters(): List<FilterAndPageProvider<FILTER>> = pagingEntity.pageFilters

    override fun hasNext(): Boolean = pagingEntity.hasNext()

    override fun hasPrevious(): Boolean = pagingEntity.hasPrevious()

    override fun increasePage() {
        pagingEntity.increasePage()
    }

    override fun isData(): Boolean = pagingEntity.isData

    override fun isStub(): Boolean = pagingEntity.isStub

    override fun isUpToDate(): Boolean = pagingEntity.isUpToDate

    /**
     * "Next" pages hold older data, so they are built with createOlderFilter. The Long page size
     * is narrowed to Int: with the default 15 the filter asks for 15 items. The fourth lambda
     * argument is not used.
     */
    override fun provideFilterForNextPage(): FilterAndPageProvider<FILTER> =
        pagingEntity.filterForNext { anchor, includeAnchor, pageSize, _ ->
            createOlderFilter(anchor, includeAnchor, pageSize.toInt())
        }

    /**
     * "Previous" pages hold newer data, so they are built with createNewerFilter.
     */
    override fun provideFilterForPreviousPage(): FilterAndPageProvider<FILTER> =
        pagingEntity.filterForPrevious { anchor, includeAnchor, pageSize, _ ->
            createNewerFilter(anchor, includeAnchor, pageSize.toInt())
        }

    override fun provideStubViewContentFactory(): (Context) -> StubViewContent =
        pagingEntity.provideStubViewContentFactory()

    /**
     * The entity argument is ignored. All page state lives in pagingEntity, because createEntity
     * returns this object itself.
     */
    override fun updateEntityWithData(page: Int, entity: ENTITY, serviceResult: SERVICE_RESULT) {
        pagingEntity.update(page, serviceResult)
    }

    override fun toListData(): ListData = pagingEntity.toListData()

    override fun cleanPagesData() {
        pagingEntity.cleanPagesData()
    }

    /**
     * Unchecked cast: a subclass must itself be an ENTITY. Generics are erased, so a mismatch
     * fails later, where the result is used, not here.
     */
    override fun createEntity(): ENTITY = this as ENTITY
}
