/*
 * Runs the attach flow for a list: it keeps the latest list params, opens the files picker or the
 * folder creation dialog through the router, and handles picker events. Selected items go to the
 * service with the compression flag and are then reported to the optional callback. The events
 * flow is collected in viewModelScope and stops when the view model is cleared. Params must arrive
 * through onListParamsChanged first; until then selections are dropped, and startAttachProcess
 * throws in debug or logs and returns in release.
 */
package ru.gardetra.sbis.attachments.attachment_list.v2.base.attacher

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.gardetra.sbis.attachments.attachment_list.v2.base.router.AttacherRouter
import ru.gardetra.sbis.attachments.decl.v2.attacher.AttachService
import ru.gardetra.sbis.attachments.decl.v2.attacher.Attacher
import ru.gardetra.sbis.attachments.decl.v2.attacher.AttacherConfig
import ru.gardetra.sbis.attachments.decl.v2.params.AttachmentListParams
import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPickerEvent
import ru.gardetra.sbis.design.utils.isDebug
import timber.log.Timber

internal class AttacherImpl<PARAMS : AttachmentListParams>(
    override val service: AttachService<PARAMS>,
    private val router: AttacherRouter,
    private val config: AttacherConfig<PARAMS>,
    filesPickerEvents: Flow<SbisFilesPickerEvent>
) : Attacher<PARAMS>, ViewModel() {

    private var params: PARAMS? = null

    init {
        filesPickerEvents
            .onEach { event ->
                val p = params ?: return@onEach
                when (event) {
                    is SbisFilesPickerEvent.OnItemsSelected -> {
                        service.attach(p, event.selectedItems, event.compressImages)

                        // The callback gets the same selected items after service.attach returns.
                        config.onAttachedCallback?.onAttached(event.selectedItems)
                    }
                    else -> return@onEach
                }
            }
            .launchIn(viewModelScope)
    }

    override fun onListParamsChanged(params: PARAMS?) {
        this.params = params
    }

    override fun startAttachProcess() {
        // В отладке отсутствие параметров - ошибка, в релизе только логируется
        val p = params ?: run {
            val error = IllegalArgumentException("Required value was null")
            if (isDebug()) throw error
            Timber.e(error)
            null
        } ?: return
        router.showFilesPicker(
            config.filesPickerConfigProvider(p),
            config.filesPickerAppliedTabsProvider(p),
            config.filesPickerCompressStrategy,
            null
        )
    }

    override fun startCreationFolder() {
        // The handler gets the params as they are now, so later onListParamsChanged calls do not
        // reach an already open dialog.
        router.showCreationFolderDialog(AttacherCreateFolderHandler(params, service = service))
    }
}
