package ru.gardetra.sbis.files_selection_pane_decl.data

import android.os.Parcelable

/**
 * Файл, выбранный в панели выбора файлов: [LocalFile] или [SbisDiskFile].
 */
sealed class SbisFile : Parcelable
