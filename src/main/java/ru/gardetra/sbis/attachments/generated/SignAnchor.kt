/*
 * Holds a signature's certificate UUID, which is required, and an optional creation date. Equality
 * and hashing use both fields.
 */
package ru.gardetra.sbis.attachments.generated

import java.util.Date
import java.util.UUID

/**
 * Сведения о подписи
 */
 class SignAnchor(
// ИД сертификата
        var signId: UUID
 // Дата и время создания по сертификату
        ,var createDate: java.util.Date?
 ) {

 /**
  * Builds an anchor with no creation date.
  */
 constructor(signId: UUID) : this(signId, null)

 override fun equals(other: Any?): Boolean {
   if (other is SignAnchor) {
      return signId == other.signId
      && createDate == other.createDate

   }
   else
     return false
 }
 /**
  * With createDate null and signId hash h, the result is (17·31 + h)·31; equals uses the same two
  * fields, so equal anchors hash alike.
  */
 override fun hashCode(): Int {
   var result = 17
        result = 31 * result + signId.hashCode()
        result = 31 * result + (createDate?.hashCode() ?: 0)
   return result
 }
 override fun toString(): String {
   var result = "SignAnchor{"
        result = result + "signId=" + "${signId}"
        result = result + ",createDate=" + "${createDate}"
   result = result + "}"
   return result
 }
 }
