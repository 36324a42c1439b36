/*
 * Turns a StaffDocument into a MyDocumentsDetailDocument by looking at its document variant. With
 * no variant, or with a type code that no branch handles, only the common info is built, from the
 * document and the company of its cadres document. Otherwise the variant value is cast to the
 * class that goes with its type code. It is then passed, together with the whole StaffDocument, to
 * the mapper for that kind. The mappers shown here read common info and dates from that
 * StaffDocument. Nothing is kept between calls.
 */
package ru.gardetra.sbis.my_documents.feature.document_details.data.mappers

import ru.gardetra.sbis.my_documents.feature.document_details.data.utils.mapCommonInfo
import ru.gardetra.sbis.my_documents.feature.document_details.domain.documents.MyDocumentsDetailDocument
import ru.gardetra.sbis.staffdoc.generated.CadresAgreement
import ru.gardetra.sbis.staffdoc.generated.CadresOther
import ru.gardetra.sbis.staffdoc.generated.CivilContract
import ru.gardetra.sbis.staffdoc.generated.DismissalOrder
import ru.gardetra.sbis.staffdoc.generated.Indexation
import ru.gardetra.sbis.staffdoc.generated.PositionChange
import ru.gardetra.sbis.staffdoc.generated.Recruitment
import ru.gardetra.sbis.staffdoc.generated.SalaryChange
import ru.gardetra.sbis.staffdoc.generated.StaffDocument
import ru.gardetra.sbis.staffdoc.generated.Vacation

/**
 * Stateless router; map is the entry point, and mapRpDocOnly is both the null-variant path and the
 * fallback for unknown codes.
 */
internal object MyDocumentsDetailMapper {

    /**
     * Маппим документ только с общей информацией
     */
    private fun mapRpDocOnly(document: StaffDocument) =
          MyDocumentsDetailDocument.MyDocsRpDocOnly(
                      document
                              .document
                              .mapCommonInfo(
                                      document.cadresDocument
                                              .company
                              )
              )

    /**
     * Маппим документ
     * @param document - исходный документ [StaffDocument]
     * @return документ для отображения в приложении [MyDocumentsDetailDocument]
     */
    fun map(document: StaffDocument): MyDocumentsDetailDocument =
            when (val documentVariant = document.documentVariant) {
                // A null variant means the document has no type-specific part, so the result
                // carries common info only.
                null ->
                    mapRpDocOnly(document)
                else ->
                    // Тип варианта документа определяет нужный маппер
                    when (documentVariant.type) {
                        // Each type code must agree with the class its value is cast to: a value
                        // of another class makes the as cast throw ClassCastException instead of
                        // falling back to mapRpDocOnly.
                        4 ->
                            DismissalMapper.map(document, documentVariant.value as DismissalOrder)
                        5 ->
                            HolidayMapper.map(document, documentVariant.value as Vacation)
                        // Codes 1 and 2 both go to RecruitmentMapper; the cast type, Recruitment
                        // or CivilContract, picks the overload and so the result type.
                        1 ->
                            RecruitmentMapper.map(document, documentVariant.value as Recruitment)
                        2 ->
                            RecruitmentMapper.map(document, documentVariant.value as CivilContract)
                        6 ->
                            TransferMapper.map(document, documentVariant.value as PositionChange)
                        0 ->
                            ChangingAccrualMapper.map(document, documentVariant.value as SalaryChange)
                        7 ->
                            IndexationMapper.map(document, documentVariant.value as Indexation)
                        8 ->
                            CadresOtherMapper.map(document, documentVariant.value as CadresOther)
                        // Any code after this without a branch, such as 3, a negative code or one
                        // above 9, takes the else path and gets the common-info-only document,
                        // like a missing variant.
                        9 ->
                            AdditionalAgreementMapper.map(document, documentVariant.value as CadresAgreement)
                        else -> mapRpDocOnly(document)
                    }
            }
}
