package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.store

/**
 * Правила кейсов.
 * */
enum class RuleCase {

    /** Удалить графика */
    DELETE,

    /** Создать графика */
    CREATE,

    SAVE_EXIT,

    DELETE_PLAN,

    CREATE_PLAN,

    /**
     * Declaration order sets ordinal() and values() order; reordering changes both.
     */
    PASSAGE_GO,

    /** Ничего не делать */
    NONE
}
