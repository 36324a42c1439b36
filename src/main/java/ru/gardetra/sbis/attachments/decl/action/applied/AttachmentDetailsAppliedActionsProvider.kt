/*
 * Supplies the list of applied actions to an attachment through a suspending call, and is
 * Parcelable so the source itself can be passed through a Parcel. The companion's by returns null
 * for an empty list instead of an empty provider.
 */
package ru.gardetra.sbis.attachments.decl.action.applied

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Источник применяемых действий к вложению.
 */
interface AttachmentDetailsAppliedActionsProvider : Parcelable {

    /** Предоставить список применяемых действий. */
    suspend fun provideAttachmentDetailsAppliesActions(): List<AttachmentDetailsAppliedAction>

    companion object {

        fun by(appliedActions: List<AttachmentDetailsAppliedAction>): AttachmentDetailsAppliedActionsProvider? {
            // For example, by(emptyList()) returns null, while a list of two actions yields a
            // Default holding both.
            return if (appliedActions.isNotEmpty()) Default(appliedActions) else null
        }

    }

    @Parcelize
    class Default(private val appliedActions: List<AttachmentDetailsAppliedAction>) : AttachmentDetailsAppliedActionsProvider {
        /**
         * Returns the list given at construction without suspending.
         */
        override suspend fun provideAttachmentDetailsAppliesActions() = appliedActions
    }

}
