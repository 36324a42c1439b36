/*
 * Describes one image load as a source plus an optional correction, an optional target size and a
 * luminance flag. Each secondary constructor turns a convenience input into a SabyImageSource and
 * passes the other three values through unchanged.
 */
package ru.gardetra.sbis.saby_image.decl

import android.net.Uri
import androidx.annotation.DrawableRes

class SabyImageRequest(
    val source: SabyImageSource,
    val correction: SabyImageCorrection? = null,
    val resizeOptions: SabyImageTargetSize? = null,
    val calculateLuminance: Boolean = false
) {
    constructor(
        uri: Uri,
        correction: SabyImageCorrection? = null,
        resizeOptions: SabyImageTargetSize? = null,
        calculateLuminance: Boolean = false
    ) : this(
        SabyImageSource.ByPlain(SabyImagePlainSource.ByUri(uri)),
        correction,
        resizeOptions,
        calculateLuminance
    )

    /**
     * The string goes through Uri.parse, so a path like /a/b.jpg becomes a Uri whose scheme is
     * null rather than a file Uri.
     */
    constructor(
        urlOrLocalPath: String,
        correction: SabyImageCorrection? = null,
        resizeOptions: SabyImageTargetSize? = null,
        calculateLuminance: Boolean = false
    ) : this(
        SabyImageSource.ByPlain(SabyImagePlainSource.ByUri(Uri.parse(urlOrLocalPath))),
        correction,
        resizeOptions,
        calculateLuminance
    )

    constructor(
        @DrawableRes drawableResId: Int,
        correction: SabyImageCorrection? = null,
        resizeOptions: SabyImageTargetSize? = null,
        calculateLuminance: Boolean = false
    ) : this(
        SabyImageSource.ByPlain(SabyImagePlainSource.ByRes(drawableResId)),
        correction,
        resizeOptions,
        calculateLuminance
    )

    /**
     * buildUrl is not called here, so the URL stays unbuilt inside BySizeableUrl.
     */
    constructor(
        sizeableUrl: SabyImageSizeableUrl,
        correction: SabyImageCorrection? = null,
        resizeOptions: SabyImageTargetSize? = null,
        calculateLuminance: Boolean = false
    ) : this(
        SabyImageSource.BySizeableUrl(sizeableUrl),
        correction,
        resizeOptions,
        calculateLuminance
    )
}
