package ru.gardetra.sbis.docface.generated

import android.os.Parcelable
import androidx.annotation.Keep
import java.util.Date
import java.util.UUID
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.CXX.ParcelableTuple2

/**
 * Лицо документооборота: сотрудник, подразделение или контрагент.
 *
 * Every field has a default, so DocFace() builds an empty record.
 */
@Keep
@Parcelize
data class DocFace(
    var id: Long = 0,
    var cloudId: Long = 0,
    var uuid: UUID? = null,
    var fullName: String = "",
    var shortName: String = "",
    var surname: String = "",
    var name: String = "",
    var patronymic: String? = null,
    var inn: String? = null,
    var kpp: String? = null,
    var inspCode: String? = null,
    var department: String? = null,
    var departmentUuid: UUID? = null,
    var departmentSize: Int? = null,
    var departmentStaffIds: String? = null,
    var departmentFaces: ArrayList<DocFace> = arrayListOf(),
    var position: String? = null,
    var type: FaceType = FaceType.PRIVATE_FACE,
    var externalId: String? = null,
    var personDecoration: DocFaceDecoration? = null,
    var head: UUID? = null,
    var headFace: ArrayList<DocFace> = arrayListOf(),
    var photoId: String? = null,
    var photoIdMini: String? = null,
    var url: String? = null,
    var sppId: Long? = null,
    var firedDate: Date? = null,
    var cardUrl: String? = null,
    var clientId: Long? = null,
    var created: Date? = null,
    var fromSync: FromSync = FromSync.LOCAL,
    var searchHighlights: HashMap<DocFaceSearchFields, ArrayList<ParcelableTuple2<Int, Int>>> = hashMapOf()
) : Parcelable
