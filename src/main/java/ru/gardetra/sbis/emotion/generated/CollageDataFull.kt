package ru.gardetra.sbis.emotion.generated

import androidx.annotation.Keep
import java.util.UUID

/** Автор реакции с подразделением. */
@Keep
data class CollageDataFull(
    /** Идентификатор персоны. */
    var personId: UUID,
    /** Ссылка на фото. */
    var photoUrl: String? = null,
    /** Полное имя. */
    var fullName: String = "",
    /** Название подразделения. */
    var departmentName: String? = null
)
