/*
 * Callable reference to SbisMapFragment.drawMainRoute, bound to one fragment; invoking it with
 * four arguments forwards them to that fragment's method.
 */
package ru.gardetra.sbis.map

import java.util.UUID

import kotlin.jvm.functions.Function4
import kotlin.jvm.internal.FunctionReferenceImpl

import ru.gardetra.sbis.map.entity.SbisMapCoordinate
import ru.gardetra.sbis.map.entity.SbisMapMainRouteDrawingParams

/**
 * The superclass gets the arity 4, the fragment as the bound receiver, the owner class, the method
 * name and its JVM signature, which together describe the reference.
 */
private class DrawMainRouteReference(
    fragment: SbisMapFragment
) : FunctionReferenceImpl(
    4,
    fragment,
    SbisMapFragment::class.java,
    "drawMainRoute",
    "drawMainRoute(ZLjava/util/List;Lru/gardetra/sbis/map/entity/SbisMapMainRouteDrawingParams;Ljava/util/UUID;)V",
    0
), Function4<Boolean, List<SbisMapCoordinate>, SbisMapMainRouteDrawingParams, UUID?, Unit> {
    /**
     * receiver is the fragment passed to the constructor, so the cast always holds.
     */
    override fun invoke(
        startsFromCurrentLocation: Boolean,
        destinationPoints: List<SbisMapCoordinate>,
        drawingParams: SbisMapMainRouteDrawingParams,
        uuid: UUID?
    ) {
        (receiver as SbisMapFragment).drawMainRoute(startsFromCurrentLocation, destinationPoints, drawingParams, uuid)
    }
}
