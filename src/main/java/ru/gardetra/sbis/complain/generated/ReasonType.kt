/*
 * Complaint reasons; ComplainServiceImpl maps callers' reasons here by name.
 */
package ru.gardetra.sbis.complain.generated

import androidx.annotation.Keep

/**
 * Причина жалобы.
 */
@Keep
enum class ReasonType {
    FRAUD,
    SPAM,
    ANGRY,
    APPLICATION_ISSUE,
    OTHER
}
