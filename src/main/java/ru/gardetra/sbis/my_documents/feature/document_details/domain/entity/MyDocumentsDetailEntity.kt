/*
 * Screen entity for document details that delegates paging list behaviour to the injected paging
 * entity and serves as its own filter provider. Service results arrive through update, which
 * clears any stored stub error before passing the page on. setStubError stores an error in the
 * shared StubContentProvider, and isStub and the stub factory read it from there. The expand flag
 * lives on the mapper, so revertBlockOpenClose changes what the mapper later produces.
 */
package ru.gardetra.sbis.my_documents.feature.document_details.domain.entity

import android.content.Context
import io.reactivex.Observable
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.list.base.data.filter.FilterAndPageProvider
import ru.gardetra.sbis.list.base.data.filter.FilterProvider
import ru.gardetra.sbis.list.base.domain.entity.PagingListScreenEntity
import ru.gardetra.sbis.list.base.domain.entity.paging.PagingEntity
import ru.gardetra.sbis.list.view.utils.ListData
import ru.gardetra.sbis.my_documents.di.scope.FragmentScope
import ru.gardetra.sbis.my_documents.feature.document_details.data.MyDocumentsDetailServiceResult
import ru.gardetra.sbis.my_documents.feature.document_details.data.wrappers.MyDocumentsDetailFilter
import ru.gardetra.sbis.my_documents.feature.document_details.presentation.helper.AdditionalViewModelInfo
import ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.documentfactory.DocumentDetailMapper
import javax.inject.Inject

/**
 * Сущность экрана деталей документа.
 * Отдаёт фильтры для пагинации и переключает сворачивание блока карточки документа
 */
@FragmentScope
class MyDocumentsDetailEntity @Inject constructor(
    private val stubContentProvider: StubContentProvider,
    private val pagingEntity: PagingEntity<Any, MyDocumentsDetailServiceResult, MyDocumentsDetailFilter>,
    private val filter: MyDocumentsDetailFilter,
    private val mapper: DocumentDetailMapper
) : PagingListScreenEntity<MyDocumentsDetailFilter> by pagingEntity,
    FilterProvider<MyDocumentsDetailFilter> {

    override fun toListData(): ListData = pagingEntity.toListData()

    /**
     * The returned factory ignores its Context and queries the provider only when invoked, so it
     * reflects whatever error is stored at that moment.
     */
    override fun provideStubViewContentFactory(): (Context) -> StubViewContent = {
        stubContentProvider.provideStubContent()
    }

    fun getAdditionalViewModelInfo(): Observable<AdditionalViewModelInfo> = mapper.getAdditionalViewModelInfo()

    override fun isStub(): Boolean = stubContentProvider.hasError()

    /**
     * Both page directions ignore the four callback arguments and return the single injected
     * filter, so every page request uses the same filter.
     */
    override fun provideFilterForNextPage(): FilterAndPageProvider<MyDocumentsDetailFilter> =
        pagingEntity.filterForNext { _, _, _, _ -> filter }

    override fun provideFilterForPreviousPage(): FilterAndPageProvider<MyDocumentsDetailFilter> =
        pagingEntity.filterForPrevious { _, _, _, _ -> filter }

    fun revertBlockOpenClose() {
        mapper.isExpanded = !mapper.isExpanded
    }

    fun setStubError(e: Throwable) = stubContentProvider.setError(e)

    fun update(page: Int, serviceResult: MyDocumentsDetailServiceResult) {
        // Clearing first means a successful load removes a stub left by an earlier failure before
        // the new page is applied.
        stubContentProvider.resetError()
        pagingEntity.update(page, serviceResult)
    }
}
