package ru.gardetra.sbis.achievements.feature.document.edo_config.achievement_config.recipients

/**
 * Order value for this extension, named to sit after attachments.
 */
private const val ORDER_AFTER_ATTACHMENTS = 201
