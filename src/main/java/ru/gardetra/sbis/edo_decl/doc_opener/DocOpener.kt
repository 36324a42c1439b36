package ru.gardetra.sbis.edo_decl.doc_opener

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Открывает документы: находит подходящую карточку или печатную форму.
 */
interface DocOpener : Feature {

    /** Intent экрана открытия документа. */
    fun createOpenIntent(context: Context, request: OpenDocRequest): Intent

    /** Фрагмент открытия документа для встраивания в экран. */
    fun createOpenerFragment(request: OpenDocRequest): Fragment

    /** Открыть документ в отдельной активности. */
    fun open(context: Context, request: OpenDocRequest)
}
