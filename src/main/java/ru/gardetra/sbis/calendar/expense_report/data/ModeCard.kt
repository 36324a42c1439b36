package ru.gardetra.sbis.calendar.expense_report.data

/**
 * Используется для установки режима отображения карточки авансового отчета
 * */
enum class ModeCard {
    /**
     * NONE is a mode value in its own right, next to VIEW, CREATE and EDIT.
     */
    VIEW, CREATE, EDIT, NONE
}
