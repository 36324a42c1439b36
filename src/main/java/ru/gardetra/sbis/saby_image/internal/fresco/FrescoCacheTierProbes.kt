package ru.gardetra.sbis.saby_image.internal.fresco

import com.facebook.imagepipeline.core.ImagePipeline

import ru.gardetra.sbis.saby_image.internal.domain.model.SabySizeCandidate
import ru.gardetra.sbis.saby_image.internal.domain.port.CacheTierProbe

/**
 * Fresco cache tier probes for the resolution engine.
 *
 * Tiers are probed in the order `Bitmap → Encoded → Disk`.
 *
 * The encoded-memory tier is exposed separately via [encodedTier].
 *
 * @param pipeline Fresco image pipeline.
 * @param requestFactory Memoizing factory of Fresco [com.facebook.imagepipeline.request.ImageRequest]s.
 */
internal class FrescoCacheTierProbes(
    private val pipeline: ImagePipeline,
    private val requestFactory: FrescoImageRequestFactory
) {

    /** Cache tier probes in probe order. */
    val tiers: List<CacheTierProbe> = listOf(
        CacheTierProbe { candidate -> pipeline.isInBitmapMemoryCache(requestFactory.requestFor(candidate)) },
        CacheTierProbe { candidate -> pipeline.isInEncodedMemoryCache(requestFactory.requestFor(candidate)) },
        CacheTierProbe { candidate -> pipeline.isInDiskCacheSync(requestFactory.requestFor(candidate)) }
    )

    /** Encoded-memory tier probe. */
    val encodedTier: CacheTierProbe get() = tiers[ENCODED_TIER_INDEX]

    private companion object {
        /**
         * Must equal the position of the isInEncodedMemoryCache probe in tiers (Bitmap 0, Encoded
         * 1, Disk 2). Reordering or inserting tiers without updating this makes encodedTier return
         * the wrong probe.
         */
        const val ENCODED_TIER_INDEX = 1
    }
}
