package ru.gardetra.sbis.saby_image.internal.domain.model

import ru.gardetra.sbis.saby_image.decl.SabyImageCorrection

/**
 * Identity of "one image" for size-match purposes.
 *
 * Two requests share the same lookup state only when they have the same [imageId],
 * [correction] and [calculateLuminance].
 * [correction] is `null` when none was requested.
 */
internal data class SabyImageSearchKey(
    val imageId: String,
    val correction: SabyImageCorrection?,
    val calculateLuminance: Boolean
)
