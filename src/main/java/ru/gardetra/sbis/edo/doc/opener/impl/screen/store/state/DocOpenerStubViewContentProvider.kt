/*
 * Gives the Stub state its content in one of two ways: from a ready StubViewCase or from a
 * DocflowException. Only the constructor value is parceled, and stubViewContent is computed from
 * it on each read.
 */
package ru.gardetra.sbis.edo.doc.opener.impl.screen.store.state

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.mobile.docflow.generated.DocflowException

internal sealed interface DocOpenerStubViewContentProvider : Parcelable {

    @Parcelize
    class FromCase(val stubViewCase: StubViewCase) : DocOpenerStubViewContentProvider {

        override val stubViewContent: StubViewContent
            get() {
                return stubViewCase.content
            }
    }

    @Parcelize
    class FromException(val exception: DocflowException) : DocOpenerStubViewContentProvider {

        override val stubViewContent: StubViewContent
            get() {
                // Any exception maps to PAGE_NOT_FOUND, with the exception's user message shown as
                // the details.
                return StubViewCase.PAGE_NOT_FOUND.getContent(details = exception.errorUserMessage)
            }
    }

    val stubViewContent: StubViewContent
}
