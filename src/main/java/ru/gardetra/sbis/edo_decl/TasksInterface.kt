package ru.gardetra.sbis.edo_decl

import androidx.fragment.app.DialogFragment
import io.reactivex.Observable
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Функционал задач, доступный другим модулям.
 */
interface TasksInterface : Feature {

    /** Текущая фаза документа [docId]. */
    fun getCurrentDocPhaseInfo(docId: String): Observable<CurrentPhaseInfo>

    /** Панель переходов по документу [cloudId]. */
    fun newReassignBottomPane(cloudId: Long, isCompact: Boolean, isReadOnly: Boolean, isNested: Boolean): DialogFragment
}
