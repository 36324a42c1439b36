/*
 * Reads the article uuid from notification JSON; both knowledge mappers use it to decide whether
 * the card can be opened.
 */
package ru.gardetra.sbis.notification_ui.data.mapper.notification.knowledge

import java.util.UUID
import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.common.util.UUIDUtils

private const val ARTICLE_KEY = "articleUuid"

internal fun JsonViewModel.getArticleUuid(): UUID? = UUIDUtils.fromString(getAsStringNonEmpty(ARTICLE_KEY))
