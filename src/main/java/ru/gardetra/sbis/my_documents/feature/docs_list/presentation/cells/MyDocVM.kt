/*
 * Holds the display data for one document card in a documents feed, implementing ComparableItem so
 * list code can match cards across updates. Visibility flags default from earlier parameters, and
 * Kotlin evaluates defaults in declaration order, so each default reads only parameters declared
 * above it. For example, an omitted isButtonVisible with a blank button title becomes false, which
 * makes isNonActionFrameVisible true. The state icon defaults to visible only for three
 * MyDocumentState values.
 */
package ru.gardetra.sbis.my_documents.feature.docs_list.presentation.cells

import androidx.annotation.AttrRes
import androidx.annotation.StringRes
import java.util.UUID
import ru.gardetra.sbis.attachments.models.AttachmentRegisterModel
import ru.gardetra.sbis.attachments.ui.view.register.contract.AttachmentsActionListener
import ru.gardetra.sbis.design.buttons.button.models.SbisButtonModel
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem
import ru.gardetra.sbis.mydoc.generated.MyDocumentState

/**
 * ViewModel с данными для отображения в карточке в ленте документов (МойДок)
 *
 */
data class MyDocVM(
    val docDate: String,
    @AttrRes val docDateColor: Int,
    val docDateDescription: String,
    val docDateDescVisibility: Boolean = docDateDescription.isNotEmpty(),
    val docType: String,
    val docStateType: MyDocumentState,
    @StringRes val docStateIcon: Int,
    @AttrRes val docStateIconColor: Int,
    val docName: String,
    val docComment: String,
    val docPassageComment: String,
    @AttrRes val docPassageDataColor: Int,
    val docPassageCommentVisibility: Boolean = docPassageComment.isNotEmpty(),
    val docUuid: UUID,
    val docMoneyValue: String?,
    val docMoneyValueVisibility: Boolean = !docMoneyValue.isNullOrEmpty(),
    val attachmentsList: List<AttachmentRegisterModel> = listOf(),
    val actionOnAttachmentClick: AttachmentsActionListener? = null,
    val isAttachmentFrameVisible: Boolean = attachmentsList.isNotEmpty(),
    val sbisButtonModel: SbisButtonModel,
    val isButtonVisible: Boolean = sbisButtonModel.title?.text?.isNotBlank() == true,
    val isDocIconStateVisible: Boolean =
        docStateType == MyDocumentState.COMPLETED_POSITIVE ||
        docStateType == MyDocumentState.COMPLETED_NEGATIVE ||
        docStateType == MyDocumentState.EXECUTION_OTHER,
    val isNonActionFrameVisible: Boolean = !isButtonVisible,
    val firstAddInfo: AdditionalDocInfoVM,
    val secondAddInfo: AdditionalDocInfoVM,
    val thirdAddInfo: AdditionalDocInfoVM,
    val isDotsVisible: Boolean = false
) : ComparableItem<MyDocVM> {

    /**
     * Identity depends only on docUuid, so two instances with the same UUID but different names or
     * states count as the same item here, while the generated data class equals still compares
     * every property.
     */
    override fun areTheSame(vm: MyDocVM): Boolean = docUuid == vm.docUuid
}
