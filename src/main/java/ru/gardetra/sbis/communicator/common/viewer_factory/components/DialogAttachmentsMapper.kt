/*
 * Converts attachment lists into paged results for the viewer, building each item's args from the
 * attachment and the dialog UUID held here. One overload carries over the controller's list,
 * haveMore flag and metadata. The other wraps a plain list, such as the interactor's fallback
 * first page, and marks the result as having more data and as empty.
 */
package ru.gardetra.sbis.communicator.common.viewer_factory.components

import ru.gardetra.sbis.communicator.common.viewer_factory.data.DialogAttachmentViewerArgs
import ru.gardetra.sbis.communicator.common.viewer_factory.data.DialogAttachmentViewerArgsFactory
import ru.gardetra.sbis.communicator.generated.DialogAttachment
import ru.gardetra.sbis.communicator.generated.ListResultOfDialogAttachmentMapOfStringString
import ru.gardetra.sbis.viewer.decl.slider.source.paginated.PagedListResult
import java.util.UUID

/**
 * Маппер переданного от МП диалогов списка вложений в результат загрузки для интерактора.
 * @param dialogUuid идентификатор диалога, вложения которого пролистываются.
 */
internal class DialogAttachmentsMapper(
    private val dialogUuid: UUID
) {

    /**
     * Преобразовать [ListResultOfDialogAttachmentMapOfStringString] в результат загрузки для интерактора.
     */
    fun mapListResult(
        listResult: ListResultOfDialogAttachmentMapOfStringString
    ): PagedListResult<DialogAttachmentViewerArgs> {
        // Item order is kept, and the result is a new mutable list.
        val list = listResult.result.map { dialogAttachment ->
            DialogAttachmentViewerArgsFactory.createArgs(dialogAttachment, dialogUuid)
        }.toMutableList()
        val haveMore = listResult.haveMore
        // Null metadata becomes an empty map, so PagedListResult never receives null.
        val metaData = listResult.metadata ?: hashMapOf()
        return PagedListResult(list, haveMore, metaData)
    }

    /**
     * Преобразовать переданный список в результат загрузки для интерактора.
     */
    fun mapListResult(
        result: List<DialogAttachment>,
        metaData: HashMap<String, String>?
    ): PagedListResult<DialogAttachmentViewerArgs> {
        // haveMore is always true here, whatever the list size, so the viewer may still ask for
        // further pages.
        return PagedListResult(
            result.map { dialogAttachment ->
                DialogAttachmentViewerArgsFactory.createArgs(dialogAttachment, dialogUuid)
            }.toMutableList(),
            true,
            metaData?.apply {
                // apply changes the caller's map in place, adding "is_empty" = "true". When
                // metaData is null, an empty map without this key is used instead.
                this["is_empty"] = true.toString()
            } ?: hashMapOf()
        )
    }
}
