package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep

/** Тип доступа к документу */
@Keep
enum class DocumentAccessType {
    READ,
    EDIT
}
