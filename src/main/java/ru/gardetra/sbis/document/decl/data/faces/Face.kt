/*
 * Holds one face record as an immutable value that Android can write into a Parcel, so it can be
 * passed between components; the nested lists of Face values for department members and the head
 * are parcelled along with it, recursively.
 */
package ru.gardetra.sbis.document.decl.data.faces

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.Date
import java.util.UUID

/**
 * Parcelize generates the parcel code from the primary constructor, so every constructor property
 * is written and read back, including the defaulted ones; any property added there must be of a
 * type Parcelize can write.
 */
@Parcelize
data class Face(
    val id: Long,
    val cloudId: Long,
    val uuid: UUID?,
    val fullName: String,
    val shortName: String,

    val surName: String,
    val name: String,
    val patronymic: String?,

    val inn: String?,
    val kpp: String?,
    val inspCode: String?,
    val department: String?,
    val departmentUuid: UUID?,
    val departmentSize: Int?,
    val departmentStaffIds: String?,
    val departmentFaces: List<Face>,
    val departmentPhotoUrls: List<String> = emptyList(),
    val position: String?,
    val type: FaceType,
    val externalId: String?,
    val decoration: FaceDecoration?,
    val head: UUID?,
    val headFace: List<Face>,
    val photoId: String?,
    val photoIdMini: String?,
    val url: String?,
    val sppId: Long?,
    val firedDate: Date?,
    val cardUrl: String?,
    val clientId: Long?,
    val created: Date?,
    val fromSync: FaceFromSync,
    val fromResp: Boolean = false
) : Parcelable
