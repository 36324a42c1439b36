/*
 * Parcelable snapshot of a linked document: its ids, cloud and source keys, brief, URL, order,
 * sync and flow states, and its LinkedDocumentType.
 */
package ru.gardetra.sbis.document.decl.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.Date
import java.util.UUID

/**
 * Only mainInfo, date and dRStates may be null; every other field is required.
 */
@Parcelize
data class LinkedDocument(
    val id: Long,
    val cloudId: Long,
    val uuid: UUID,
    val sourceCloudId: Long,
    val sourceUuid: UUID,
    val docType: String,
    val brief: String,
    val url: String,
    val order: Int,
    val syncState: Short,
    val mainInfo: DocumentMainInfo?,
    val date: Date?,
    val docState: DocFlowState,
    val dRStates: Long?,
    val type: LinkedDocumentType
) : Parcelable
