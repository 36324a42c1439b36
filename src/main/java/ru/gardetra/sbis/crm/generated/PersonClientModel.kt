/*
 * Holds one person client's record as a mutable data class whose every property has a default, so
 * an empty instance can be built and then filled field by field.
 */
package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep
import java.util.Date
import java.util.UUID
import ru.gardetra.sbis.CXX.EnumFlags
import ru.gardetra.sbis.permission.generated.AccessMode
import ru.gardetra.sbis.profiles.generated.PersonName

/**
 * Keep stops code shrinking from removing or renaming the class. Each construction without an id
 * draws a new random UUID, so two otherwise default instances are unequal, while copy() keeps the
 * existing id. Both access modes start at NONE, and both flag sets start from 0L.
 */
@Keep
public data class PersonClientModel(
  public var id: UUID = java.util.UUID.randomUUID(),
  public var face: Long? = null,
  public var entrepreneur: Long? = null,
  public var profile: UUID? = null,
  public var name: PersonName = PersonName(),
  public var gender: GenderType? = null,
  public var birthDate: Date? = null,
  public var addresses: ArrayList<ClientAddressViewModel> = arrayListOf(),
  public var comment: String? = null,
  public var image: ImageInfo = ImageInfo(),
  public var personalData: PersonPersonalData? = null,
  public var responsible: UUID? = null,
  public var responsibleDept: UUID? = null,
  public var accessFlags: AccessMode = AccessMode.NONE,
  public var personalDataAccess: AccessMode = AccessMode.NONE,
  public var properties: EnumFlags<PersonFlagsFlags> = EnumFlags(0L),
  public var fileCatalogSynced: Boolean? = null,
  public var archived: Boolean = false,
  public var link: String? = null,
  public var additionalFieldsDescription: String? = null,
  public var additionalFieldsValues: String? = null,
  public var allowedActions: EnumFlags<ClientAllowedActionsFlags> = EnumFlags(0L),
  public var cropImage: String? = null,
  public var fullImage: String? = null
)
