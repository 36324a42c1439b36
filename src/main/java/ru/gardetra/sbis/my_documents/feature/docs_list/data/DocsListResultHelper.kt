/*
 * Answers the list framework's paging questions from a DocsListResultModel. A next page exists
 * when haveMore is set, and its anchor is the metadata anchor, or null when metadata is null.
 * There is never a previous-page anchor. The model counts as a stub on an ErrorStatus, or on a
 * REFRESH update whose first page is empty.
 */
package ru.gardetra.sbis.my_documents.feature.docs_list.data

import ru.gardetra.sbis.motivation.feature.common.data.UpdateType
import javax.inject.Inject

import ru.gardetra.sbis.list.base.data.ResultHelper
import ru.gardetra.sbis.mydoc.generated.ListResultOfMyDocumentListMetadata

/**
 * Вспомогательный класс для легковесной работы с контроллером.
 */
class DocsListResultHelper @Inject constructor() : ResultHelper<Long, DocsListResultModel> {

    /** @SelfDocumented */
    override fun hasNext(model: DocsListResultModel) = model.list.haveMore

    /** @SelfDocumented */
    override fun hasPrevious(model: DocsListResultModel) = super.hasPrevious(model)

    /** @SelfDocumented */
    override fun getAnchorForNextPage(model: DocsListResultModel) = getCursor(model.list)

    /** @SelfDocumented */
    override fun getAnchorForPreviousPage(model: DocsListResultModel) = null

    /** @SelfDocumented */
    override fun isEmpty(model: DocsListResultModel) = model.list.result.isEmpty()

    /** @SelfDocumented */
    override fun isStub(model: DocsListResultModel) = (model.status is ErrorStatus
            || (model.updateType == UpdateType.REFRESH && model.firstPageIsEmpty))

    /**
     * Callable without an instance; getAnchorForNextPage takes its anchor through it.
     */
    companion object {

        /**
         * Получить якорь из метаданных [ListResultOfMyDocumentListMetadata], хранящейся в [DocsListResultModel].
         *
         * @param metadata результат контроллера.
         */
        fun getCursor(metadata: ListResultOfMyDocumentListMetadata) = metadata.metadata?.anchor
    }
}
