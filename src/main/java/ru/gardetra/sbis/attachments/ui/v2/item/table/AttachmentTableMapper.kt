/*
 * Maps each AttachmentModel to a list item for the table layout by choosing one of three
 * sub-mappers: folder, file or uploading file. The public constructor builds those mappers from
 * shared dependencies. Every mapper gets the same stateProvider and clickHandler, and each takes
 * its own pool from AttachmentTableViewPools. The context goes to the view-model mappers, and
 * signsClickHandler, swipeMenuConfig and unaccentedProvider go only to the folder and file
 * branches. The upload click handler goes only to the uploading branch, and the preview content
 * builder only to the file and uploading mappers. The internal constructor accepts ready-made
 * mappers instead.
 */
package ru.gardetra.sbis.attachments.ui.v2.item.table

import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel
import ru.gardetra.sbis.attachments.models.v2.base.isFolder
import ru.gardetra.sbis.attachments.models.v2.base.file.AttachmentState
import ru.gardetra.sbis.attachments.ui.preview.preview.AttachmentPreviewContentBuilder
import ru.gardetra.sbis.attachments.ui.v2.handler.AttachmentClickHandler
import ru.gardetra.sbis.attachments.ui.v2.handler.AttachmentSignsClickHandler
import ru.gardetra.sbis.attachments.ui.v2.handler.UploadFileClickHandler
import ru.gardetra.sbis.attachments.ui.v2.item.AttachmentUnaccentedEffectProvider
import ru.gardetra.sbis.attachments.ui.v2.item.table.file.AttachmentTableFileMapper
import ru.gardetra.sbis.attachments.ui.v2.item.table.file.AttachmentTableFileViewHolderHelper
import ru.gardetra.sbis.attachments.ui.v2.item.table.file.AttachmentTableFileViewModelMapper
import ru.gardetra.sbis.attachments.ui.v2.item.table.file.uploading.AttachmentTableUploadingFileMapper
import ru.gardetra.sbis.attachments.ui.v2.item.table.file.uploading.AttachmentTableUploadingFileViewHolderHelper
import ru.gardetra.sbis.attachments.ui.v2.item.table.file.uploading.AttachmentTableUploadingFileViewModelMapper
import ru.gardetra.sbis.attachments.ui.v2.item.table.folder.AttachmentTableFolderMapper
import ru.gardetra.sbis.attachments.ui.v2.item.table.folder.AttachmentTableFolderViewHolderHelper
import ru.gardetra.sbis.attachments.ui.v2.item.table.folder.AttachmentTableFolderViewModelMapper
import ru.gardetra.sbis.attachments.ui.v2.pattern.AttachmentVMMapper
import ru.gardetra.sbis.attachments.ui.v2.pattern.ItemWithSection
import ru.gardetra.sbis.attachments.ui.v2.state.AttachmentStateProvider
import ru.gardetra.sbis.attachments.ui.v2.swipe_menu.AttachmentSwipeConfig
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext

/** @SelfDocumented */
class AttachmentTableMapper internal constructor(
    private val folderMapper: AttachmentTableFolderMapper,
    private val fileMapper: AttachmentTableFileMapper,
    private val uploadingFileMapper: AttachmentTableUploadingFileMapper
) : AttachmentVMMapper<AttachmentModel> {

    /** @SelfDocumented */
    constructor(
        context: SbisThemedContext,
        previewContentBuilder: AttachmentPreviewContentBuilder,
        viewPools: AttachmentTableViewPools,
        clickHandler: AttachmentClickHandler,
        uploadClickHandler: UploadFileClickHandler,
        signsClickHandler: AttachmentSignsClickHandler,
        stateProvider: AttachmentStateProvider,
        swipeMenuConfig: AttachmentSwipeConfig? = null,
        unaccentedProvider: AttachmentUnaccentedEffectProvider? = null
    ) : this(
        folderMapper = AttachmentTableFolderMapper(
            viewHolderHelper = AttachmentTableFolderViewHolderHelper(
                stateProvider = stateProvider,
                clickHandler = clickHandler,
                viewPool = viewPools.folder,
                signsClickHandler = signsClickHandler
            ),
            viewModelMapper = AttachmentTableFolderViewModelMapper(
                context = context,
                swipeMenuConfig = swipeMenuConfig,
                unaccentedProvider = unaccentedProvider
            )
        ),
        fileMapper = AttachmentTableFileMapper(
            viewHolderHelper = AttachmentTableFileViewHolderHelper(
                stateProvider = stateProvider,
                clickHandler = clickHandler,
                viewPool = viewPools.file,
                signsClickHandler = signsClickHandler
            ),
            viewModelMapper = AttachmentTableFileViewModelMapper(
                context = context,
                swipeMenuConfig = swipeMenuConfig,
                unaccentedProvider = unaccentedProvider,
                previewContentBuilder = previewContentBuilder
            )
        ),
        uploadingFileMapper = AttachmentTableUploadingFileMapper(
            viewHolderHelper = AttachmentTableUploadingFileViewHolderHelper(
                stateProvider = stateProvider,
                clickHandler = clickHandler,
                uploadClickHandler = uploadClickHandler,
                viewPool = viewPools.uploadingFile
            ),
            viewModelMapper = AttachmentTableUploadingFileViewModelMapper(
                context = context,
                previewContentBuilder = previewContentBuilder
            )
        )
    )

    /**
     * The choice is made first by the model's state and then, for the default state only, by
     * whether the model is a folder.
     */
    fun mapItem(model: AttachmentModel): Item<out Any, out RecyclerView.ViewHolder> {
        // This when is an expression with no else branch, so the compiler accepts it only while
        // Default and Uploading cover every AttachmentState. Adding a new state kind will require
        // a branch here.
        return when (val state = model.state) {
            is AttachmentState.Default -> when {
                // A folder that is still uploading goes to uploadingFileMapper, because the folder
                // check runs only inside the Default branch.
                model.isFolder() -> folderMapper.map(model, state)
                else -> fileMapper.map(model, state)
            }
            is AttachmentState.Uploading -> uploadingFileMapper.map(model, state)
        }
    }

    /**
     * Implements AttachmentVMMapper by wrapping the chosen item, with only the item argument set
     * on ItemWithSection.
     */
    override fun map(model: AttachmentModel): ItemWithSection {
        return ItemWithSection(item = mapItem(model))
    }
}
