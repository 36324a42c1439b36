/*
 * Adapts a generic PagingEntity to the documents screen by forwarding every paging and list member
 * to the wrapped pagingEntity. Only the next- and previous-page filter methods add logic: they
 * give pagingEntity a lambda that turns the document id and page it supplies into a
 * MyDocumentsFilter. That lambda calls filterProvider.get() on each invocation, so the filter is
 * built from the provider's state at the moment a page is requested rather than at construction.
 */
package ru.gardetra.sbis.my_documents.feature.docs_list.domain.entity

import android.content.Context
import javax.inject.Inject
import javax.inject.Provider
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.list.base.data.filter.FilterAndPageProvider
import ru.gardetra.sbis.list.base.data.filter.FilterProvider
import ru.gardetra.sbis.list.base.domain.entity.PagingListScreenEntity
import ru.gardetra.sbis.list.base.domain.entity.paging.PagingEntity
import ru.gardetra.sbis.list.view.utils.ListData
import ru.gardetra.sbis.my_documents.di.scope.FragmentScope
import ru.gardetra.sbis.my_documents.feature.docs_list.data.DocsListResultModel
import ru.gardetra.sbis.my_documents.feature.docs_list.domain.filter.DocsFilterProvider
import ru.gardetra.sbis.mydoc.generated.MyDocumentsFilter

/**
 * Сущность документов.
 *
 * Декоратор над [PagingEntity], фильтры для страниц строятся через [DocsFilterProvider].
 *
 * @property pagingEntity           Исходная сущность.
 * @property filterProvider         Экземпляр для создание фильтров.
 */
@FragmentScope
class MyDocsEntity @Inject constructor(
    private val pagingEntity: PagingEntity<Long, DocsListResultModel, MyDocumentsFilter>,
    private val filterProvider: Provider<DocsFilterProvider>
) : PagingListScreenEntity<MyDocumentsFilter>, FilterProvider<MyDocumentsFilter> {

    /**
     * pagingEntity passes the lambda a document id, a page and two further arguments. Only the id
     * and page are used, and page is narrowed from Long to Int with toInt, which wraps values
     * beyond the Int range.
     */
    override fun provideFilterForNextPage(): FilterAndPageProvider<MyDocumentsFilter> {
        return pagingEntity.filterForNext { documentId: Long?, _: Boolean, page: Long, _: Int ->
            filterProvider.get()
                .createFilterForController(documentId, page.toInt())
        }
    }

    /**
     * Uses the same conversion as the next page, registered through filterForPrevious, so both
     * directions build identical filters from the id and page they receive.
     */
    override fun provideFilterForPreviousPage(): FilterAndPageProvider<MyDocumentsFilter> {
        return pagingEntity.filterForPrevious { documentId: Long?, _: Boolean, page: Long, _: Int ->
            filterProvider.get()
                .createFilterForController(documentId, page.toInt())
        }
    }

    /**
     * Passes the model and its index straight to pagingEntity.
     * MyDocsEntityFactory.updateEntityWithData calls this method.
     */
    fun update(index: Int, model: DocsListResultModel) {
        pagingEntity.update(index, model)
    }

    /** @SelfDocumented */
    override fun cleanPagesData() =
        pagingEntity.cleanPagesData()

    /** @SelfDocumented */
    override fun decreasePage() =
        pagingEntity.decreasePage()

    /** @SelfDocumented */
    override fun getPageFilters(): MutableList<FilterAndPageProvider<MyDocumentsFilter>> =
        pagingEntity.pageFilters

    /** @SelfDocumented */
    override fun hasNext(): Boolean =
        pagingEntity.hasNext()

    /** @SelfDocumented */
    override fun hasPrevious(): Boolean =
        pagingEntity.hasPrevious()

    /** @SelfDocumented */
    override fun increasePage() =
        pagingEntity.increasePage()

    /** @SelfDocumented */
    override fun isData(): Boolean =
        pagingEntity.isData

    /** @SelfDocumented */
    override fun isStub(): Boolean =
        pagingEntity.isStub

    /** @SelfDocumented */
    override fun isUpToDate(): Boolean =
        pagingEntity.isUpToDate

    /** @SelfDocumented */
    override fun provideStubViewContentFactory(): (Context) -> StubViewContent =
        pagingEntity.provideStubViewContentFactory()

    /** @SelfDocumented */
    override fun toListData(): ListData =
        pagingEntity.toListData()
}
