/*
 * Lists four access subject kinds: person, subdivision, role and position.
 */
package ru.gardetra.sbis.attachments_mobile.generated

import androidx.annotation.Keep

@Keep
enum class AccessSubjectType {
    PERSON,
    SUBDIVISION,
    ROLE,
    POSITION
}
