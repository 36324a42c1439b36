package ru.gardetra.sbis.consultations.generated

import androidx.annotation.Keep

/** Тип чатов поддержки */
@Keep
enum class SupportChatsType {
    SABY_SUPPORT,
    CLIENT_SUPPORT,
    SABYGET
}
