/*
 * Models a collage placeholder as either one fixed source or a source built for a given size.
 */
package ru.gardetra.sbis.saby_image.decl.collage

import android.util.Size

import ru.gardetra.sbis.saby_image.decl.SabyImagePlaceholderSource

sealed interface SabyImageCollagePlaceholder {
    class Static(val source: SabyImagePlaceholderSource) : SabyImageCollagePlaceholder
    /**
     * The factory may return null instead of a source.
     */
    class Dynamic(val factory: (size: Size) -> SabyImagePlaceholderSource?) : SabyImageCollagePlaceholder
}
