/*
 * Describes one employee for display: identity, name parts, position, chief flags, contacts, hire
 * and dismissal dates, numeric ids, an optional color mark and search highlights.
 */
package ru.gardetra.sbis.employees.generated

import androidx.annotation.Keep

import java.util.ArrayList
import java.util.Date
import java.util.HashMap
import java.util.UUID

import ru.gardetra.sbis.CXX.ParcelableTuple2

/**
 * Every property has a default, so an instance can be built empty and filled in later; data-class
 * equality compares all fields, which the variant's equals relies on.
 */
@Keep
data class HEmployeeViewItem(
  var personUuid: UUID = UUID(0, 0),
  var photoUrl: String = "",
  var personDecoration: EmployeeInitials? = null,
  var fullName: String = "",
  var name: String = "",
  var surname: String = "",
  var patronymic: String = "",
  var position: String = "",
  var isChief: Boolean = false,
  var isLocalChief: Boolean = false,
  var contacts: ArrayList<Contact> = ArrayList(),
  var hireDate: Date? = null,
  var dismissalDate: Date? = null,
  var faceId: Long = 0,
  var chainId: Long? = null,
  var isInvited: Boolean = false,
  var partner: Long = 0,
  var employeePositionId: Long? = null,
  var colorMark: EmployeeColorMark? = null,
  var searchHighlights: HashMap <HEmployeeViewItemSearchFields, ArrayList <ParcelableTuple2 <Int, Int>>> = HashMap(),
)
