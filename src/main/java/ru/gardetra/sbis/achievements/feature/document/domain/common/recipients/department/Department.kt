/*
 * Domain recipient for a department, parcelable so it can travel between Android components; its
 * department label is simply its own name.
 */
package ru.gardetra.sbis.achievements.feature.document.domain.common.recipients.department

import java.util.UUID

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.achievements.feature.document.domain.common.recipients.Recipient
import ru.gardetra.sbis.achievements.feature.document.domain.common.recipients.RecipientCommonInfo

@Parcelize
data class Department(
    override val uuid: UUID,
    val name: String,
    val briefInfo: String,
    override val commonInfo: RecipientCommonInfo
) : Recipient() {

    override val department: String
        get() = name

    /**
     * A department has no publication form, so this always returns null.
     */
    override fun toPublicationRecipient(): Nothing? {
        return null
    }

}
