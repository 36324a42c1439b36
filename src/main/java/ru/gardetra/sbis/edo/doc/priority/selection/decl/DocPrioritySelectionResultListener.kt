package ru.gardetra.sbis.edo.doc.priority.selection.decl

import android.os.Parcelable
import ru.gardetra.sbis.edo.doc.priority.ui.vm.DocPriorityVM

/** Обработчик результата выбора приоритета. */
interface DocPrioritySelectionResultListener : Parcelable {

    /** Обработать результат. */
    fun onFragmentResult(result: DocPriorityVM)
}
