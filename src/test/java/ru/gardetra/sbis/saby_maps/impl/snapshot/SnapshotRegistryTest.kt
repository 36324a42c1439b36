/*
 * Checks SnapshotRegistry tokens. Requests that compare equal share one UUID token, and a request
 * for another place gets a different token. Removing a token passes it to the release callback and
 * makes get return null. The registry is built with 4 and a callback that collects the released
 * tokens.
 */
package ru.gardetra.sbis.saby_maps.impl.snapshot

import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.gardetra.sbis.saby_maps.api.model.geo.SabyMapGeoPoint
import ru.gardetra.sbis.saby_maps.api.model.snapshot.CameraTarget
import ru.gardetra.sbis.saby_maps.api.model.snapshot.SnapshotRequest

/**
 * Реестр снимков карты: равные запросы получают один токен, разные — разные, удалённый токен освобождается.
 */
@RunWith(RobolectricTestRunner::class)
class SnapshotRegistryTest {

    /**
     * Requests differ only by latitude, so equal latitudes give equal requests.
     */
    private fun request(lat: Double) =
        SnapshotRequest(camera = CameraTarget.CenterZoom(SabyMapGeoPoint(lat, 37.6), 12.0), widthPx = 100, heightPx = 50)

    @Test
    fun `equal requests share a token, other places get another, removal releases it`() {
        val released = mutableListOf<UUID>()
        val registry = SnapshotRegistry(4) { released += it }

        val token = registry.register(request(55.7))

        assertEquals(token, registry.register(request(55.7)))
        assertNotEquals(token, registry.register(request(59.9)))
        registry.remove(token)
        // Only the removed token is released; the repeated and the other registration released
        // nothing.
        assertEquals(listOf(token), released)
        assertNull(registry.get(token))
    }
}
