package ru.gardetra.sbis.docflow.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class Permissions(
        /** Permission for editing */
        var canEdit: Boolean = false,
        /** Permission for removing */
        var canDelete: Boolean = false,
        /** Permission for publishing */
        var canPost: Boolean = false,
        /** Permission for restoration */
        var canRecover: Boolean = false,
        /** Permission for read */
        var canRead: Boolean = false,
        /** Permission for changing the responsible */
        var canChangeResponsible: Boolean = false,
        var canCopy: Boolean = false,
        /** Permission for setting color mark */
        var canColorMark: Boolean = false,
        /** Permission for setting plus-mark */
        var canPlusMark: Boolean = false,
        /** Permission to set the importance flag */
        var canImportanceFlag: Boolean = false,
        /** Permission for closing editing */
        var canCloseEdit: Boolean = false,
        /** Permission for cancellation */
        var canCancelation: Boolean = false,
        /** Permission for binding attachments */
        var canBindAttachments: Boolean = false,
        var canViewTimeline: Boolean = false
) : Parcelable
