/*
 * Chooses and builds the detail model for a staff document from its variant's stored type.
 * mapFromController sends documents without a variant to the document-only factory and type 7 to
 * mapIndexation, which picks one of three factories by subtype. Every other type goes through the
 * factories table. Each factory sits behind a dagger Lazy, so only the factories for types
 * actually mapped get created. The companion's mapCommonInfo builds the header block that the
 * per-type object mappers share.
 */
package ru.gardetra.sbis.cadres_documents.document_detail.cadres.mappers

import dagger.Lazy
import ru.gardetra.sbis.cadres_documents.document_detail.cadres.CadresDocumentModel
import ru.gardetra.sbis.cadres_documents.document_detail.cadres.models.AbstractCadresDocument
import ru.gardetra.sbis.cadres_documents.document_detail.cadres.models.AdditionalAgreement
import ru.gardetra.sbis.cadres_documents.document_detail.cadres.models.CadresOther
import ru.gardetra.sbis.cadres_documents.document_detail.cadres.models.ChangeConditionClass
import ru.gardetra.sbis.cadres_documents.document_detail.cadres.models.ChangePositionAccruals
import ru.gardetra.sbis.cadres_documents.document_detail.cadres.models.ChangingAccrual
import ru.gardetra.sbis.cadres_documents.document_detail.cadres.models.CivilAddAgreement
import ru.gardetra.sbis.cadres_documents.document_detail.cadres.models.CivilContract
import ru.gardetra.sbis.cadres_documents.document_detail.cadres.models.Dismissal
import ru.gardetra.sbis.cadres_documents.document_detail.cadres.models.Holiday
import ru.gardetra.sbis.cadres_documents.document_detail.cadres.models.Indexation
import ru.gardetra.sbis.cadres_documents.document_detail.cadres.models.Order
import ru.gardetra.sbis.cadres_documents.document_detail.cadres.models.Recruitment
import ru.gardetra.sbis.cadres_documents.document_detail.cadres.models.ServiceAcceptanceAct
import ru.gardetra.sbis.cadres_documents.document_detail.cadres.models.Transfer
import ru.gardetra.sbis.cadres_documents.document_detail.cadres.models.additional.FullName
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.staffdoc.generated.IndexationSubType
import ru.gardetra.sbis.staffdoc.generated.StaffDocument
import java.util.Date

/**
 * Маппер для создания различных типов кадровых документов.
 */
class CadresModelMapper(
    private val rpDocOnlyFactory: Lazy<CadresDocumentModel.Factory<AbstractCadresDocument.RpDocumentOnly>>,
    changingAccrualFactory: Lazy<CadresDocumentModel.Factory<ChangingAccrual>>,
    recruitmentFactory: Lazy<CadresDocumentModel.Factory<Recruitment>>,
    civilContractFactory: Lazy<CadresDocumentModel.Factory<CivilContract>>,
    serviceAcceptanceActFactory: Lazy<CadresDocumentModel.Factory<ServiceAcceptanceAct>>,
    dismissalFactory: Lazy<CadresDocumentModel.Factory<Dismissal>>,
    holidayFactory: Lazy<CadresDocumentModel.Factory<Holiday>>,
    transferFactory: Lazy<CadresDocumentModel.Factory<Transfer>>,
    cadresOtherFactory: Lazy<CadresDocumentModel.Factory<CadresOther>>,
    additionalAgreementFactory: Lazy<CadresDocumentModel.Factory<AdditionalAgreement>>,
    orderFactory: Lazy<CadresDocumentModel.Factory<Order>>,
    civilAddAgreementFactory: Lazy<CadresDocumentModel.Factory<CivilAddAgreement>>,
    private val indexationFactory: Lazy<CadresDocumentModel.Factory<Indexation>>,
    private val changeConditionClassFactory: Lazy<CadresDocumentModel.Factory<ChangeConditionClass>>,
    private val changePositionAccrualsFactory: Lazy<CadresDocumentModel.Factory<ChangePositionAccruals>>
) {

    /**
     * Lets table entries and the indexation fields be invoked alike. Dagger's Lazy.get creates the
     * factory on first use and returns the same instance afterwards.
     */
    private fun Lazy<out CadresDocumentModel.Factory<out AbstractCadresDocument>>.create(document: StaffDocument): CadresDocumentModel {
        return get().create(document)
    }

    /**
     * Maps type codes to factories. Code 7 is absent because indexation is routed by subtype, and
     * codes without an entry take the unknown-type path in mapFromController. The constructor
     * parameters listed here are held only through this map.
     */
    private val factories: Map<Int, Lazy<out CadresDocumentModel.Factory<out AbstractCadresDocument>>> =
        mapOf(
            0 to changingAccrualFactory,
            1 to recruitmentFactory,
            2 to civilContractFactory,
            3 to serviceAcceptanceActFactory,
            4 to dismissalFactory,
            5 to holidayFactory,
            6 to transferFactory,
            8 to cadresOtherFactory,
            9 to additionalAgreementFactory,
            10 to orderFactory,
            11 to civilAddAgreementFactory,
        )

    private fun mapIndexation(
        document: StaffDocument,
        indexation: ru.gardetra.sbis.staffdoc.generated.Indexation
    ): CadresDocumentModel {
        // A null subtype throws instead of falling back, unlike an unknown type in
        // mapFromController. For example, subtype CONDITION_CLASS yields the ChangeConditionClass
        // model.
        return when (indexation.subType) {
            IndexationSubType.INDEXATION -> indexationFactory.create(document)
            IndexationSubType.CONDITION_CLASS -> changeConditionClassFactory.create(document)
            IndexationSubType.POSITION_ACCRUALS -> changePositionAccrualsFactory.create(document)
            null -> {
                throw IllegalStateException("StaffDocument.subType is null!")
            }
        }
    }

    /**
     * Выполняет маппинг staff документа в модель кадрового документа.
     */
    fun mapFromController(document: StaffDocument): CadresDocumentModel {
        // A document with no variant is always shown as the document-only model, before its type
        // is read.
        val documentVariant = document.documentVariant ?: return rpDocOnlyFactory.create(document)
        val type = documentVariant.storedType
        // Тип 7 - индексация, модель выбирается по её подтипу
        if (type == 7) {
            // The variant getter throws for a type 7 document whose value is not an Indexation.
            return mapIndexation(document, documentVariant.fieldIndexation as ru.gardetra.sbis.staffdoc.generated.Indexation)
        }
        // A known code goes straight to its factory. For an unknown one, such as 12, the exception
        // is handed to safeThrow and the document-only model is returned in its place.
        return factories[type]?.create(document) ?: run {
            safeThrow(IllegalStateException("Unknown document type $type!"))
            rpDocOnlyFactory.create(document)
        }
    }

    /**
     * mapCommonInfo lives in the companion so the object mappers can call it without an instance
     * of this class.
     */
    companion object {

        /**
         * Маппит информация использумую для [AbstractCadresDocument].
         */
        fun mapCommonInfo(document: StaffDocument): AbstractCadresDocument.CommonInfo {
            // personInfo is null when the document has no title, and an empty department path list
            // is stored as null, so consumers only see non-empty paths.
            val cadresDocument = document.cadresDocument
            val rpDocument = document.document

            // docNumber is prefixed with the number sign and blank numbers collapse to an empty
            // string, e.g. "15" gives "№ 15" and "  " gives "". A missing date becomes the current
            // time.
            return AbstractCadresDocument.CommonInfo(
                company = cadresDocument.company.orEmpty(),
                docNumber =
                    cadresDocument.docNumber?.takeIf { it.isNotBlank() }?.let { "№ $it" }.orEmpty(),
                docDate = rpDocument.doc.date ?: Date(),
                isDeleted = rpDocument.doc.deleted,
                personInfo = document.title?.let { header ->
                    AbstractCadresDocument.CommonInfo.PersonInfo(
                        fullName = FullName(
                            firstName = header.fullName.name.orEmpty(),
                            lastName = header.fullName.surname.orEmpty(),
                            patronymicName = header.fullName.patronymic.orEmpty(),
                        ),
                        departmentPathList = header.departmentPathList.takeUnless { it.isEmpty() },
                        position = header.position,
                        photoUrl = header.photoUri,
                        personDecoration = header.personDecoration,
                    )
                },
                personUuid = rpDocument.face1Face?.uuid
            )
        }
    }
}
