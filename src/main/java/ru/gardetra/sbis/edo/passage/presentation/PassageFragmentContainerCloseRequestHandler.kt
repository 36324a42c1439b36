package ru.gardetra.sbis.edo.passage.presentation

/**
 * Обработчик запроса контейнера на закрытие фрагмента.
 */
internal val PassageFragment.containerCloseRequestHandler: (() -> Unit) -> Unit
    get() = ::onContainerCloseRequested
