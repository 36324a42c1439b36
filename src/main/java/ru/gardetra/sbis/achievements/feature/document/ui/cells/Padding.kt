package ru.gardetra.sbis.achievements.feature.document.ui.cells

import androidx.annotation.AttrRes

import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated

/** Отступы. */
@ExcludeFromCoverageGenerated
internal data class Padding(
    @AttrRes val start: Int = 0,
    @AttrRes val top: Int = 0,
    @AttrRes val end: Int = 0,
    @AttrRes val bottom: Int = 0
)
