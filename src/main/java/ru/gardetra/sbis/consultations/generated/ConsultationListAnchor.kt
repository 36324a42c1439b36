package ru.gardetra.sbis.consultations.generated

import androidx.annotation.Keep

/**
 * Якорь пагинации списка консультаций.
 */
@Keep
class ConsultationListAnchor
