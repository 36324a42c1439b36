/*
 * Holds one document's data as a mutable Kotlin data class. Only rpDocument must be passed; every
 * other property has an empty, zero or fixed default, except calcMonth, fund, publish,
 * foundationDocUuid and company, which are null when absent. Equality, hashing and copy() cover
 * every property, including both lists.
 */
package ru.gardetra.sbis.piv_card.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.EnumFlags
import java.util.ArrayList
import java.util.Date
import java.util.UUID

/**
 * Keep stops code shrinking from removing or renaming the class. Defaults are evaluated at each
 * construction, so receiveDate gets the current time and each instance gets its own new recipients
 * and files lists.
 */
@Keep
data class Document (

    var rpDocument: ru.gardetra.sbis.docflow.generated.RpDocument,

    var docUuid: java.util.UUID = UUID(0L,0L),

    var kindId: Long = 0L,

    var regulation: Regulation = Regulation(),

    var name: String = "",

    var calcMonth: java.util.Date? = null,

    var receiveDate: java.util.Date = Date(),

    var comment: Comment = Comment(),

    var values: PivValueVariant = PivValueVariant(),

    var maxValues: PivValueVariant = PivValueVariant(),

    var minValues: PivValueVariant = PivValueVariant(),

    var fund: DocumentFundViewVariant? = null,

    var badgeUrl: String = "",

    var publish: ru.gardetra.sbis.CXX.EnumFlags<PublishPropertiesFlags>? = null,

    var properties: ru.gardetra.sbis.CXX.EnumFlags<DocumentPropertiesFlags> = EnumFlags(0L),

    var foundationDocUuid: java.util.UUID? = null,

    var company: Company? = null,

    var fundInteractType: FundInteractType = FundInteractType.RECEIVE,

    var totalRecipientAmount: Long = 0,

    var recipientType: RecipientType = RecipientType.EMPLOYEE,

    var recipients: java.util.ArrayList<Recipient> = ArrayList(),

    var files: java.util.ArrayList<DocumentFile> = ArrayList()

)
