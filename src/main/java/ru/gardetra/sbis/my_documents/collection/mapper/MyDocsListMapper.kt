/*
 * Turns each MyDocsViewModel into a list cell for the documents registry. The only public entry is
 * mapItem, which makes two things from the same input. The first is the display model: toViewModel
 * picks the state icon via getDocStateIcon, a comment with fallbacks, and the type icon via
 * DocIcon.getByType. The second is a DocData built by createDocData and getStatementInfo, which
 * the cell's click action hands to openDetails. Besides its two injected collaborators, the mapper
 * keeps no state, so calls are independent of each other.
 */
package ru.gardetra.sbis.my_documents.collection.mapper

import androidx.recyclerview.widget.RecyclerView
import java.util.Locale
import ru.gardetra.sbis.attachments.decl.mapper.AttachmentRegisterModelMapper
import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.docflow.generated.Document
import ru.gardetra.sbis.edo.common.decl.DocflowApiContainer
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.item.Options
import ru.gardetra.sbis.my_documents.collection.cell.MyDocsRegistryCellItem
import ru.gardetra.sbis.my_documents.collection.cell.MyDocsRegistryCellModel
import ru.gardetra.sbis.my_documents.collection.cell.model.DocIcon
import ru.gardetra.sbis.my_documents.collection.cell.model.MyDocVM
import ru.gardetra.sbis.my_documents.utils.mapToStatementType
import ru.gardetra.sbis.mydoc.generated.MyDocsViewModel
import ru.gardetra.sbis.mydoc.generated.MyDocumentState
import ru.gardetra.sbis.personal_documents_decl.PersonalDocumentType
import ru.gardetra.sbis.personal_documents_decl.my_documents.DocData
import ru.gardetra.sbis.personal_documents_decl.my_documents.StatementInfo
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Маппер для документов в мои документы.
 *
 */
@ExcludeFromCoverageGenerated
class MyDocsListMapper(
    private val resourceProvider: ResourceProvider,
    private val attachmentRegisterModelMapper: AttachmentRegisterModelMapper,
) {

    /**
     * Создать данные документа для открытия экрана деталей.
     */
    private fun createDocData(document: Document, statementInfo: StatementInfo?): DocData {
        // The document's uuid, type and active event are copied as is, and statementInfo may be
        // null when the application type has no statement mapping.
        return DocData(
            docUuid = document.uuid,
            docType = document.type,
            docTitle = "",
            activeEvent = document.activeEvent,
            statementInfo = statementInfo
        )
    }

    /**
     * Прочитать информацию об иконке статуса.
     *
     * @param state - статус документа
     *
     * @return информация об иконке статуса
     */
    private fun getDocStateIcon(state: MyDocumentState): DocStateIcon {
        // The when has no else branch, so it must cover every MyDocumentState value, and a new
        // enum value will not compile until it gets a branch here. The second argument is a theme
        // attribute id, not a color value, which matches the @AttrRes field in MyDocVM.
        return when (state) {
            MyDocumentState.COMPLETED_POSITIVE -> {
                DocStateIcon(SabyIcon.Icon.successful, R.attr.successIconColor)
            }
            MyDocumentState.COMPLETED_NEGATIVE -> {
                DocStateIcon(SabyIcon.Icon.unsuccess, R.attr.dangerIconColor)
            }
            // Both in-progress states share the refresh icon. By MyDocVM's default
            // isDocIconStateVisible, only EXECUTION_OTHER has it shown; EXECUTION_ON_ME and
            // NOT_STARTED get it hidden.
            MyDocumentState.EXECUTION_ON_ME -> {
                DocStateIcon(SabyIcon.Icon.refresh, R.attr.unaccentedIconColor)
            }
            MyDocumentState.NOT_STARTED -> {
                DocStateIcon(SabyIcon.Icon.documentUnknownType, R.attr.unaccentedIconColor)
            }
            MyDocumentState.EXECUTION_OTHER -> {
                DocStateIcon(SabyIcon.Icon.refresh, R.attr.unaccentedIconColor)
            }
        }
    }

    /**
     * Получить информацию о заявлении для открытия экрана деталей.
     */
    private fun getStatementInfo(doc: MyDocsViewModel): StatementInfo? {
        val statementType = doc.applicationType.mapToStatementType()
        // The second StatementInfo argument is always null here.
        return if (statementType != null) StatementInfo(statementType, null) else null
    }

    /**
     * Преобразовать данные о моем документе в его визуальное представление.
     */
    private fun toViewModel(myDocument: MyDocsViewModel): MyDocVM {
        val rpDocument = myDocument.document
        val document = rpDocument.doc

        // The icon and its color are derived from the state alone, so equal states give equal
        // icons.
        val docStateIcon = getDocStateIcon(myDocument.state)

        val attachmentModels = rpDocument.files
            .filterNot { it.data.dummyRequired }
            .map { attachmentRegisterModelMapper.map(it) }

        var permissionComment: String = myDocument.comment

        // The fallback runs only when the incoming comment is empty. An unknown document type
        // gives an empty string through orEmpty. APPLICATION gives the localized "create
        // application" string, and any other known type uses position. For example, an empty
        // comment on an APPLICATION document shows the resource string.
        if (permissionComment.isEmpty()) {
            permissionComment =
                when (PersonalDocumentType.find(document.type)) {
                    null -> {
                        null
                    }
                    PersonalDocumentType.APPLICATION -> {
                        resourceProvider.getString(
                            ru.gardetra.sbis.my_documents.R.string.my_documents_create_application
                        )
                    }
                    else -> {
                        myDocument.position
                    }
                }.orEmpty()
        }

        // isDocIconStateVisible is not passed, so its default is computed from docStateType.
        // docComment gets its first character uppercased with Locale.ROOT, so "отпуск" becomes
        // "Отпуск" and an empty string stays empty. docIcon becomes OTHER for null or unlisted
        // types.
        return MyDocVM(
            docDateDescription = myDocument.durationStr.orEmpty(),
            docStateType = myDocument.state,
            docStateIcon = docStateIcon.docStateIcon,
            docStateIconColor = docStateIcon.docStateIconColor,
            docName = myDocument.docName,
            docComment = permissionComment.replaceFirstChar { it.uppercase(Locale.ROOT) },
            docPassageComment = myDocument.phaseComment,
            docUuid = document.uuid,
            docIcon = DocIcon.getByType(document.type),
            docAmount = myDocument.amount
        )
    }

    /**
     * Преобразовать данные о моем документе в элемент списка.
     */
    fun mapItem(
        myDocument: MyDocsViewModel,
        docflowApiContainer: DocflowApiContainer,
        openDetails: OpenDocDetailsAction,
    ): Item<out Any, out RecyclerView.ViewHolder> {
        val model = MyDocsRegistryCellModel(
            rpDocument = myDocument.document,
            origin = toViewModel(myDocument),
            docflowApiContainer = docflowApiContainer,
        )
        // docData is built once, when the item is mapped, and the click lambda captures that
        // value, so each click passes the same DocData instead of rebuilding it.
        val docData = createDocData(myDocument.document.doc, getStatementInfo(myDocument))
        return MyDocsRegistryCellItem(
            data = model,
            options = Options(
                clickAction = { openDetails(docData) },
                isUpdateLocked = true
            )
        )
    }
}
