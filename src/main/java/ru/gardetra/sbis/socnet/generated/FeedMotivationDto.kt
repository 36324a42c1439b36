package ru.gardetra.sbis.socnet.generated

import androidx.annotation.Keep

/**
 * Данные мотивации для построения модели ленты.
 */
@Keep
class FeedMotivationDto
