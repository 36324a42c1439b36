package ru.gardetra.sbis.personal_documents_common.utils

/**
 * Исключение, сигнализирующее о нарушении правил
 */
class RulesViolationException(
    val messageText: String,
    val hasMandatoryViolation: Boolean,
    val violations: List<String>,
    val urlText: String?,
    val url: String?
) : Exception(messageText)
