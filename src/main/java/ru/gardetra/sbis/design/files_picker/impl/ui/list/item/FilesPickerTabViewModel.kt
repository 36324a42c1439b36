/*
 * Holds what one tab card shows; the secondary constructor maps it from an SbisFilesPickerTab.
 */
package ru.gardetra.sbis.design.files_picker.impl.ui.list.item

import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPickerTab
import ru.gardetra.sbis.design.theme.res.SbisString
import ru.gardetra.sbis.sabyfonts.SabyFontIcon

internal data class FilesPickerTabViewModel(
    val id: String,
    val contentDescription: String,
    val icon: SabyFontIcon,
    val title: SbisString
) {
    /**
     * The tab id is also used as the accessibility content description.
     */
    constructor(tab: SbisFilesPickerTab) : this(
        id = tab.id,
        contentDescription = tab.id,
        icon = tab.icon,
        title = tab.title
    )
}
