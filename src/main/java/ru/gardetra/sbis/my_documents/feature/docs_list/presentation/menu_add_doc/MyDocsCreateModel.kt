/*
 * Serializable UI model of one creatable document entry, with subTypes forming a tree of nested
 * entries, plus conversions to and from the generated CreateModel. The type property derives a
 * CreateDocType from the raw docType string. The two companion functions copy fields one for one,
 * recurse through subTypes, and convert statement and tax types with the util mapping extensions.
 */
package ru.gardetra.sbis.my_documents.feature.docs_list.presentation.menu_add_doc

import java.io.Serializable
import java.util.ArrayList
import java.util.UUID
import ru.gardetra.sbis.my_documents.utils.mapToControllerStatementType
import ru.gardetra.sbis.my_documents.utils.mapToStatementTaxType
import ru.gardetra.sbis.my_documents.utils.mapToStatementType
import ru.gardetra.sbis.my_documents.utils.mapToTaxDeductionType
import ru.gardetra.sbis.my_documents_decl.my_documents.ui.StatementTaxType
import ru.gardetra.sbis.my_documents_decl.my_documents.ui.StatementType
import ru.gardetra.sbis.mydoc.generated.CreateModel

data class MyDocsCreateModel(
    val regulationUuid: UUID?,
    val docType: String,
    val docTypeId: Long,
    val name: String,
    val statementType: StatementType?,
    val taxType: StatementTaxType?,
    val subTypes: List<MyDocsCreateModel>,
    val themeId: Long?,
    val themeText: String?
) : Serializable {

    /**
     * Recomputed on every access and not stored, using an exact, case-sensitive string match. For
     * example, "Allowance" gives SICK_LEAVE, while "allowance" gives NOT_SUPPORTED_TYPE.
     */
    val type: CreateDocType
        get() = when (docType) {
            CreateDocType.VACATION.text -> CreateDocType.VACATION
            CreateDocType.TIME_OFF.text -> CreateDocType.TIME_OFF
            CreateDocType.SICK_LEAVE.text -> CreateDocType.SICK_LEAVE
            CreateDocType.BUSINESS_TRIP.text -> CreateDocType.BUSINESS_TRIP
            CreateDocType.APPLICATION.text -> CreateDocType.APPLICATION
            else -> CreateDocType.NOT_SUPPORTED_TYPE
        }

    companion object {

        /**
         * Recursion depth equals the nesting of subTypes, and an empty source list yields
         * emptyList instead of a mapped copy.
         */
        fun mapFromCreateModel(createModel: CreateModel): MyDocsCreateModel {
            return MyDocsCreateModel(
                regulationUuid = createModel.regulationUuid,
                docType = createModel.docType,
                docTypeId = createModel.docTypeId,
                name = createModel.name,
                statementType = createModel.applicationType.mapToStatementType(),
                taxType = createModel.taxType.mapToStatementTaxType(),
                subTypes = if (createModel.subTypes.isEmpty()) emptyList() else createModel.subTypes.map { mapFromCreateModel(it) },
                themeId = createModel.themeId,
                themeText = createModel.themeText
            )
        }

        /**
         * The arguments are positional, so their order must follow the CreateModel constructor's
         * parameters. Subtypes are converted recursively into a new ArrayList.
         */
        fun mapToCreateModel(createModel: MyDocsCreateModel): CreateModel {
            return CreateModel(
                createModel.regulationUuid,
                createModel.docType,
                createModel.docTypeId,
                createModel.name,
                createModel.statementType.mapToControllerStatementType(),
                createModel.taxType.mapToTaxDeductionType(),
                if (createModel.subTypes.isEmpty()) ArrayList() else ArrayList(createModel.subTypes.map { mapToCreateModel(it) }),
                createModel.themeId,
                createModel.themeText
            )
        }
    }
}
