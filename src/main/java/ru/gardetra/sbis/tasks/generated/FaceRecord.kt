package ru.gardetra.sbis.tasks.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.docface.generated.FaceType

/**
 * <p>Запись лица (сотрудника, подразделения или контрагента).</p>
 * A blank record has zero id, empty strings, a null url and the PRIVATE_FACE type.
 */
@Keep
data class FaceRecord(

    var id: Long = 0,

    var uuid: String = "",

    /**
     * <p>Должность.</p>
     */
    var job: String = "",

    var fullname: String = "",

    var shortName: String = "",

    /**
     * <p>Подразделение.</p>
     */
    var unit: String = "",

    var type: FaceType = FaceType.PRIVATE_FACE,

    /**
     * <p>Руководитель.</p>
     */
    var head: String = "",

    var photoId: String = "",

    var fname: String = "",

    var mname: String = "",

    var lname: String = "",

    var url: String? = null

){}
