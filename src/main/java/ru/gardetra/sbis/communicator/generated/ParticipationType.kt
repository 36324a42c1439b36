package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep

/** Кто может участвовать в канале */
@Keep
enum class ParticipationType {
    ONLY_EMPLOYEES,
    FOR_ALL
}
