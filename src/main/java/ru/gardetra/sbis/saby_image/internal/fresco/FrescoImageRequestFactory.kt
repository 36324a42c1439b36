package ru.gardetra.sbis.saby_image.internal.fresco

import android.content.Context
import android.net.Uri

import com.facebook.imagepipeline.postprocessors.BlurPostProcessor
import com.facebook.imagepipeline.request.ImageRequest
import com.facebook.imagepipeline.request.ImageRequestBuilder
import com.facebook.imagepipeline.request.Postprocessor

import ru.gardetra.sbis.saby_image.decl.SabyImageCorrection
import ru.gardetra.sbis.saby_image.decl.SabyImagePlainSource
import ru.gardetra.sbis.saby_image.decl.SabyImageSizeableUrl
import ru.gardetra.sbis.saby_image.decl.SabyImageTargetSize
import ru.gardetra.sbis.saby_image.internal.applyResizeOptions
import ru.gardetra.sbis.saby_image.internal.asBuilder
import ru.gardetra.sbis.saby_image.internal.domain.SabyImageResolutionConfig
import ru.gardetra.sbis.saby_image.internal.domain.model.SabySizeCandidate
import ru.gardetra.sbis.saby_image.internal.postprocessor.CombinedPostprocessor
import ru.gardetra.sbis.saby_image.internal.postprocessor.ImageCorrectionPostprocessor
import ru.gardetra.sbis.saby_image.internal.postprocessor.LuminancePostprocessor
import ru.gardetra.sbis.saby_image.shared.SabyImageLuminanceHolder

/**
 * Builds and caches Fresco [ImageRequest]s for engine candidates.
 *
 * Requests for canonical-size candidates are memoized per size index so repeated cache probes keep
 * the same request identity. The concrete per-candidate URL is memoized as well.
 *
 * @param sizeableUrl Size-parametrised image URL.
 * @param correction Image correction applied as a postprocessor.
 * @param resizeOptions Target size.
 * @param luminanceHolder Holder to populate alpha/luminosity values into.
 * @param context Android [Context].
 */
internal class FrescoImageRequestFactory(
    private val sizeableUrl: SabyImageSizeableUrl,
    private val correction: SabyImageCorrection?,
    private val resizeOptions: SabyImageTargetSize,
    private val luminanceHolder: SabyImageLuminanceHolder?,
    private val context: Context
) {

    /** Single-entry memo for the overridden candidate URL (see [SabySizeCandidate.knownUrl]). */
    private var knownUrlRequest: Pair<String, ImageRequest>? = null

    private val canonicalSizesPx: IntArray = SabyImageResolutionConfig.CANONICAL_SIZES
    private val urlsByIndex = arrayOfNulls<String>(canonicalSizesPx.size)
    private val requestsByIndex = arrayOfNulls<ImageRequest>(canonicalSizesPx.size)

    /**
     * Resolves the Fresco [ImageRequest] for the given [candidate].
     *
     * @param candidate Size candidate.
     * @param level Lowest permitted request level for a newly built request.
     *
     * @return Fresco image request.
     */
    fun requestFor(
        candidate: SabySizeCandidate,
        level: ImageRequest.RequestLevel = ImageRequest.RequestLevel.DISK_CACHE
    ): ImageRequest {
        // A known URL overrides the canonical size index and uses a single-entry memo, so
        // alternating between two known URLs rebuilds the request on every call.
        val knownUrl = candidate.knownUrl
        if (knownUrl != null) {
            knownUrlRequest?.let { (url, request) ->
                if (url == knownUrl) return request
            }
            val request = requestBuilder(
                source = SabyImagePlainSource.ByUri(Uri.parse(knownUrl)),
                correction = correction,
                resizeOptions = resizeOptions,
                luminanceHolder = luminanceHolder,
                context = context
            ).setLowestPermittedRequestLevel(level).build()
            knownUrlRequest = knownUrl to request
            return request
        }

        // Memoized per size index, so a cached request keeps the level it was first built with and
        // a later call's level is ignored. sizeIndex must be within 0 until CANONICAL_SIZES.size.
        return requestsByIndex[candidate.sizeIndex] ?: requestBuilder(
            source = SabyImagePlainSource.ByUri(Uri.parse(urlFor(candidate.sizeIndex))),
            correction = correction,
            resizeOptions = resizeOptions,
            luminanceHolder = luminanceHolder,
            context = context
        ).setLowestPermittedRequestLevel(level).build().also {
            requestsByIndex[candidate.sizeIndex] = it
        }
    }

    /**
     * Returns the concrete image URL for the canonical size at [sizeIndex], building it once.
     */
    fun urlFor(sizeIndex: Int): String {
        // Built from the canonical pixel size at the same index, which keeps urlsByIndex and
        // requestsByIndex aligned with CANONICAL_SIZES.
        return urlsByIndex[sizeIndex] ?: sizeableUrl
            .buildUrl(canonicalSizesPx[sizeIndex])
            .also { urlsByIndex[sizeIndex] = it }
    }

    companion object {

        /**
         * Creates [ImageRequestBuilder] to run image downloading.
         *
         * @param source Image source.
         * @param correction Image correction settings.
         * @param resizeOptions Options for resizing image into the target size.
         * @param luminanceHolder Holder for alpha- and luminosity-related values. If not null, values will be
         * initialized as a part of post processing.
         * @param context Android context.
         */
        fun requestBuilder(
            source: SabyImagePlainSource,
            correction: SabyImageCorrection?,
            resizeOptions: SabyImageTargetSize?,
            luminanceHolder: SabyImageLuminanceHolder?,
            context: Context
        ): ImageRequestBuilder {
            val builder = source.asBuilder()
            // Postprocessors are collected in a fixed order: colour correction, then blur, then
            // luminance. CombinedPostprocessor receives them in that list order.
            val postprocessors = mutableListOf<Postprocessor>()
            if (correction != null) {
                if (correction.needImageCorrection) {
                    postprocessors += ImageCorrectionPostprocessor(
                        opacity = correction.opacity,
                        contrast = correction.contrast,
                        saturation = correction.saturation,
                        temperature = correction.temperature,
                        hueRotation = correction.hueRotation
                    )
                }
                if (correction.needBlur) {
                    postprocessors += BlurPostProcessor(correction.blur, context)
                }
            }
            if (luminanceHolder != null) {
                postprocessors += LuminancePostprocessor(luminanceHolder)
            }
            // With no postprocessor the builder is left without one. A single postprocessor is set
            // directly rather than wrapped in CombinedPostprocessor.
            if (postprocessors.isNotEmpty()) {
                builder.setPostprocessor(
                    postprocessors.singleOrNull() ?: CombinedPostprocessor(*postprocessors.toTypedArray())
                )
            }
            return builder.applyResizeOptions(resizeOptions)
        }

        /**
         * A blur of 0 means no blur, so no BlurPostProcessor is added.
         */
        private val SabyImageCorrection.needBlur: Boolean get() = blur != 0

        /**
         * Opacity, contrast and saturation of 1.0, and temperature and hue rotation of 0, are the
         * neutral values. Any other value, compared exactly (so 0.99f counts), enables
         * ImageCorrectionPostprocessor.
         */
        private val SabyImageCorrection.needImageCorrection: Boolean
            get() = opacity != 1.0f
                || contrast != 1.0f
                || saturation != 1.0f
                || temperature != 0
                || hueRotation != 0
    }
}
