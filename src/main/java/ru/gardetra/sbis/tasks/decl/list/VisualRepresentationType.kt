package ru.gardetra.sbis.tasks.decl.list

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
enum class VisualRepresentationType : Parcelable {
    /**
     * Всплывающее описание
     */
    EDIT_WINDOW,

    /**
     * Аватар исполнителя
     */
    EXECUTOR_SELECTION,

    /**
     * Аватар контрагента
     */
    CONTRACTOR_SELECTION,

    /**
     * Аватар рабочей области
     */
    WORK_AREA_SELECTION
}
