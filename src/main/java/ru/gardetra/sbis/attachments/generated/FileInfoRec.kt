/*
 * Holds the metadata of one file (names, sizes, hashes, dates, URLs, rights, flags, signing and
 * sync state) as a mutable data class that can be passed between Android components as a
 * Parcelable. Every property is in the primary constructor and has a default, so a record can be
 * created empty and then filled in. The generated Parcel code, equals, hashCode, toString and copy
 * all cover every property.
 */
package ru.gardetra.sbis.attachments.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import java.util.Date
import java.util.UUID

/**
 * Parcelize writes the primary-constructor properties to the Parcel and reads them back in
 * declaration order, so every property type, including the enum-keyed HashMaps and nested info
 * objects, must be one Parcelize can serialize or the build fails. Keep stops code shrinking from
 * removing or renaming the class. Because the properties are var and hashCode is derived from
 * them, changing a record already stored in a HashSet or used as a HashMap key leaves it
 * unreachable there.
 */
@Parcelize
@Keep
data class FileInfoRec(
     var guid: UUID = UUID(0L,0L),
     var id: Long = 0,
     var redId: Long = 0,
     var attachOrder: Long = 0,
     var attachId: UUID? = null,
     var redactionId: UUID? = null,
     var sbisDiskId: String? = null,
     var diskUUID: String? = null,
     var inSS: Short = 0,
     var diskObjectId: String? = null,
     var catalogId: UUID? = null,
     var cloudObjectId: String? = null,
     var cloudObjectName: String? = null,
     var cloudEventId: Long = 0,
     var cloudAttachId: String? = null,
     var cloudRedactionId: String? = null,
     var fileName: String = "",
     var title: String = "",
     var size: Long? = null,
     var isFolder: Boolean = false,
     var folder: UUID? = null,
     var creationDate: Date? = null,
     var modifyDate: Date? = null,
     var fileHash: String? = null,
     var rights: HashMap<RightsType, Boolean> = hashMapOf(),
     var docType: String? = null,
     var docSubType: String? = null,
     var formatVersion: String? = null,
     var formatSubVersion: String? = null,
     var redactionsCount: Int = 0,
     var encrypted: EncryptedType = EncryptedType.NOT_ENCRYPTED,
     var imageWidth: Int? = null,
     var imageHeight: Int? = null,
     var signsCount: Int? = null,
     var foreignSignsCount: Int? = null,
     var signState: SignStateEnum = SignStateEnum.NO_SIGNS,
     var localUrl: String? = null,
     var viewUrl: String? = null,
     var previewUrl: String? = null,
     var dummyFileUrl: String? = null,
     var relativeUrl: String? = null,
     var profileId: String? = null,
     var syncState: Short = 0,
     var version: Int = 0,
     var necessary: Boolean = false,
     var required: Boolean = false,
     var dummyRequired: Boolean = false,
     var isMalware: Boolean? = null,
     var isLink: Boolean = false,

     var isFormalized: Boolean = false,
     
     var isOffice: Boolean = false,

     var quality: Int? = null,

     var recipientsInfo: RecipientsInfo? = null,
     var serviceDocument: Boolean = false,
     var number: String? = null,
     var flags: HashMap<FlagsType, Boolean> = hashMapOf(),
     var responsibleInfo: ResponsibleInfo? = null,
     var fromSyncMethod: FromSyncMethod? = null,

     var diskFileId: String? = null,


     var isHidden: Boolean? = null,

     var docNum: String? = null,

     var attachType: FileType? = null,

     var downloadUrl: String? = null,

     var hasAdaptiveForm: Boolean? = null,

     var isFed: Boolean? = null,

     var isOrd: Boolean? = null,

     var representationId: String? = null,

     var originalFileParentId: UUID? = null,

     var isKnowledgeBase: Boolean? = null,

     var isMainArticle: Boolean? = null,

    var titleStyle: Long? = null) : Parcelable
