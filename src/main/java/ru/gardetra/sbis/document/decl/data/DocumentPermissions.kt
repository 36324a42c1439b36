package ru.gardetra.sbis.document.decl.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Права доступа пользователя.
 *
 * @param canEdit признак редактирования опции canEdit
 * @param canDelete признак редактирования опции canDelete
 * @param canPost признак редактирования опции canPost
 * @param canRecover признак редактирования опции canRecover
 * @param canRead признак редактирования опции canRead
 * @param canChangeResponsible признак редактирования опции canChangeResponsible
 * @param canCopy признак редактирования опции canCopy
 * @param canColorMark признак редактирования опции canColorMark
 * @param canPlusMark признак редактирования опции canPlusMark
 * @param canImportanceFlag признак редактирования опции canImportanceFlag
 * @param canCloseEdit признак редактирования опции canCloseEdit
 * @param canCancellation признак редактирования опции canCancellation
 * @param canBindAttachments признак редактирования опции canBindAttachments
 * @param canViewTimeline признак редактирования опции canViewTimeline
 */
@Parcelize
data class DocumentPermissions(
    val canEdit: Boolean,
    val canDelete: Boolean,
    val canPost: Boolean,
    val canRecover: Boolean,
    val canRead: Boolean,
    val canChangeResponsible: Boolean,
    val canCopy: Boolean,
    val canColorMark: Boolean,
    val canPlusMark: Boolean,
    val canImportanceFlag: Boolean,
    val canCloseEdit: Boolean,
    val canCancellation: Boolean,
    val canBindAttachments: Boolean,
    val canViewTimeline: Boolean
) : Parcelable
