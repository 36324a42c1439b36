package ru.gardetra.sbis.communication_decl.selection.options

import java.io.Serializable

/**
 * DTO, содержащий [SelectionOptionsFactory], фабрику, принимающая список контактов персоны, определяющей
 * расширенный список способов взаимодействия с персоной.
 */
data class SelectionOptionsConfig(val factory: SelectionOptionsFactory) : Serializable
