package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep
import java.util.UUID

/** Действия подписания для вложений */
@Keep
data class SignActions(
    var attachments: ArrayList<UUID> = arrayListOf()
)
