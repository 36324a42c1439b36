package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep

/** Тип папки получателей */
@Keep
enum class FolderType {
    COMMON
}
