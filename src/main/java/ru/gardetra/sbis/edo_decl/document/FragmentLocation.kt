package ru.gardetra.sbis.edo_decl.document

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/** Местонахождение фрагмента с поделюченным компонентом. */
@Parcelize
enum class FragmentLocation : Parcelable {
    /** В разделе "Задачи". */
    TASKS,
    /** В разделе "Лента". */
    ACTIVITY,
    /** В разделах "Избранное" или "Отправленные". */
    SUB_CONTENT
}
