/*
 * Holds one subscription record as a mutable data class. Every property has a default, so an
 * instance can be built empty and filled field by field; most fields are nullable, while url and
 * photoId default to empty text and the non-null flags default to false.
 */
package ru.gardetra.sbis.socnet.generated

import androidx.annotation.Keep
import java.util.Date
import java.util.UUID

@Keep
data class SubscriptionInternal (
    var channel: UUID? = null,
    var subscriptionType: Boolean = false,
    var follow: Boolean? = null,
    var obligatory: Boolean? = null,
    var showOnMainPage: Boolean? = null,
    var unread: Int? = null,
    var ordinal: Long? = null,
    var name: String? = null,
    var surname: String? = null,
    var patrname: String? = null,
    var position: String? = null,
    var url: String = "",
    var sourceType: Int? = null,
    var dateTime: Date? = null,
    var searchText: String? = null,
    var lastUpdate: Date? = null,
    var toggle: Boolean = false,
    var ordinal2: Long? = null,
    var filterName: String? = null,
    var isFilterable: Boolean? = null,
    var canCreateNews: Boolean = false,
    var photoId: String = "",
    var externalApplicationKind: Short = 0,
    var externalApplicationId: UUID? = null,
    var address: String? = null
)
