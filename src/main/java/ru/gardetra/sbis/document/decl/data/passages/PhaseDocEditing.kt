package ru.gardetra.sbis.document.decl.data.passages

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes enum constants by name, so renaming one breaks restoring saved state.
 */
@Parcelize
enum class PhaseDocEditing: Parcelable {
    NOBODY,
    EVERYONE,
    EXECUTOR,
    SPECIFIED_FIELDS,
    //Всем кроме указанных полей
    ALL_EXCEPT,
    //По правам сотрудника
    BY_RIGHTS,
    //Текущему пользователю
    CURRENT_USER
}
