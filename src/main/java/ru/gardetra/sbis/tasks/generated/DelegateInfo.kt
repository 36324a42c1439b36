package ru.gardetra.sbis.tasks.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.docface.generated.DocFaceDecoration

/**
 * face has no default and must always be given; photoUrl and personDecoration stay null when
 * absent.
 */
@Keep
data class DelegateInfo(

    /**
     * <p>Персональная информация.</p>
     */
    var face: java.util.UUID,

    var name: String = "",

    /**
     * <p>Url изображения, которое отображается вместо стандартного.</p>
     */
    var photoUrl: String? = null,

    /**
     * <p>Декорация фото.</p>
     */
    var personDecoration: DocFaceDecoration? = null

){}
