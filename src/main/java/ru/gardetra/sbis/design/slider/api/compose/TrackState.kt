package ru.gardetra.sbis.design.slider.api.compose

import androidx.compose.runtime.Immutable
import ru.gardetra.sbis.design.slider.api.base.AbstractTrackApi
import ru.gardetra.sbis.design.slider.api.base.TrackStyle
import ru.gardetra.sbis.design.slider.api.base.TrackThickness

/** Состояние дорожки. */
@Immutable
data class TrackState internal constructor(
    override val style: TrackStyle = TrackStyle.SECONDARY,
    override val thickness: TrackThickness = TrackThickness.S
) : AbstractTrackApi
