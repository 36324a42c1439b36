package ru.gardetra.sbis.edo.passage.base.state

/**
 * Состояние хранилища.
 */
interface State
