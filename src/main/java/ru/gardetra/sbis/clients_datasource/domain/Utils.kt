/*
 * Converts client data both ways between the generated native CRM models and the clients module's
 * domain models. The Person and Legal mappers hand nested values to the smaller converters further
 * down: addresses, personal data, ID documents, access levels and owner keys. Most enum converters
 * come in inverse pairs, so a new enum value must be added to both directions or the exhaustive
 * when blocks stop compiling. On the way to native models, blank strings are sent as null. The
 * functions keep no state and can be called in any order.
 */
package ru.gardetra.sbis.clients_datasource.domain

import java.util.UUID

import ru.gardetra.sbis.CXX.EnumFlags
import ru.gardetra.sbis.CXX.ParcelableTuple2
import ru.gardetra.sbis.clients_datasource.domain.actions.toAllowActions
import ru.gardetra.sbis.clients_datasource.domain.actions.toNative
import ru.gardetra.sbis.clients_datasource.domain.ClientsMapper.toControllerGenderType
import ru.gardetra.sbis.clients_datasource.domain.ClientsMapper.toModelGender
import ru.gardetra.sbis.clients_decl.data.AddressModel
import ru.gardetra.sbis.clients_decl.data.Client
import ru.gardetra.sbis.clients_decl.data.IdDocType
import ru.gardetra.sbis.clients_decl.data.IdDocument
import ru.gardetra.sbis.clients_decl.data.PersonalData
import ru.gardetra.sbis.clients_decl.data.PhotoVariant
import ru.gardetra.sbis.clients_feature.data.OwnerKey
import ru.gardetra.sbis.clients_feature.data.OwnerType
import ru.gardetra.sbis.clients_registry.ClientsFolderModel
import ru.gardetra.sbis.clients_registry.ClientsTupleOfUuid
import ru.gardetra.sbis.clients_registry.CrmRootFolder
import ru.gardetra.sbis.clients_registry.RemovedFilterType
import ru.gardetra.sbis.clients_registry.TupleOfInt
import ru.gardetra.sbis.common.util.asArrayList
import ru.gardetra.sbis.crm.generated.ClientAddressViewModel
import ru.gardetra.sbis.crm.generated.ClientFolderViewModel
import ru.gardetra.sbis.crm.generated.ClientFolderViewModelSearchFields
import ru.gardetra.sbis.crm.generated.ClientType
import ru.gardetra.sbis.crm.generated.ImageInfo
import ru.gardetra.sbis.crm.generated.LegalPersonClientModel
import ru.gardetra.sbis.crm.generated.PersonClientModel
import ru.gardetra.sbis.crm.generated.PersonIdDocType
import ru.gardetra.sbis.crm.generated.PersonIdDocument
import ru.gardetra.sbis.crm.generated.PersonPersonalData
import ru.gardetra.sbis.crm.generated.RemovedType
import ru.gardetra.sbis.crm_decl.clients.folders.CrmFolderKind
import ru.gardetra.sbis.permission.generated.AccessMode
import ru.gardetra.sbis.verification_decl.permission.PermissionLevel

/**
 * Приводит данные нативной модели персоны к представлению в модели модуля клиентов.
 *
 * @receiver нативная модель.
 */
internal fun PersonClientModel.mapToPersonClientModel(): Client.Person {
    // Only the id and the address text are carried over, and the list keeps its order. An empty
    // native list gives an empty list.
    val addresses = addresses.map { AddressModel(it.id, it.address) }
    // The photo is picked in priority order. A Base64 photo is used only when both cropImage and
    // fullImage are present. Otherwise a non-empty string in image gives a Url photo, and anything
    // else gives no photo. Example: cropImage set but fullImage null falls through to the Url
    // check.
    val image = when {
        cropImage != null && fullImage != null -> {
            PhotoVariant.Base64(cropImage = cropImage!!, fullImage = fullImage!!)
        }
        // The string is read only when image reports a string value. An empty or null string gives
        // no photo.
        image.isString && !image.fieldString.isNullOrEmpty() -> {
            PhotoVariant.Url(image.fieldString!!)
        }
        else -> null
    }

    // Arguments are positional, so their order must match the Client.Person constructor. A null
    // personalData stays null.
    return Client.Person(
        id,
        face,
        entrepreneur,
        profile,
        createName(),
        gender.toModelGender(),
        birthDate,
        addresses,
        comment,
        personalData?.mapPersonalData(),
        responsible,
        responsibleDept,
        accessFlags.toLevel(),
        personalDataAccess.toLevel(),
        fileCatalogSynced,
        archived,
        link,
        additionalFieldsDescription,
        additionalFieldsValues,
        allowedActions.toAllowActions(),
        image
    )
}

/**
 * Приводит данные нативной модели юр. лица к представлению в модели модуля клиентов.
 *
 * @receiver нативная модель.
 */
internal fun LegalPersonClientModel.mapToLegalClientModel(): Client.Legal = Client.Legal(
    id,
    face,
    sppId,
    createName(),
    type.toType(),
    comment,
    detailsUrl,
    country,
    region,
    headOrgId,
    inn,
    kpp,
    legalAddress,
    actualAddress,
    responsible,
    responsibleDept,
    accessFlags.toLevel(),
    fileCatalogSynced,
    archived,
    link,
    allowedActions.toAllowActions()
)

/**
 * Приводит модель юр. лица модуля клиентов к нативной модели.
 */
fun Client.Legal.asNative(): LegalPersonClientModel = LegalPersonClientModel(
    id,
    face,
    sppId,
    clientName.asNameNative(),
    clientName.asPersonNameNative(),
    type.toNative(),
    legalAddress,
    actualAddress,
    comment?.let { if (it.isBlank()) null else it },
    detailsUrl,
    country,
    region,
    headOrgId,
    inn,
    kpp,
    responsible,
    responsibleDept,
    accessFlags.asNative(),
    fileCatalogSynced,
    archived,
    link,
    allowedAction.toNative()
)

/**
 * Приводит модель персоны модуля клиентов к нативной модели.
 */
fun Client.Person.asNative(): PersonClientModel = PersonClientModel(
    id,
    face,
    entrepreneur,
    profile,
    clientName.asNative(),
    gender?.let { it.toControllerGenderType() },
    birthDate,
    addresses.toNativeAddressesList(),
    comment?.let { if (it.isBlank()) null else it },
    ImageInfo().also { info ->
        val photo = photoVariant
        // Only a Url photo goes into ImageInfo. A Base64 photo travels through the last two
        // arguments instead, and with no photo ImageInfo stays empty and both of those arguments
        // are null.
        if (photo is PhotoVariant.Url) {
            info.setValue(photo.url)
        }
    },
    personalData?.asNative(),
    responsible,
    responsibleDept,
    accessFlags.asNative(),
    personalDataAccess.asNative(),
    EnumFlags(0L),
    fileCatalogSynced,
    archived,
    link,
    additionalFieldsDescription,
    additionalFieldsValues,
    allowedAction.toNative(),
    (photoVariant as? PhotoVariant.Base64)?.cropImage,
    (photoVariant as? PhotoVariant.Base64)?.fullImage
)

/**
 * This is the inverse of IdDocType.asNative below, and both must list the same values.
 */
internal fun PersonIdDocType.mapIdDocType(): IdDocType = when (this) {
    PersonIdDocType.PASSPORT_RU -> IdDocType.PASSPORT_RU
    PersonIdDocType.PASSPORT_SU -> IdDocType.PASSPORT_SU
    PersonIdDocType.INTERNATIONAL_PASSPORT_RU -> IdDocType.INTERNATIONAL_PASSPORT_RU
    PersonIdDocType.MILITARY_IDENTITY_CARD -> IdDocType.MILITARY_IDENTITY_CARD
    PersonIdDocType.UNKNOWN -> IdDocType.UNKNOWN
}

/**
 * Returns the text of the first address only. It returns null when the list is empty or that first
 * text is empty, even if later addresses have text.
 */
internal fun PersonClientModel.getAddress(): String? {
    val address = this?.addresses?.firstOrNull()?.address
    return if (address.isNullOrEmpty()) {
        null
    } else {
        address
    }
}

/**
 * Search highlights are taken only for the NAME field and turned into integer pairs. A missing
 * NAME entry gives an empty list.
 */
fun ClientFolderViewModel.toFolderModel(): ClientsFolderModel = ClientsFolderModel(
    id,
    pk,
    name,
    searchHighlights[ClientFolderViewModelSearchFields.NAME]?.asIterable()?.map { it.toModel() } ?: emptyList(),
    type,
    paths
)

/**
 * Both fields are read as Number and narrowed to Int. A field that is not a Number throws
 * ClassCastException.
 */
@Suppress("UNCHECKED_CAST")
fun ParcelableTuple2<Int, Int>.toModel(): TupleOfInt = TupleOfInt((field0 as Number).toInt(), (field1 as Number).toInt())

/**
 * The mapping is one to one, and AccessMode.toLevel below is its inverse.
 */
fun PermissionLevel.asNative(): AccessMode = when(this) {
    PermissionLevel.NONE -> AccessMode.NONE
    PermissionLevel.READ -> AccessMode.READ
    PermissionLevel.WRITE -> AccessMode.WRITE
    PermissionLevel.ADMIN -> AccessMode.ADMIN
}

/**
 * Blank number, series, issuer and department-code values are sent as null, while non-blank values
 * pass through unchanged. Example: series "  " becomes null, but "45 01" is kept. clientId and
 * issueDate are passed as they are.
 */
fun IdDocument.asNative(): PersonIdDocument {
    val number = number?.let { if (it.isNotBlank()) number else null }
    val series = series?.let { if (it.isNotBlank()) series else null }
    val issuer = issuer?.let { if (it.isNotBlank()) issuer else null }
    val issuerDeptCode = issuerDeptCode?.let { if (it.isNotBlank()) issuerDeptCode else null }
    return PersonIdDocument(clientId, type.asNative(), number, series, issueDate, issuer, issuerDeptCode)
}

/**
 * A blank INN or SNILS becomes null. The ID document is converted only when it is present.
 */
fun PersonalData.asNative(): PersonPersonalData {
    val inn = if (inn?.isBlank() == true) null else inn
    val snils = if (snils?.isBlank() == true) null else snils
    return PersonPersonalData(inn, snils, idDocument?.asNative())
}

fun IdDocType.asNative(): PersonIdDocType = when(this) {
    IdDocType.PASSPORT_RU -> PersonIdDocType.PASSPORT_RU
    IdDocType.PASSPORT_SU -> PersonIdDocType.PASSPORT_SU
    IdDocType.INTERNATIONAL_PASSPORT_RU -> PersonIdDocType.INTERNATIONAL_PASSPORT_RU
    IdDocType.MILITARY_IDENTITY_CARD -> PersonIdDocType.MILITARY_IDENTITY_CARD
    IdDocType.UNKNOWN -> PersonIdDocType.UNKNOWN
}

/**
 * Возвращает null, если текущая папка не задана.
 */
fun folderIdent(currentFolderId: UUID?, rootFolderId: UUID?): ClientsTupleOfUuid? = currentFolderId?.let {
    // The root folder id may be null and is passed on as it is.
    ClientsTupleOfUuid(it, rootFolderId)
}

/**
 * The result is copied into an ArrayList because the native address list is built from one. Order
 * is preserved.
 */
fun List<AddressModel>.toNativeAddressesList(): ArrayList<ClientAddressViewModel> = map {
    ClientAddressViewModel(it.id, it.address)
}.asArrayList()

/**
 * Every organisation-like type maps to CONTRACTOR, and only PERSON maps to PRIVATE_PERSON. This
 * function never returns ASSIGNEE, FICTITIOUS_PERSON or UNKNOWN.
 */
fun ClientType.asOwnerType(): OwnerType {
    return when (this) {
       ClientType.INDIVIDUAL_ENTREPRENEUR,
       ClientType.STATE_INSPECTION,
       ClientType.PEASANT_FARM,
       ClientType.COMPANY -> OwnerType.CONTRACTOR
       ClientType.PERSON -> OwnerType.PRIVATE_PERSON
    }
}

/**
 * Same rule as above, applied to the feature module's ClientType.
 */
fun ru.gardetra.sbis.clients_feature.data.ClientType.asOwnerType(): OwnerType {
    return when (this) {
        ru.gardetra.sbis.clients_feature.data.ClientType.INDIVIDUAL_ENTREPRENEUR,
        ru.gardetra.sbis.clients_feature.data.ClientType.STATE_INSPECTION,
        ru.gardetra.sbis.clients_feature.data.ClientType.PEASANT_FARM,
        ru.gardetra.sbis.clients_feature.data.ClientType.COMPANY -> OwnerType.CONTRACTOR
        ru.gardetra.sbis.clients_feature.data.ClientType.PERSON -> OwnerType.PRIVATE_PERSON
    }
}

/**
 * The numeric id is left null, so the key identifies the owner only by its UUID and owner type.
 */
fun getOwnerKey(clientId: UUID, type: ru.gardetra.sbis.clients_feature.data.ClientType) = OwnerKey(
    id = null,
    uuid = clientId,
    type = type.asOwnerType()
)

/**
 * Builds the same key as getOwnerKey above, taking the id and type from the client itself.
 */
fun Client.getOwnerKey() = OwnerKey(
    id = null,
    uuid = id,
    type = type.asOwnerType()
)

/**
 * Each root folder maps to its folder kinds. Clients gives CLIENTS and Suppliers gives SUPPLIERS,
 * while All gives FAVORITES, CLIENTS and SUPPLIERS.
 */
fun CrmRootFolder.getKinds(): List<CrmFolderKind> {
    val kinds = when (this) {
        CrmRootFolder.Clients -> arrayListOf(CrmFolderKind.CLIENTS)
        CrmRootFolder.Suppliers -> arrayListOf(CrmFolderKind.SUPPLIERS)
        CrmRootFolder.All -> arrayListOf(
            CrmFolderKind.FAVORITES,
            CrmFolderKind.CLIENTS,
            CrmFolderKind.SUPPLIERS
        )
    }
    // BLACK_LIST is always appended. Example: Clients gives [CLIENTS, BLACK_LIST], and All gives
    // four kinds.
    return kinds + CrmFolderKind.BLACK_LIST
}

/**
 * The mapping is one to one, and toModelOwnerType below is its inverse.
 */
internal fun OwnerType.asNative(): ru.gardetra.sbis.crm.generated.OwnerType = when(this) {
    OwnerType.ASSIGNEE -> ru.gardetra.sbis.crm.generated.OwnerType.ASSIGNEE
    OwnerType.PRIVATE_PERSON -> ru.gardetra.sbis.crm.generated.OwnerType.PRIVATE_PERSON
    OwnerType.CONTRACTOR -> ru.gardetra.sbis.crm.generated.OwnerType.CONTRACTOR
    OwnerType.FICTITIOUS_PERSON -> ru.gardetra.sbis.crm.generated.OwnerType.FICTITIOUS_PERSON
    OwnerType.UNKNOWN -> ru.gardetra.sbis.crm.generated.OwnerType.UNKNOWN
}

/**
 * id and uuid are copied as they are, and only the type is converted.
 */
internal fun OwnerKey.asNative(): ru.gardetra.sbis.crm.generated.OwnerKey =
    ru.gardetra.sbis.crm.generated.OwnerKey(id, uuid, type.asNative())

/**
 * Inverse of OwnerType.asNative above.
 */
fun ru.gardetra.sbis.crm.generated.OwnerType.toModelOwnerType(): OwnerType = when(this) {
    ru.gardetra.sbis.crm.generated.OwnerType.ASSIGNEE -> OwnerType.ASSIGNEE
    ru.gardetra.sbis.crm.generated.OwnerType.PRIVATE_PERSON -> OwnerType.PRIVATE_PERSON
    ru.gardetra.sbis.crm.generated.OwnerType.CONTRACTOR -> OwnerType.CONTRACTOR
    ru.gardetra.sbis.crm.generated.OwnerType.FICTITIOUS_PERSON -> OwnerType.FICTITIOUS_PERSON
    ru.gardetra.sbis.crm.generated.OwnerType.UNKNOWN -> OwnerType.UNKNOWN
}

/**
 * id and uuid are copied as they are, and only the type is converted back.
 */
fun ru.gardetra.sbis.crm.generated.OwnerKey.toModelOwnerKey(): OwnerKey =
    OwnerKey(id, uuid, type.toModelOwnerType())

/**
 * Inverse of PermissionLevel.asNative. It is used by both client mappers for their access flags.
 */
fun AccessMode.toLevel(): PermissionLevel = when(this){
    AccessMode.NONE -> PermissionLevel.NONE
    AccessMode.READ -> PermissionLevel.READ
    AccessMode.WRITE -> PermissionLevel.WRITE
    AccessMode.ADMIN -> PermissionLevel.ADMIN
}

/**
 * A null tuple gives null. Otherwise folderId becomes field0 and parentFolderId becomes field1.
 */
fun ClientsTupleOfUuid?.toNative(): ParcelableTuple2<UUID, UUID?>? = this?.let { ParcelableTuple2(it.folderId, it.parentFolderId) }

/**
 * Inverse of toNative above, with field0 as the folder and field1 as the possibly null parent.
 */
fun ParcelableTuple2<UUID, UUID?>?.toTupleOfUuid(): ClientsTupleOfUuid? = this?.let { ClientsTupleOfUuid(it.field0, it.field1) }


/**
 * The mapping is one to one, and RemovedType.toType below is its inverse.
 */
fun RemovedFilterType.toNativeType(): RemovedType = when(this) {
    RemovedFilterType.NOT_INCLUDED -> RemovedType.NOT_INCLUDED
    RemovedFilterType.INCLUDED -> RemovedType.INCLUDED
    RemovedFilterType.ONLY -> RemovedType.ONLY
}

/**
 * Inverse of toNativeType above.
 */
fun RemovedType.toType(): RemovedFilterType = when(this) {
    RemovedType.NOT_INCLUDED -> RemovedFilterType.NOT_INCLUDED
    RemovedType.INCLUDED -> RemovedFilterType.INCLUDED
    RemovedType.ONLY -> RemovedFilterType.ONLY
}

/**
 * Each folder kind becomes the integer code the native side expects, keeping order and duplicates.
 * Example: [CLIENTS, BLACK_LIST] gives [4, 23].
 */
fun Collection<CrmFolderKind>.toNativeArrayList(): ArrayList<Int> = map {
    when (it) {
        CrmFolderKind.FAVORITES -> 1
        CrmFolderKind.CLIENTS -> 4
        CrmFolderKind.SUPPLIERS -> 7
        CrmFolderKind.BLACK_LIST -> 23
    }
}.asArrayList()
