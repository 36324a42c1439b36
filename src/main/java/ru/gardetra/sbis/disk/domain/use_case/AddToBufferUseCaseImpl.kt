/*
 * Attaches local files to the clipboard buffer through the buffer attach service and, on request,
 * shows a one-file or several-files toast. The toast goes out on the main dispatcher only after
 * the attach call has returned its UUIDs.
 */
package ru.gardetra.sbis.disk.domain.use_case

import dagger.Reusable
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.android_ext_decl.SubstitutableStringResource
import ru.gardetra.sbis.attachments.decl.v2.BufferListParams
import ru.gardetra.sbis.design.files_picker.decl.SbisPickedItem
import ru.gardetra.sbis.disk.R
import ru.gardetra.sbis.disk.buffer.list_component.BufferAttachService
import ru.gardetra.sbis.disk.common.ui.PopupNotificationDelegate
import ru.gardetra.sbis.disk.decl.buffer.AddToBufferUseCase

/**
 * Реализация use-case "Добавить файлы в Буфер обмена".
 */
@Reusable
internal class AddToBufferUseCaseImpl @Inject constructor(
    private val bufferAttachService: BufferAttachService,
    private val popupNotificationDelegate: PopupNotificationDelegate
) : AddToBufferUseCase {

    /**
     * Each URI string is wrapped as a local picked file, and the UUIDs from the attach call are
     * returned unchanged.
     */
    override suspend fun addFilesToBuffer(fileUriList: List<String>, withNotify: Boolean): List<UUID> {
        val params = BufferListParams(isOnlyRecentlyAdded = false)
        val uuids = bufferAttachService
            .attach(params, fileUriList.map { SbisPickedItem.LocalFile(it) }, false)

        if (withNotify) {
            // The popup delegate is called on the main dispatcher.
            withContext(Dispatchers.Main) {
                popupNotificationDelegate.pushToastWithSubstitutions(
                    (
                        if (fileUriList.size == 1) {
                            // The singular message is used only for exactly one URI; an empty list
                            // also gets the several-files message.
                            R.string.docview_adding_to_buffer_one_file_toast_message
                        } else {
                            R.string.docview_adding_to_buffer_several_files_toast_message
                        }
                    )
                )
            }
        }

        // Returned whether or not a toast was shown.
        return uuids
    }
}
