package ru.gardetra.sbis.clients_details_common.loader

/**
 * Состояние загрузки одной связи контрагента.
 *
 * @param T Тип загруженных данных связи.
 */
sealed interface RelationState<out T> {
    /**
     * Связь запрошена и не завершилась ошибкой.
     *
     * [value] может быть null.
     */
    data class Loaded<T>(
        val value: T?
    ) : RelationState<T>

    /** Связь не запрашивалась во время загрузки данных. */
    data object NotRequested : RelationState<Nothing>

    /**
     * Загрузка связи завершилась ошибкой.
     *
     * [cause] сохраняет исходную ошибку.
     */
    data class Failed(
        val cause: Throwable
    ) : RelationState<Nothing>
}

/** Значение загруженной связи; null, если связь не запрашивалась или не загрузилась. */
fun <T> RelationState<T>.getValueOrNull(): T? = (this as? RelationState.Loaded<T>)?.value
