/*
 * Opens a profile for the clicked UUID, or for the contractor's uuid when none is given; with
 * neither, nothing happens.
 */
package ru.gardetra.sbis.document

import java.util.UUID
import ru.gardetra.sbis.task_common.data.TaskRead

internal class ProfileClickListener(
    private val taskRead: TaskRead,
    private val presenter: DocumentPresenter
) : (UUID?) -> Unit {
    override fun invoke(uuid: UUID?) {
        (uuid
            ?.toString()
            ?: taskRead.contractor?.uuid)
            ?.let { presenter.openProfile(it) }
    }
}
