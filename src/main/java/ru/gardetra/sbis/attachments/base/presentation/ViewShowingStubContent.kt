/*
 * Defines a view that can show a stub, plus extension helpers that build error, no-data and
 * no-internet stub content and pass it to showStub.
 */
package ru.gardetra.sbis.attachments.base.presentation

import androidx.annotation.StringRes
import ru.gardetra.sbis.design.stubview.ImageStubContent
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.design.stubview.StubViewImageType

/**
 * Представление, показывающее заглушку.
 */
interface ViewShowingStubContent {

    /** Показать заглушку [content]. */
    fun showStub(content: StubViewContent)
}

fun ViewShowingStubContent.showErrorStub(
    @StringRes messageRes: Int = StubViewCase.SBIS_ERROR.messageRes,
    details: String? = null
) {
    // messageRes is used only when details is non-null. Without details, the stock SBIS_ERROR
    // content is shown as is.
    showStub(details?.let { ImageStubContent(imageType = StubViewCase.SBIS_ERROR.imageType, messageRes = messageRes, details = details) } ?: StubViewCase.SBIS_ERROR.getContent())
}

fun ViewShowingStubContent.showNoDataStub(message: String, details: String? = null) {
    // This builds a NO_DATA image stub from plain strings rather than resource ids.
    showStub(ImageStubContent(StubViewImageType.NO_DATA, message, details))
}

fun ViewShowingStubContent.showNoInternetStub() {
    showStub(StubViewCase.NO_CONNECTION.getContent())
}

fun ViewShowingStubContent.showNoDataStub(@StringRes messageResId: Int, @StringRes detailsResId: Int? = null) {
    // A null detailsResId is passed on as 0.
    showStub(ImageStubContent(imageType = StubViewImageType.NO_DATA, messageRes = messageResId, detailsRes = detailsResId ?: 0))
}
