package ru.gardetra.sbis.attachments.base.presentation

import androidx.annotation.StringRes
import ru.gardetra.sbis.design.stubview.ImageStubContent
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.design.stubview.StubViewImageType

fun ViewShowingStubContent.showErrorStub(
    @StringRes messageRes: Int = StubViewCase.SBIS_ERROR.getMessageRes(),
    details: String? = null
) {
    // Without details, messageRes is ignored and the stock SBIS_ERROR content is shown.
    showStub(details?.let { ImageStubContent(StubViewCase.SBIS_ERROR.getImageType(), messageRes, details) } ?: StubViewCase.SBIS_ERROR.getContent())
}

fun ViewShowingStubContent.showNoDataStub(message: String, details: String? = null) {
    showStub(ImageStubContent(StubViewImageType.NO_DATA, message, details))
}

fun ViewShowingStubContent.showNoInternetStub() {
    showStub(StubViewCase.NO_CONNECTION.getContent())
}

fun ViewShowingStubContent.showNoDataStub(@StringRes messageResId: Int, @StringRes detailsResId: Int? = null) {
    // A null details resource is passed as 0.
    showStub(ImageStubContent(StubViewImageType.NO_DATA, messageResId, detailsResId ?: 0))
}
