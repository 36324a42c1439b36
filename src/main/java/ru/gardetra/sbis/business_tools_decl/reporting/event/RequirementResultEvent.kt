package ru.gardetra.sbis.business_tools_decl.reporting.event

/**
 * Событие результата обработки требования.
 *
 * @property message сообщение для пользователя
 */
data class RequirementResultEvent(val message: String)
