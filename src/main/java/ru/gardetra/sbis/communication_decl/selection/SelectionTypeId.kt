package ru.gardetra.sbis.communication_decl.selection

import kotlin.jvm.JvmInline

/**
 * Идентификтор [SelectionType]
 *
 * @property value идентификатор
 */
@JvmInline
value class SelectionTypeId(
    val value: String
)
