/*
 * Holds one feature's settings record, optionally tied to a client and a user, with timestamps,
 * type codes, flags and a raw cloud result string. The no-argument constructor fills fixed
 * defaults, and the full constructor assigns every field as given. toString lists every field so a
 * record can be read in logs.
 */
package ru.gardetra.sbis.feature_service.generated

import java.util.Date

class Specification {

    var feature: String
    var client: Long?
    var user: Long?
    var lastUpdate: Date
    var lastGenError: Date?
    var data: String?
    var type: String
    var typeV2: String
    var invalidation: Int
    var state: Boolean
    var needUpdate: Boolean
    var sendEvent: Boolean
    var cloudResult: String

    /**
     * Client, user, last generation error and data start as null, and every non-null field gets a
     * fixed value, so no field is left unset.
     */
    constructor() {
        feature = ""
        client = null
        user = null
        // Date() takes the current time, so each record made this way is stamped with its creation
        // moment.
        lastUpdate = Date()
        lastGenError = null
        data = null
        type = "a"
        typeV2 = "0000000000000002"
        invalidation = 60
        state = false
        needUpdate = true
        sendEvent = false
        cloudResult = "{ \"i\": 60, \"f\": {\"s\": 0}, \"s\": \"0000000000000002\", \"r\": {\"s\": 0} }"
    }

    constructor(
        feature: String,
        client: Long?,
        user: Long?,
        lastUpdate: Date,
        lastGenError: Date?,
        data: String?,
        type: String,
        typeV2: String,
        invalidation: Int,
        state: Boolean,
        needUpdate: Boolean,
        sendEvent: Boolean,
        cloudResult: String
    )
    {
        this.feature = feature
        this.client = client
        this.user = user
        this.lastUpdate = lastUpdate
        this.lastGenError = lastGenError
        this.data = data
        this.type = type
        this.typeV2 = typeV2
        this.invalidation = invalidation
        this.state = state
        this.needUpdate = needUpdate
        this.sendEvent = sendEvent
        this.cloudResult = cloudResult
    }

    /**
     * Fields are appended in declaration order, and null fields print as "null".
     */
    override fun toString(): String {
        var result = "Specification{"
        result += "feature=$feature"
        result += ",client=$client"
        result += ",user=$user"
        result += ",lastUpdate=$lastUpdate"
        result += ",lastGenError=$lastGenError"
        result += ",data=$data"
        result += ",type=$type"
        result += ",typeV2=$typeV2"
        result += ",invalidation=$invalidation"
        result += ",state=$state"
        result += ",needUpdate=$needUpdate"
        result += ",sendEvent=$sendEvent"
        result += ",cloudResult=$cloudResult"
        result += "}"
        return result
    }

}
