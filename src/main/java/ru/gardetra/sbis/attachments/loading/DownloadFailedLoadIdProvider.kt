/*
 * Gets a load id from the loading manager using the event parameters fixed at construction, not
 * the invocation argument.
 */
package ru.gardetra.sbis.attachments.loading

import java.util.UUID

private class DownloadFailedLoadIdProvider(
    private val attachmentsLoadingManager: AttachmentsLoadingManagerImpl,
    private val eventParams: HashMap<String, String>
) : (HashMap<String, String>) -> UUID {

    override fun invoke(params: HashMap<String, String>) =
        attachmentsLoadingManager.getLoadId(eventParams)
}
