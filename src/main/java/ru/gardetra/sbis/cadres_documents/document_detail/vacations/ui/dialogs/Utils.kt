package ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.dialogs

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.design_dialogs.dialogs.container.Container

/**
 * Закрывает диалог.
 *
 * Закрывает родительский контейнер, если он [Container.Closeable], иначе родительский [DialogFragment].
 */
internal fun Fragment.close() {
    // A Closeable container wins even if it is also a DialogFragment; with any other parent, or
    // none, nothing happens.
    when (val container = parentFragment) {
        is Container.Closeable -> container.closeContainer()
        is DialogFragment -> container.dismiss()
    }
}
