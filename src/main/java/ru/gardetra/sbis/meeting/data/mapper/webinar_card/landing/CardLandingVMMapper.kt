/*
 * Turns generated banner sizes and event styles into the landing display settings that the shared
 * landing mapper uses. Small and big banners become fixed pixel heights read from dimension
 * resources, and the zen banner becomes a size relative to the screen. Only the zen style gets a
 * gradient. Resources are read through the inherited mContext, which comes from the context passed
 * to the base class.
 */
package ru.gardetra.sbis.meeting.data.mapper.webinar_card.landing

import android.content.Context

import ru.gardetra.sbis.meeting.R
import ru.gardetra.sbis.meetings_common.landing.BannerSize
import ru.gardetra.sbis.meetings_common.landing.EventStyle
import ru.gardetra.sbis.meetings_common.landing.FixedSize
import ru.gardetra.sbis.meetings_common.landing.LandingVMMapper
import ru.gardetra.sbis.meetings_common.landing.PercentageOfScreenSize

/**
 * Маппер, для перемаппирования данных meetingCard в [LandingVM]
 */
internal class CardLandingVMMapper(context: Context) : LandingVMMapper(context) {
    /**
     * The pixel value is read from resources on each call, so it follows the current density. Both
     * generated values are listed without an else branch, so a new generated value stops this from
     * compiling until it is handled.
     */
    override fun getBannerSize(size: ru.gardetra.sbis.meetings.generated.BannerSize): ru.gardetra.sbis.meetings_common.landing.BannerSize =
        when (size) {
            ru.gardetra.sbis.meetings.generated.BannerSize.SMALL -> FixedSize(
                mContext.resources.getDimensionPixelSize(R.dimen.meeting_webinar_collapsing_header_small_size)
            )
            ru.gardetra.sbis.meetings.generated.BannerSize.BIG -> FixedSize(
                mContext.resources.getDimensionPixelSize(R.dimen.meeting_webinar_collapsing_header_big_size)
            )
        }

    /**
     * The zen banner ignores the generated size and always takes a screen-relative size.
     */
    override fun getZenBannerSize(): ru.gardetra.sbis.meetings_common.landing.BannerSize =
        PercentageOfScreenSize()

    /**
     * Every style is listed without an else branch, so a new style must be given a gradient
     * decision here before the code compiles.
     */
    override fun hasGradient(style: EventStyle): Boolean =
        when (style) {
            EventStyle.DEFAULT -> false
            EventStyle.BANNER -> false
            EventStyle.ZEN -> true
        }
}
