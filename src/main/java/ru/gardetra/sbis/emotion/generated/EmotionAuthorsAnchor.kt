package ru.gardetra.sbis.emotion.generated

import androidx.annotation.Keep
import java.util.UUID
import ru.gardetra.sbis.CXX.ParcelableTuple2

/** Якорь страницы списка авторов реакций: идентификатор записи. */
@Keep
data class EmotionAuthorsAnchor(
    var id: ParcelableTuple2<UUID, String>? = null
)
