package ru.gardetra.sbis.document.decl.data

import android.os.Parcelable
import java.math.BigDecimal
import java.util.Date
import java.util.UUID
import kotlinx.parcelize.Parcelize
import org.joda.time.LocalTime

/**
 * Класс документа.
 *
 * @property docId идентификатор документа.
 * @property cloudId идентификатор удалённого документа.
 * @property uuid uuid документа.
 * @property folder идентификатор папки, к которой относится документ.
 * @property folderExtId внешний идентификатор папки, к которой относится документ.
 */
@Parcelize
data class Document(
        val docId: Long,
        val cloudId: Long,
        val uuid: UUID,
        val folder: Long?,
        val folderExtId: String?,
        val isFolder: Boolean,
        val isRead: Boolean,
        val regulation: UUID?,
        val regulationTitle: String?,
        val type: String,
        val subtype: String,
        val number: String?,
        val date: Date?,
        val time: LocalTime?,
        val deleted: Boolean,
        val isDraftInCloud: Boolean?,
        val catalog: UUID?,
        val responsible: UUID?,
        val department: UUID?,
        val ourOrg: UUID?,
        val face1: UUID?,
        val face2: UUID?,
        val face3: UUID?,
        val author: UUID?,
        val marks: List<DocumentMarksFlags>,
        val priority: Short?,
        val params: Map<String, String>,
        val title: String?,
        val creationDate: Date,
        val docState: DocFlowState,
        val signingState: DocFlowState?,
        val syncState: Short,
        val hasChanges: Boolean,
        val flags: Short,
        val extId: String,
        val comments: String?,
        val comment: String?,
        val commentColor: DocumentCommentColor,
        val sum: String?,
        val summ: BigDecimal?,
        val currencySum: BigDecimal?,
        val sumWithoutVAT: BigDecimal?,
        val paidSum: BigDecimal?,
        val currencyPaidSum: BigDecimal?,
        val term: Date?,
        val changedFields: List<String>,
        val mainInfo: DocumentMainInfo?,
        val permissions: DocumentPermissions?,
        val posting: DocumentPosting?,
        val currencyCode: String?,
        val activeEvent: UUID?,
        val addFields: String?,
        val visibleAddFields: List<UUID>,
        val extensionFlags: Long?,
        val printForm: DocumentPrintForm?,
        val extensionStates: Long?,
        val remark: String?,
        val docEditingSettings: String?,
        val objectNameForView: String?,
        val roleUuids: List<UUID>?,
        val hasHiddenCommands: Boolean,
        val hasHiddenTabs: Boolean,
        val hasHiddenAddFields: Boolean,
        val errorText: String?,
        val linksFacesCount: Int?,
        val baseDocCount: Int?,
        val fromSync: DocumentFromSync,
        val asyncTaskError: String?,
        val searchHighlights: Map<DocumentSearchField, List<Pair<Int, Int>>>
) : Parcelable
