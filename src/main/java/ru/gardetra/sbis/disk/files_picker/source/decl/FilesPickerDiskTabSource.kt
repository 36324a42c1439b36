package ru.gardetra.sbis.disk.files_picker.source.decl

import android.view.View
import ru.gardetra.sbis.design.theme.res.PlatformSbisString

/** Таб Диск */
interface FilesPickerDiskTabSource {

    /** Название */
    val title: PlatformSbisString

    /** Contents view */
    val pickerView: View
}
