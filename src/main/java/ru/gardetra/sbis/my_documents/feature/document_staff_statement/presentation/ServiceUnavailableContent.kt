/*
 * Supplies the service-unavailable stub content; the context argument is not used, and the content
 * always comes from the SERVICE_UNAVAILABLE stub case.
 */
package ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation

import android.content.Context
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.design.stubview.StubViewContent

internal object ServiceUnavailableContent : (Context) -> StubViewContent {
    override fun invoke(context: Context): StubViewContent =
        StubViewCase.SERVICE_UNAVAILABLE.content
}
