/*
 * Builds the stub content the attachment viewer shows in place of a file when loading fails.
 * createStub maps an AttachmentExceptionStatus to a design-library stub and wraps it in a
 * RefreshErrorStub with a refresh flag. The access-denied stub can offer a request-access action.
 * Top-level builders produce icon stubs for network and service errors.
 */
package ru.gardetra.sbis.attachments.viewer.presentation

import dagger.Reusable
import javax.inject.Inject
import ru.gardetra.sbis.attachments.R
import ru.gardetra.sbis.attachments.base.presentation.error.RefreshErrorStub
import ru.gardetra.sbis.attachments.generated.AttachmentExceptionStatus
import ru.gardetra.sbis.design.R.attr
import ru.gardetra.sbis.design.stubview.IconStubContent
import ru.gardetra.sbis.design.stubview.ImageStubContent
import ru.gardetra.sbis.design.stubview.R.dimen
import ru.gardetra.sbis.design.stubview.StubViewCase.PAGE_NOT_FOUND
import ru.gardetra.sbis.design.stubview.StubViewCase.SBIS_ERROR
import ru.gardetra.sbis.design.stubview.StubViewCase.SERVICE_UNAVAILABLE
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.design.stubview.StubViewImageType
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.sabyfonts.SabyIcon

@Reusable
internal class AttachmentViewerStubContentFactory @Inject constructor() {

    /**
     * Example: ACCESS_DENIED with a null action gives the image stub without details and
     * isShowRefresh true. NO_INTERNET gives the red alert icon stub with isShowRefresh false. Any
     * status not listed falls back to SBIS_ERROR.content.
     */
    fun createStub(
        exceptionStatus: AttachmentExceptionStatus,
        noPermissionsAction: (() -> Unit)? = null,
        enableRequestAccessFeature: Boolean,
    ): RefreshErrorStub {
        val content = when (exceptionStatus) {
            AttachmentExceptionStatus.NO_INTERNET -> {
                noInternetViewerStub()
            }
            AttachmentExceptionStatus.SERVICE_UNAVAILABLE -> serviceUnavailableStub()
            AttachmentExceptionStatus.NOT_FOUND -> PAGE_NOT_FOUND.content
            AttachmentExceptionStatus.ACCESS_DENIED -> {
                accessDeniedStub(noPermissionsAction, enableRequestAccessFeature)
            }
            else -> SBIS_ERROR.content
        }
        // Refresh is requested only for NOT_FOUND and ACCESS_DENIED. Every other status, including
        // NO_INTERNET, yields false.
        val isShowRefresh = exceptionStatus == AttachmentExceptionStatus.NOT_FOUND
            || exceptionStatus == AttachmentExceptionStatus.ACCESS_DENIED
        return RefreshErrorStub(content, isShowRefresh)
    }

    fun accessDeniedStub(
        action: (() -> Unit)? = null,
        enableRequestAccessFeature: Boolean,
    ): StubViewContent {
        // The action button appears only when a callback exists and the feature flag is on.
        // Otherwise the same title is shown with 0 as the details resource and no actions.
        return if (action == null || !enableRequestAccessFeature) {
            ImageStubContent(
                imageType = StubViewImageType.ETC,
                messageRes = R.string.attachments_viewer_access_denied_error_title,
                detailsRes = 0
            )
        } else {
            ImageStubContent(
                imageType = StubViewImageType.ETC,
                messageRes = R.string.attachments_viewer_access_denied_error_title,
                detailsRes = R.string.attachments_viewer_access_denied_error_combined,
                actions = mapOf(
                    R.string.attachments_viewer_access_denied_error_option to action
                )
            )
        }
    }

    /**
     * Stub for a file flagged as malware: a bug icon in the danger colour and a title only, with 0
     * as the details resource.
     */
    fun malwareStub() = IconStubContent(
        iconColor = SbisColor.Attr(attr.dangerIconColor),
        messageRes = R.string.attachments_viewer_malware_error_title,
        detailsRes = 0,
        icon = SabyIcon.Icon.bug,
        iconSize = dimen.stub_view_icon_default_size
    )
}

/**
 * Network-error stub with an alert icon tinted by the theme's danger icon colour and both a title
 * and a description.
 */
fun noInternetViewerStub() = IconStubContent(
    iconColor = SbisColor.Attr(attr.dangerIconColor),
    messageRes = R.string.attachments_viewer_network_error_title,
    detailsRes = R.string.attachments_viewer_network_error_desc,
    icon = SabyIcon.Icon.alert,
    iconSize = dimen.stub_view_icon_default_size
)

/**
 * Reuses the message and details texts of the SERVICE_UNAVAILABLE stub case but draws them as an
 * icon stub with the warning colour.
 */
fun serviceUnavailableStub() = IconStubContent(
    iconColor = SbisColor.Attr(attr.warningIconColor),
    messageRes = SERVICE_UNAVAILABLE.messageRes,
    detailsRes = SERVICE_UNAVAILABLE.detailsRes,
    icon = SabyIcon.Icon.alert,
    iconSize = dimen.stub_view_icon_default_size
)
