package ru.gardetra.sbis.document.decl.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.Date
import java.util.UUID
import ru.gardetra.sbis.document.decl.data.additional_fields.AdditionalFields
import ru.gardetra.sbis.document.decl.data.faces.Face
import ru.gardetra.sbis.document.decl.data.passages.Phase

/**
 * Представление регламента в приложении
 *
 * @property id идентификатор в локальной бд
 * @property cloudId идентификатор в облаке
 * @property uuid уникальный идентификатор в облаке
 * @property visualRepresentation уникальный идентификатор репрезентативного регламента в облаке
 * @property title [Document.title]
 * @property docType название дефолтного представления загрузки
 * @property branch [Document.branch]
 * @property isBranch [Document.isBranch]
 * @property isInactive [Document.isInactive]
 * @property changeTs [Document.changeTs]
 * @property lastSyncTime [Document.lastSyncTime]
 * @property order порядок сортировки в списке регламентов
 * @property favoriteOrder порядок сортировки в списке избранных регламентов
 * @property isPinned признак того, что регламент закреплен в списке (для сортировки)
 * @property isPostingEnable Признак того, что регламент имеет шаг проведения документа
 * @property isFrequent Признак частого использования регламента
 * @property isRecent Признак того, что регламент был недавно использован пользователем
 * @property isAnyFieldConditional [Document.isAnyFieldConditional]
 * @property isAnyFieldValidateConditional [Document.isAnyFieldValidateConditional]
 * @property isCreationRestricted [Document.isCreationRestricted]
 * @property folderNonEmpty [Document.folderNonEmpty]
 * @property term [Document.term]
 * @property termAgreement [Document.termAgreement]
 * @property externalDocFlow [Document.externalDocFlow]
 * @property creationMode [Document.creationMode]
 * @property allowedAttachOther [Document.allowedAttachOther]
 * @property ruleDocs [Document.ruleDocs]
 * @property additionalFieldsStr [Document.additionalFields]
 * @property additionalFields [Document.additionalFields]
 * @property priorityCloudIds Приоритет регламента, определяет от более конкретных к общим
 * @property extensionJson Кастомные дополнения регламента
 * @property documentExecutors Информация об участниках
 * @property phases Информация об этапах
 * @property postPoints определяет на каком шаге документа нужно кнопку проведения
 * @property buttons Кнопки на всех шагах для данного регламента
 */
@Parcelize
data class Regulation(
    val id: Int,
    val cloudId: Int,
    val uuid: UUID,
    val visualRepresentation: UUID?,
    val title: String,
    val docType: String,
    val branch: UUID?,
    val isBranch: Boolean?,
    val isInactive: Boolean,
    val changeTs: Long?,
    val lastSyncTime: Date?,
    val order: Int,
    val favoriteOrder: Int?,
    val isPinned: Boolean,
    val isPostingEnable: Boolean,
    val isFrequent: Boolean,
    val isRecent: Boolean,
    val isAnyFieldConditional: Boolean,
    val isAnyFieldValidateConditional: Boolean,
    val isCreationRestricted: Boolean,
    val folderNonEmpty: Boolean,
    val termInHours: Double?,
    val term: Date?,
    val termAgreement: Boolean?,
    val externalDocFlow: DocFlowDirection?,
    val creationMode: Short?,
    val allowedAttachOther: RegulationAllowedAttachOther?,
    val ruleDocs: List<RegulationRuleDoc>,
    val additionalFieldsStr: String?,
    val additionalFields: AdditionalFields?,
    val priorityCloudIds: List<Long>,
    val extensionJson: String?,
    val docSettings: String?,
    val documentExecutors: List<Face>,
    val phases: List<Phase>,
    val postPoints: Long,
    val buttons: RegulationButtonsParams
) : Parcelable
