package ru.gardetra.sbis.pdf_viewer.decl

import android.os.Parcelable
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Фабрика фрагмента просмотра pdf документа. Передаётся в аргументах вьюверов вложений, поэтому
 * сама [Parcelable].
 */
interface PdfViewerFragmentFactory : Feature, Parcelable {

    /** Создать фрагмент просмотра документа по [args]. */
    fun create(args: PdfViewerArgs): Fragment
}
