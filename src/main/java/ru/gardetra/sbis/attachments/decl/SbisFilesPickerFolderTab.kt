/*
 * Describes a files-picker tab for creating a folder, which carries the attachment list parameters
 * it was opened with. @Parcelize generates the parceling code, so listParams is written into the
 * parcel and restored from it along with the tab.
 */
package ru.gardetra.sbis.attachments.decl

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.attachments.decl.v2.params.AttachmentListParams
import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPickerTab
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.sabyfonts.SabyFontIcon
import ru.gardetra.sbis.sabyfonts.SabyIcon

@Parcelize
class SbisFilesPickerFolderTab(
    val listParams: AttachmentListParams,
) : SbisFilesPickerTab.Applied {

    override val id: String = "CreateFolderTab"

    override val icon: SabyFontIcon = SabyIcon.Icon.tFFolder2

    override val title: PlatformSbisString = PlatformSbisString.Res(R.string.attach_decl_files_picker_create_folder_tab_title)
}
