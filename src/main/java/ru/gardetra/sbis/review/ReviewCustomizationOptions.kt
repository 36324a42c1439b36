package ru.gardetra.sbis.review

import ru.gardetra.sbis.review.triggers.OrTrigger
import ru.gardetra.sbis.review.triggers.ReviewTrigger

/**
 * Настройки [ReviewPlugin].
 *
 * @property trigger условие, при котором запрашивается отзыв; по умолчанию не срабатывает никогда
 */
class ReviewCustomizationOptions internal constructor() {
    var trigger: ReviewTrigger = OrTrigger()
}
