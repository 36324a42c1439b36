/*
 * Hashes a snapshot request into a UUID. A SHA-256 digest takes a per-run random salt, then the
 * size and bearing, then a camera string, one string per pin, and the toString() of each polygon
 * and line. UUID.nameUUIDFromBytes then turns the 32-byte digest into a version-3 UUID. Equal
 * requests give equal tokens within one run, and the salt makes them differ across runs.
 */
package ru.gardetra.sbis.saby_maps.impl.snapshot

import android.graphics.Bitmap
import ru.gardetra.sbis.saby_maps.api.model.map.SabyMapPinConfig
import ru.gardetra.sbis.saby_maps.api.model.map.SabyMapPinConfig.Drawable.DrawableSource
import ru.gardetra.sbis.saby_maps.api.model.snapshot.CameraTarget
import ru.gardetra.sbis.saby_maps.api.model.snapshot.SnapshotLine
import ru.gardetra.sbis.saby_maps.api.model.snapshot.SnapshotPin
import ru.gardetra.sbis.saby_maps.api.model.snapshot.SnapshotPolygon
import ru.gardetra.sbis.saby_maps.api.model.snapshot.SnapshotRequest
import java.nio.ByteBuffer
import java.security.MessageDigest
import java.util.UUID

private const val SHA_256 = "SHA-256"

/**
 * Generated once when this file's class loads, so tokens do not stay the same across process
 * restarts.
 */
private val sessionSalt = UUID.randomUUID().toString().toByteArray()

private val HEX = "0123456789abcdef".toCharArray()

/**
 * Builds an opaque identifier for the whole Request, salted per session.
 */
fun SnapshotRequest.contentToken(): UUID =
    MessageDigest.getInstance(SHA_256).apply {
        update(sessionSalt)
        // Separators keep the fields apart: width 12 and height 3 give "12|3|…", which differs
        // from width 1 and height 23.
        update("$widthPx|$heightPx|$bearing".toByteArray())
        update(camera.fingerprint().toByteArray())
        // List order counts, so reordering pins changes the token.
        pins.forEach { update(it.fingerprint().toByteArray()) }
        polygons.forEach { update(it.toString().toByteArray()) }
        lines.forEach { update(it.toString().toByteArray()) }
    }.let { UUID.nameUUIDFromBytes(it.digest()) }

/**
 * The leading R or C tag keeps a region and a center-zoom target with similar numbers from hashing
 * alike.
 */
private fun CameraTarget.fingerprint(): String =
    when (this) {
        is CameraTarget.Region -> "R|${southWest.lat}|${southWest.lon}|${northEast.lat}|${northEast.lon}"
        is CameraTarget.CenterZoom -> "C|${center.lat}|${center.lon}|$zoom"
    }

private fun Bitmap.pixelsSha256(): String =
    with(ByteBuffer.allocate(byteCount)) {
        copyPixelsToBuffer(this)
        val digest = MessageDigest.getInstance(SHA_256).digest(array())
        // Lowercase hex, two chars per byte
        buildString(digest.size * 2) {
            // Masking after the shift drops sign extension: byte 0xF3 is -13, so the high nibble
            // is 15 and the low nibble is 3, giving "f3".
            digest.forEach { b ->
                append(HEX[(b.toInt() shr 4) and 0xf])
                append(HEX[b.toInt() and 0xf])
            }
        }
    }

private fun SnapshotPin.fingerprint(): String = buildString {
    append("P|")
    append(point.lat)
    append('|')
    append(point.lon)
    append('|')
    when (val cfg = config) {
        is SabyMapPinConfig.Drawable -> {
            append("D|")
            append(cfg.priorityLevel)
            append('|')
            append(cfg.transformation)
            append('|')
            when (val source = cfg.source) {
                is DrawableSource.Res -> {
                    append("R|")
                    append(source.icon)
                }
                is DrawableSource.Bitmap -> {
                    append("B|")
                    // The pixels are hashed, not the Bitmap object, so two bitmaps with identical
                    // pixel bytes give the same fingerprint.
                    append(source.bitmap.pixelsSha256())
                }
            }
        }
        is SabyMapPinConfig.Circle -> {
            append("C|")
            append(cfg)
        }
        is SabyMapPinConfig.GeoCircle -> {
            append("G|")
            append(cfg)
        }
    }
}
