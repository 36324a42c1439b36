/*
 * Maps a backend stub type to the stub-view content shown in place of a screen, so an error state
 * renders as a placeholder.
 */
package ru.gardetra.sbis.achievements.feature.document.domain.common.error

import ru.gardetra.sbis.achievements.R
import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.design.stubview.ImageStubContent
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.design.stubview.StubViewImageType
import ru.gardetra.sbis.piv_card.generated.StubType
import ru.gardetra.sbis.design.stubview.R as StubViewR

@ExcludeFromCoverageGenerated
fun StubType.toStubContent(refresh: () -> Unit): StubViewContent = when (this) {
    // The offline case binds the clickable details text to refresh, so tapping it runs whatever
    // reload the caller passed in.
    StubType.NETWORK_OFFLINE -> StubViewCase.NO_CONNECTION
        .getContent(mapOf(StubViewR.string.design_stub_view_no_connection_details_clickable to refresh))
    StubType.NO_RIGHTS -> StubViewCase.NO_PERMISSIONS.getContent()
    // Insufficient funds uses a custom image stub with this module's own message and details
    // strings.
    StubType.INSUFFICIENT_FUNDS -> ImageStubContent(
        StubViewImageType.EMPTY,
        messageRes = R.string.achievements_error_insufficient_funds_message,
        detailsRes = R.string.achievements_error_insufficient_funds_detail_message
    )
    // Unknown and incorrect-data errors share the page-not-found stub, and refresh is used only by
    // the offline case.
    StubType.UNKNOWN, StubType.INCORRECT_DATA -> StubViewCase.PAGE_NOT_FOUND.getContent()
}
