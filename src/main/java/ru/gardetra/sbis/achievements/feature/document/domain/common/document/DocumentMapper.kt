/*
 * Function type turning a generated Document into an AchievementDocument, so a lambda can
 * implement it.
 */
package ru.gardetra.sbis.achievements.feature.document.domain.common.document

import ru.gardetra.sbis.piv_card.generated.Document

internal fun interface DocumentMapper : (Document) -> AchievementDocument
