package ru.gardetra.sbis.communication_decl.selection

import java.io.Serializable

/**
 * Сценарий экрана выбора.
 */
interface SelectionUseCase : Serializable
