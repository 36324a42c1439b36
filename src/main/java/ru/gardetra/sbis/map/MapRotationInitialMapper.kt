/*
 * Maps a MapRotation to its isInitial flag, and a null input to null.
 */
package ru.gardetra.sbis.map

import androidx.arch.core.util.Function

import ru.gardetra.sbis.map.entity.internal.MapRotation

private class MapRotationInitialMapper<I, O> : Function<MapRotation?, Boolean?> {
    override fun apply(input: MapRotation?): Boolean? = input?.isInitial
}
