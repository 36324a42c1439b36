package ru.gardetra.sbis.tasks.generated

import androidx.annotation.Keep
import java.util.ArrayList
import java.util.UUID
import ru.gardetra.sbis.docface.generated.DocFaceDecoration
import ru.gardetra.sbis.docface.generated.FaceType

/**
 * Структура с информацией о фотографии
 */
@Keep
data class PhotoData(

    /**
     * UUID
     */

    var uuid: UUID? = null,

    /**
     * Тип данных
     */

    var faceType: FaceType = FaceType.PRIVATE_FACE,

    /**
     * Идентификатор фото
     */

    var photoId: String? = null,

    /**
     * Урл фотографии для данной персоны
     */

    var url: String? = null,

    /**
     * Данные для создания декорации для персоны
     */

    var personDecoration: DocFaceDecoration? = null,

    /**
     * Данные для групп
     */

    var departmentFaces: ArrayList<PhotoData> = ArrayList(),

)
