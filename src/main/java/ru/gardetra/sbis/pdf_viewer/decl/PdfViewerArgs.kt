package ru.gardetra.sbis.pdf_viewer.decl

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Параметры просмотра pdf документа.
 *
 * @property localPath путь к файлу документа на устройстве
 */
@Parcelize
data class PdfViewerArgs(val localPath: String) : Parcelable
