/*
 * Mutable value holder for eight movement properties: the same ones UserMovement has except uuid,
 * isComplete, syncStatus and route, with the position held as geoPosRaw. A no-argument constructor
 * fills every property with a fixed default. equals, hashCode and toString cover all eight
 * properties using the same scheme as UserMovement. Because all properties are var, changing one
 * after the object is used as a hash key changes its hash.
 */
package ru.gardetra.sbis.geolocation.generated

import java.util.UUID

import ru.gardetra.sbis.quadkey.generated.GeoPoint
import ru.gardetra.sbis.maps_utils.generated.TransportType

class UserMovementCreateModel constructor(
public var objectUuid: UUID?,
public var geoPosRaw: GeoPoint,
public var accuracy: Int,
public var createdAt: Long,
public var timeZone: Int,
public var event: UserMovementEvent,
public var isGpsFake: Boolean,
public var transportType: TransportType
) {

    /**
     * Defaults are a null objectUuid, a GeoPoint from its no-argument constructor, zero accuracy,
     * createdAt and timeZone, the TRACKING event, isGpsFake false and CAR transport.
     */
    public constructor(
    ) : this(
        null,
        GeoPoint()
        , 0        , 0    
, 0        , UserMovementEvent.TRACKING        , false        , TransportType.CAR    ) {}

    override fun equals(other: Any?): Boolean {
        if (other !is UserMovementCreateModel) return false
        // objectUuid is compared with ==, so two nulls count as equal. Any
        // non-UserMovementCreateModel argument returns false.
        return this.objectUuid == other.objectUuid && this.geoPosRaw == other.geoPosRaw && this.accuracy == other.accuracy && this.createdAt == other.createdAt && this.timeZone == other.timeZone && this.event == other.event && this.isGpsFake == other.isGpsFake && this.transportType == other.transportType
    }

    override fun hashCode(): Int {
        // Each property folds in as result*31 + its hash, starting from 17. Overflow wraps, and a
        // null objectUuid contributes 0.
        var hashCodeResult: Int = 17
        hashCodeResult = hashCodeResult * 31 + (if((this.objectUuid != null)) this.objectUuid.hashCode() else 0)
        hashCodeResult = hashCodeResult * 31 + this.geoPosRaw.hashCode()
        hashCodeResult = hashCodeResult * 31 + this.accuracy.hashCode()
        hashCodeResult = hashCodeResult * 31 + this.createdAt.hashCode()
        hashCodeResult = hashCodeResult * 31 + this.timeZone.hashCode()
        hashCodeResult = hashCodeResult * 31 + this.event.hashCode()
        hashCodeResult = hashCodeResult * 31 + this.isGpsFake.hashCode()
        hashCodeResult = hashCodeResult * 31 + this.transportType.hashCode()
        return hashCodeResult
    }

    override fun toString(): String {
        // Lists all eight properties in declaration order, with null written as "null".
        return StringBuilder("UserMovementCreateModel{")
        .append("objectUuid=").append(this.objectUuid).append(",")
        .append("geoPosRaw=").append(this.geoPosRaw).append(",")
        .append("accuracy=").append(this.accuracy).append(",")
        .append("createdAt=").append(this.createdAt).append(",")
        .append("timeZone=").append(this.timeZone).append(",")
        .append("event=").append(this.event).append(",")
        .append("isGpsFake=").append(this.isGpsFake).append(",")
        .append("transportType=").append(this.transportType)
        .append("}")
        .toString()
    }
}
