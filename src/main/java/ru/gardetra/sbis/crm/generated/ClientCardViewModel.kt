/*
 * Holds data for a client card as a mutable data class; only baseModel is required, and every
 * other field defaults to null.
 */
package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep

import java.util.Date

@Keep
public data class ClientCardViewModel(
    public var baseModel: ru.gardetra.sbis.crm.generated.ClientBaseModel,
    public var cardSyncDate: Date? = null,
    public var comment: String? = null,
    public var detailsUrl: String? = null,
    public var imageUrl: String? = null,
    public var sales: String? = null,
    public var debt: String? = null,
    public var gender: GenderType? = null,
    public var birthDate: Date? = null
) {

}
