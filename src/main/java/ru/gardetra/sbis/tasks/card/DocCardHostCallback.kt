package ru.gardetra.sbis.tasks.card

/**
 * Интерфейс обратных вызовов контейнера карточки.
 *
 */
interface DocCardHostCallback {

    /**
     * Вызывается при уничтожении представления.
     */
    fun onDestroyView() = Unit

    /**
     * Вызывается при сохранении состояния.
     */
    fun onSaveInstanceState() = Unit
}
