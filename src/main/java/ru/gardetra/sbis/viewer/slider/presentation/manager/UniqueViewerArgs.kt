package ru.gardetra.sbis.viewer.slider.presentation.manager

import ru.gardetra.sbis.viewer.decl.viewer.ViewerArgs

/**
 * Модель данных с информацией для построения просмотровщика: аргументы, необходимые для построения вьюера
 * и индекс для формирования уникальной ссылки.
 *
 * @property args - модель данных с аргументами для построения просмотровщика
 * @property copyIndex - индекс копии
 *
 * @see [ViewerArgs]
 */
internal data class UniqueViewerArgs(
    val args: ViewerArgs,
    val copyIndex: Int
) {
    /**
     * Идентификатор, который формируется исходя из идентификатора, переданного в [args]
     * и индекса копии [copyIndex]
     */
    val id: String
        get() = args.id + if (copyIndex > 0) "#$copyIndex" else ""
}
