package ru.gardetra.sbis.edo.passage.base

/**
 * Действие, изменяющее состояние хранилища.
 */
interface Action
