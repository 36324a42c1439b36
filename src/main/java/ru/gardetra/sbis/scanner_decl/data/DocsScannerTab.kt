package ru.gardetra.sbis.scanner_decl.data

import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPickerTab
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.sabyfonts.SabyFontIcon
import ru.gardetra.sbis.sabyfonts.SabyIcon
import ru.gardetra.sbis.scanner_decl.R

/**
 * Implementation of [SbisFilesPickerTab], which describe DocScanner tab in Hub of FilesPicker
 */
@Parcelize
internal class DocsScannerTab : SbisFilesPickerTab.Applied {

    /**
     * Tab id to distinguish them.
     */
    override val id: String = "DocScannerTab"

    /**
     * Icon for tab representation.
     */
    override val icon: SabyFontIcon = SabyIcon.Icon.photo

    /**
     * Title text for tab representation.
     */
    override val title: PlatformSbisString = PlatformSbisString.Res(R.string.scanner_decl_files_picker_tab_title)
}
