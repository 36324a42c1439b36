package ru.gardetra.sbis.achievements.feature.document.domain.common.document

import android.os.Parcelable
import java.util.Date
import java.util.UUID

import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.achievements.feature.document.domain.common.CommentInfo
import ru.gardetra.sbis.achievements.feature.document.domain.common.RegulationInfo
import ru.gardetra.sbis.achievements.feature.document.domain.common.fund.Fund
import ru.gardetra.sbis.achievements.feature.document.domain.common.fund.FundInteractType
import ru.gardetra.sbis.achievements.feature.document.domain.common.publication.PublicationInfo
import ru.gardetra.sbis.achievements.feature.document.domain.common.recipients.Recipient
import ru.gardetra.sbis.achievements.feature.document.domain.common.recipients.RecipientType
import ru.gardetra.sbis.achievements.feature.document.domain.common.reward.Reward
import ru.gardetra.sbis.cadres_docs_decl.achievements.AchievementsType
import ru.gardetra.sbis.communication_decl.selection.recipient.RecipientSelectionUseCase
import ru.gardetra.sbis.docflow.generated.RpDocument

/**
 * Модель документа достижения.
 *
 * @property achievementUUID                UUID документа достижения.
 * @property rpDocument                     Документ от БЛ.
 * @property kindId                         Идентификатор вида достижения.
 * @property badgeUrl                       Ссылка на изображение.
 * @property name                           Название.
 * @property company                        Компания-источник.
 * @property regulationInfo                 Информация о регламенте и планировании.
 * @property comment                        Информация по комментированию документа.
 * @property values                         Величина вознаграждения.
 * @property maxValues                      Максимально возможные значения вознаграждения.
 * @property minValues                      Минимально возможные значения вознаграждения.
 * @property calculationMonth               Месяц начисления.
 * @property fund                           Фонд.
 * @property publicationInfo                Информация по публикации документа.
 * @property additionalFields               Дополнительные поля.
 * @property totalRecipientsAmount          Общее количество получателей.
 * @property alreadyLoadedRecipients        Уже подгруженные получатели.
 * @property recipientType                  Тип получателя.
 * @property properties                     Свойства документа.
 * @property notLoadedRecipientsCount       Количество неподгруженных получателей.
 */
@Parcelize
data class AchievementDocument(

    val achievementUUID: UUID,
    val rpDocument: RpDocument,

    val kindId: Long = 0,
    val name: String = "",
    val company: Company? = null,
    val regulationInfo: RegulationInfo = RegulationInfo("", AchievementsType.INCENTIVE),

    val calculationMonth: Date? = null,
    val badgeUrl: String = "",

    val comment: CommentInfo = CommentInfo("", ""),
    val values: Reward? = null,
    val maxValues: RewardBounds? = null,
    val minValues: RewardBounds? = null,
    val fund: Fund? = null,

    val totalRecipientsAmount: Long = 0,
    val alreadyLoadedRecipients: List<Recipient> = emptyList(),
    val recipientType: RecipientType = RecipientType.Employee(
        selectionUseCaseFactory = { RecipientSelectionUseCase.AchievementsRecipients(company?.id) }
    ),

    val publicationInfo: PublicationInfo? = null,

    val properties: Properties = Properties(),
) : Parcelable {

    // Computed once at construction and skipped when parcelling; the constructor runs again on
    // unparcel and on copy(), so the value follows the current fields. Example: 10 total with 3
    // loaded gives 7.
    @IgnoredOnParcel
    val notLoadedRecipientsCount = totalRecipientsAmount - alreadyLoadedRecipients.size

    val additionalFields get() = rpDocument.additionalFields

    val canAddRecipients get() = properties.canAddRecipients

    // False when the document carries no permissions.
    val canBindAttachments get() = doc.permissions?.canBindAttachments ?: false

    // False when the document carries no permissions.
    val canEdit get() = doc.permissions?.canEdit ?: false

    val canEditCalculationMonth get() = properties.canEditCalculationMonth

    val canExecutePassage get() = rpDocument.canExecutePassage

    val canSelectOtherFund get() = properties.canSelectOtherFund

    // Empty string when no company is set.
    val companyName get() = company?.name ?: ""

    val doc get() = rpDocument.doc

    val hasCompany: Boolean get() = company != null

    val commentIsEmpty get() = comment.isEmpty

    // A document without a fund reports NO_FUND instead of null.
    val fundInteractType get() = fund?.interactType ?: FundInteractType.NO_FUND

    val lastRecipient get() = alreadyLoadedRecipients.lastOrNull()

    val regulationName get() = regulationInfo.name

    // Builds a new DocFace on every access and turns missing position, department and url into
    // empty strings; null when the document has no responsible face.
    val responsibleFace
        get() = rpDocument.responsibleFace?.let {
            DocFace(
                uuid = it.uuid,
                fullName = it.fullName,
                position = it.position ?: "",
                department = it.department ?: "",
                photoUrl = it.url ?: "",
            )
        }

    val uuid get() = rpDocument.doc.uuid

    val isAutoAchievement get() = properties.isAutoAchievement

    // Searches only the recipients loaded so far; returns the first match or null.
    fun getRecipientByUUID(uuid: UUID) = alreadyLoadedRecipients.find { it.uuid == uuid }

    fun hasMoreOneRecipient() = alreadyLoadedRecipients.size > 1

    // True while the server reports more recipients than are loaded, so further pages can still be
    // requested.
    fun hasMoreRecipients() = totalRecipientsAmount > alreadyLoadedRecipients.size

    fun hasOnlyOneRecipient() = alreadyLoadedRecipients.size == 1

    fun hasPublicationInfo() = publicationInfo != null

    fun hasRecipients() = alreadyLoadedRecipients.isNotEmpty()

    fun hasResponsibleFace() = rpDocument.responsibleFace != null
}
