/*
 * Supplies the stub content for the buffer file list, chosen only by the stub type. An empty
 * buffer gets its own content built from the no-files icon and a disk string resource, and the
 * other three types reuse the standard StubViewCase content. The class holds no state and is
 * Parcelable, so it can travel in a parcel.
 */
package ru.gardetra.sbis.disk.diskmain.files_picker.files

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.attachments.decl.v2.AttachmentListRightsType
import ru.gardetra.sbis.attachments.decl.v2.AttachmentListStubFactory
import ru.gardetra.sbis.attachments.decl.v2.BufferListParams
import ru.gardetra.sbis.crud3.view.StubType
import ru.gardetra.sbis.design.stubview.ResourceAttributeStubContent
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.disk.R

/**
 * Фабрика заглушек кастомизации компонента списка "Буфер файлов".
 */
@Parcelize
class PickerBufferStubFactory : AttachmentListStubFactory<BufferListParams>, Parcelable {
    /**
     * params, rightsType and refreshListAction are not read, so the result depends only on
     * stubType.
     */
    override fun createStubContentFactory(
        params: BufferListParams?,
        stubType: StubType,
        rightsType: AttachmentListRightsType,
        refreshListAction: () -> Unit
    ): StubViewContent {
        // Used as an expression with no else, so the when must cover every StubType value, and a
        // new value needs a branch here.
        return when (stubType) {
            // Only the NO_FILES icon attribute is reused; the second argument is null and the
            // message comes from the disk module's own string.
            StubType.NO_DATA -> ResourceAttributeStubContent(
                StubViewCase.NO_FILES.iconAttr,
                null,
                R.string.docview_files_content_empty_buffer
            )
            StubType.BAD_FILTER -> StubViewCase.NO_FILTER_RESULTS.getContent()
            StubType.NO_NETWORK -> StubViewCase.NO_CONNECTION.getContent()
            StubType.SERVER_TROUBLE -> StubViewCase.SERVICE_UNAVAILABLE.getContent()
        }
    }
}
