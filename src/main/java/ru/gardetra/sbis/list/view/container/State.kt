package ru.gardetra.sbis.list.view.container

/**
 * Состояние контейнера списка: что показать и через сколько миллисекунд после смены состояния.
 */
enum class State(val timeDelayBeforeShowMs: Long) {
    /** Список. */
    LIST(0),
    /** Индикатор загрузки. */
    PROGRESS(500),
    /** Заглушка. */
    STUB(300),
    /** Ничего. */
    EMPTY(0)
}
