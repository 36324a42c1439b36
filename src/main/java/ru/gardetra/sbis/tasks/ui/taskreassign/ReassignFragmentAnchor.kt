package ru.gardetra.sbis.tasks.ui.taskreassign

/**
 * Типы возможного крепления экрана переадресации.
 */
enum class ReassignFragmentAnchor {
    /**
     * Экран переадресации крепится к кнопке операции.
     */
    OPERATION_BUTTON,

    /**
     * Крепление к отображаемому в данный момент фрагменту не нужно.
     */
    NONE
}
