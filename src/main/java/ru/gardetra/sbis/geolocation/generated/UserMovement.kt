/*
 * Mutable value holder for one user movement record: its identifier, optional related object
 * identifier, position, accuracy, creation time, time zone, event kind, completion and fake-GPS
 * flags, sync status, route text and transport type. A secondary constructor fills everything from
 * just an identifier. equals, hashCode and toString each cover all twelve properties, so two
 * records are equal only when every property matches. Because every property is var, changing one
 * while the object sits in a hash set or is a map key changes its hash and can make it unfindable.
 */
package ru.gardetra.sbis.geolocation.generated

import java.util.UUID

import ru.gardetra.sbis.quadkey.generated.GeoPoint
import ru.gardetra.sbis.maps_utils.generated.TransportType

class UserMovement constructor(
public var uuid: UUID,
public var objectUuid: UUID?,
public var geoPos: GeoPoint,
public var accuracy: Int,
public var createdAt: Long,
public var timeZone: Int,
public var event: UserMovementEvent,
public var isComplete: Boolean,
public var isGpsFake: Boolean,
public var syncStatus: SyncStatus,
public var route: String,
public var transportType: TransportType
) {

    /**
     * Defaults are a null objectUuid, a GeoPoint from its no-argument constructor, zero for
     * accuracy, createdAt and timeZone, the TRACKING event, both flags false, PRE_SYNC status, an
     * empty route and CAR transport.
     */
    public constructor(uuid: UUID
    ) : this(
        uuid,
        null,
        GeoPoint()
        , 0        , 0    
, 0        , UserMovementEvent.TRACKING        , false        , false        , SyncStatus.PRE_SYNC        , ""        , TransportType.CAR    ) {}

    override fun equals(other: Any?): Boolean {
        // Any object that is not a UserMovement, including null, is unequal.
        if (other !is UserMovement) return false
        // objectUuid is compared with Kotlin ==, so two null values count as equal.
        return this.uuid == other.uuid && this.objectUuid == other.objectUuid && this.geoPos == other.geoPos && this.accuracy == other.accuracy && this.createdAt == other.createdAt && this.timeZone == other.timeZone && this.event == other.event && this.isComplete == other.isComplete && this.isGpsFake == other.isGpsFake && this.syncStatus == other.syncStatus && this.route == other.route && this.transportType == other.transportType
    }

    override fun hashCode(): Int {
        // Starts at 17, then for each property multiplies by 31 and adds that property's hash.
        // Field order changes the result, and Int overflow silently wraps. For example, a uuid
        // hash of 5 gives 17*31+5 = 532 after the first step.
        var hashCodeResult: Int = 17
        hashCodeResult = hashCodeResult * 31 + this.uuid.hashCode()
        // A null objectUuid adds 0, which keeps the hash consistent with equals treating two nulls
        // as equal.
        hashCodeResult = hashCodeResult * 31 + (if((this.objectUuid != null)) this.objectUuid.hashCode() else 0)
        hashCodeResult = hashCodeResult * 31 + this.geoPos.hashCode()
        hashCodeResult = hashCodeResult * 31 + this.accuracy.hashCode()
        hashCodeResult = hashCodeResult * 31 + this.createdAt.hashCode()
        hashCodeResult = hashCodeResult * 31 + this.timeZone.hashCode()
        hashCodeResult = hashCodeResult * 31 + this.event.hashCode()
        hashCodeResult = hashCodeResult * 31 + this.isComplete.hashCode()
        hashCodeResult = hashCodeResult * 31 + this.isGpsFake.hashCode()
        hashCodeResult = hashCodeResult * 31 + this.syncStatus.hashCode()
        hashCodeResult = hashCodeResult * 31 + this.route.hashCode()
        hashCodeResult = hashCodeResult * 31 + this.transportType.hashCode()
        return hashCodeResult
    }

    /**
     * Yields text such as UserMovement{uuid=...,objectUuid=null,...}, because StringBuilder.append
     * writes a null as "null".
     */
    override fun toString(): String {
        return StringBuilder("UserMovement{")
        .append("uuid=").append(this.uuid).append(",")
        .append("objectUuid=").append(this.objectUuid).append(",")
        .append("geoPos=").append(this.geoPos).append(",")
        .append("accuracy=").append(this.accuracy).append(",")
        .append("createdAt=").append(this.createdAt).append(",")
        .append("timeZone=").append(this.timeZone).append(",")
        .append("event=").append(this.event).append(",")
        .append("isComplete=").append(this.isComplete).append(",")
        .append("isGpsFake=").append(this.isGpsFake).append(",")
        .append("syncStatus=").append(this.syncStatus).append(",")
        .append("route=").append(this.route).append(",")
        .append("transportType=").append(this.transportType)
        .append("}")
        .toString()
    }
}
