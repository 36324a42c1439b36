package ru.gardetra.sbis.emotion.generated

import androidx.annotation.Keep
import java.util.UUID

/** Автор реакции в коллаже. */
@Keep
data class CollageData(
    /** Идентификатор персоны. */
    var personId: UUID,
    /** Ссылка на фото. */
    var photoUrl: String? = null,
    /** Полное имя. */
    var fullName: String = ""
)
