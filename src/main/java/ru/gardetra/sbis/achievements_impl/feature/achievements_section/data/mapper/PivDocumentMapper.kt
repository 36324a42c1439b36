/*
 * Converts PIV documents from the controller into AchievementDocument domain models, and converts
 * them back. map handles an existing document. It delegates the rp document to RpDocumentMapper,
 * employees to EmployeeMapper and the fund to FundMapper, and converts amounts with the private
 * ValuesSpecs extensions. mapForCreate builds the starting model for a new document of a given
 * type, with no rp document and a one-unit default reward. mapToController goes the other way: it
 * takes the current PivDocument as a base and overlays only the fields the domain model may
 * change.
 */
package ru.gardetra.sbis.achievements_impl.feature.achievements_section.data.mapper

import java.util.Date

import javax.inject.Inject

import ru.gardetra.sbis.achievements_impl.feature.achievements_section.data.model.AchievementDocument
import ru.gardetra.sbis.achievements_impl.feature.achievements_section.data.model.PivEmployeeListData
import ru.gardetra.sbis.achievements_impl.feature.achievements_section.data.model.RewardModel
import ru.gardetra.sbis.achievements_impl.feature.achievements_section.data.model.TotalRewardModel
import ru.gardetra.sbis.achievements_impl.feature.achievements_section.data.model.VirtualCoinInfo
import ru.gardetra.sbis.achievements_impl.feature.publication.domain.entity.mapToDomain
import ru.gardetra.sbis.achievements_impl.feature.publication.domain.entity.mapFromDomain
import ru.gardetra.sbis.cadres_docs_decl.achievements.AchievementsType
import ru.gardetra.sbis.common.util.UrlUtils
import ru.gardetra.sbis.piv_document.generated.DocTypeEnum
import ru.gardetra.sbis.piv_document.generated.EmployeeList
import ru.gardetra.sbis.piv_document.generated.PivDocument
import ru.gardetra.sbis.piv_document.generated.ValuesSpecs
import ru.gardetra.sbis.piv_document.generated.VirtualCoinSpecs

/**
 * Преобразователь модели [PivDocument] в [AchievementDocument] для бизнес логики.
 */
internal class PivDocumentMapper @Inject constructor(
    private val employeeMapper: EmployeeMapper,
    private val rpDocumentMapper: RpDocumentMapper,
    private val fundMapper: FundMapper,
) {
    /**
     * Only the docType strings of PENALTY and INCENTIVE are accepted. Any other string, including
     * an empty one, throws IllegalArgumentException, so map fails for a document whose rp document
     * carries another type.
     */
    private fun convertDocType(docType: String): AchievementsType {
        return when (docType) {
            AchievementsType.PENALTY.docType -> AchievementsType.PENALTY
            AchievementsType.INCENTIVE.docType -> AchievementsType.INCENTIVE
            else -> throw IllegalArgumentException("Не тип документа ПиВ!")
        }
    }

    /**
     * Builds the domain model for an existing document. Arguments are positional, so their order
     * must match the AchievementDocument constructor. A missing docDate becomes the current time,
     * and a missing hasDocflow or canGiveYourself becomes false.
     */
    fun map(document: PivDocument): AchievementDocument {
        // Both rpDocument and docUuid must be non-null, or the !! operators throw
        // NullPointerException. The achievement type comes from the mapped rp document's doc.type,
        // while employees and amounts still use document.docType.
        val rpDocument = rpDocumentMapper.map(document.rpDocument!!)
        return AchievementDocument(
            document.docUuid!!,
            document.docId,
            document.foundationDocUuid,
            rpDocument,
            convertDocType(rpDocument.doc.type),
            if (document.rpDocument == null) "" else document.rpDocument?.regulation?.title ?: "",
            document.name,
            document.calcMonth,
            document.docDate ?: Date(),
            document.authorUuid,
            document.authorName,
            document.authorPhotoUrl,
            document.authorPhotoDecoration.map(document.authorName),
            document.authorPosition,
            document.comment,
            UrlUtils.checkAndFormatUrlWithHost(document.badge).orEmpty(),
            PivEmployeeListData(
                anchor = employeeMapper.mapToDomain(document.employees.anchor),
                haveMore = document.employees.haveMore,
                employees = employeeMapper.map(document.employees.result, document.docType),
                totalCount = document.employees.totalCount
            ),
            document.totalValues.map(document.docType, document.virtualCoinInfo),
            document.isAuto,
            document.isSalaryConnected,
            VirtualCoinInfo(
                name = document.virtualCoinInfo.name.orEmpty(),
                icon = document.virtualCoinInfo.icon.orEmpty(),
                type = document.virtualCoinInfo.type?.map(),
                cost = document.virtualCoinInfo.cost
            ),
            document.fund?.let { fundMapper.map(it) },
            document.canSelectOtherFund,
            document.kindId,
            document.minValues.map(document.docType),
            document.maxValues.map(document.docType),
            document.canEdit,
            document.hasDocflow ?: false,
            document.canGiveYourself ?: false,
            document.publishSettings?.apply {
                // apply sets id on the input's own publishSettings object before mapping, so the
                // domain publish settings carry docId and the passed-in PivDocument is changed as
                // well.
                id = document.docId
            }?.mapToDomain()
        )
    }

    /**
     * Создание инициализационной модели документа.
     */
    fun mapForCreate(document: PivDocument, docType: AchievementsType): AchievementDocument {
        // Computed first because its reward is then copied with a default quantity.
        val totalRewardModel = document.totalValues.map(document.docType, document.virtualCoinInfo)
        // Unlike map, this maps no rp document and takes the type from the caller. Regulation is
        // read directly from document.regulation, haveMore is forced to false, and employees go
        // through mapForCreate with the whole document. The reward quantity becomes
        // DEFAULT_MIN_QUANTITY and virtualCoin becomes that quantity times the coin cost,
        // truncated to Long: a cost of 2.5 gives 2, and a null cost gives 0.
        return AchievementDocument(
            document.docUuid!!,
            document.docId,
            document.foundationDocUuid,
            null,
            docType,
            document.regulation,
            document.name,
            document.calcMonth,
            document.docDate ?: Date(),
            document.authorUuid,
            document.authorName,
            document.authorPhotoUrl,
            document.authorPhotoDecoration.map(document.authorName),
            document.authorPosition,
            document.comment,
            UrlUtils.checkAndFormatUrlWithHost(document.badge).orEmpty(),
            PivEmployeeListData(
                anchor = employeeMapper.mapToDomain(document.employees.anchor),
                haveMore = false,
                employees = employeeMapper.mapForCreate(document.employees.result, document),
                totalCount = document.employees.totalCount
            ),
            totalRewardModel.copy(
                rewardModel = totalRewardModel.rewardModel.copy(
                    virtualCoin = (DEFAULT_MIN_QUANTITY * (document.virtualCoinInfo.cost ?: NO_VALUE)).toLong(),
                    quantity = DEFAULT_MIN_QUANTITY
                )
            ),
            document.isAuto,
            document.isSalaryConnected,
            VirtualCoinInfo(
                name = document.virtualCoinInfo.name.orEmpty(),
                icon = document.virtualCoinInfo.icon.orEmpty(),
                type = document.virtualCoinInfo.type?.map(),
                cost = document.virtualCoinInfo.cost
            ),
            document.fund?.let { fundMapper.map(it) },
            document.canSelectOtherFund,
            document.kindId,
            document.minValues.map(document.docType),
            document.maxValues.map(document.docType),
            document.canEdit,
            document.hasDocflow ?: false,
            document.canGiveYourself ?: false,
            document.publishSettings?.apply {
                id = document.docId
            }?.mapToDomain()
        )
    }

    /**
     * Converts the edited domain model back for the controller, with documentCurr as the base.
     * Only calcMonth, authorComment, fund, foundationDocUuid, publishSettings and the employee
     * list come from document; every other field is copied unchanged from documentCurr. Arguments
     * are positional, so their order must match the PivDocument constructor.
     */
    fun mapToController(document: AchievementDocument, documentCurr: PivDocument): PivDocument {
        // The resulting EmployeeList gets this list's size as its count, while haveMore and anchor
        // are kept from documentCurr.
        val employees = employeeMapper.mapToController(document.employeesData.employees)
        return PivDocument(
            documentCurr.rpDocument,
            documentCurr.docId,
            documentCurr.docUuid,
            documentCurr.name,
            documentCurr.regulation,
            documentCurr.kindId,
            documentCurr.docType,
            documentCurr.docTypeName,
            document.calcMonth,
            documentCurr.docDate,
            documentCurr.authorUuid,
            documentCurr.authorName,
            documentCurr.authorPhotoUrl,
            documentCurr.authorPhotoDecoration,
            documentCurr.authorPosition,
            document.authorComment,
            documentCurr.commentJson,
            documentCurr.badge,
            documentCurr.virtualCoinInfo,
            documentCurr.totalValues,
            document.fund?.toControllerModel(),
            documentCurr.docLink,
            documentCurr.isAuto,
            documentCurr.canEdit,
            documentCurr.canSelectOtherFund,
            documentCurr.minValues,
            documentCurr.maxValues,
            document.foundationDocUuid,
            documentCurr.hasDocflow,
            documentCurr.canGiveYourself,
            documentCurr.formatSettings,
            document.publishSettings?.mapFromDomain(),
            documentCurr.isSalaryConnected,
            EmployeeList(
                employees,
                employees.size,
                documentCurr.employees.haveMore,
                documentCurr.employees.anchor
            )
        )
    }

    /**
     * Copies the four amounts unchanged and converts the doc type with mapDocType. Used for the
     * totals and for the min and max limits.
     */
    private fun ValuesSpecs.map(dte: DocTypeEnum) = RewardModel(
        money = money,
        virtualCoin = virtualCoin,
        percent = percent,
        quantity = quantity,
        docType = dte.mapDocType()
    )

    /**
     * Adds the virtual coin icon after UrlUtils formats it with the host, and uses an empty string
     * when that result is null.
     */
    private fun ValuesSpecs.map(dte: DocTypeEnum, virtualCoinSpeces: VirtualCoinSpecs) = TotalRewardModel(
        rewardModel = map(dte),
        virtualCoinIcon = UrlUtils.checkAndFormatUrlWithHost(virtualCoinSpeces.icon).orEmpty(),
    )
}
