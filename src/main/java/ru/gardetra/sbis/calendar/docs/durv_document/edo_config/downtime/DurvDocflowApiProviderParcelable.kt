/*
 * Gives the document card a Docflow API provider that can be passed as a Parcelable; on request it
 * takes the provider from the DowntimeController instance.
 */
package ru.gardetra.sbis.calendar.docs.durv_document.edo_config.downtime

import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.edo.doc.card.extension.EdoExtensions
import ru.gardetra.sbis.mobile.docflow.generated.DocflowApiProvider
import ru.gardetra.sbis.wtm_doc.generated.DowntimeController

/**
 * Parcelable-провайдер Docflow API на базе [DowntimeController].
 */
@Parcelize
internal class DurvDocflowApiProviderParcelable : EdoExtensions.DocflowApiProviderParcelable {

    /**
     * The provider is fetched on every call rather than stored, so the parceled object holds no
     * fields.
     */
    override fun getDocflowApiProvider(): DocflowApiProvider = DowntimeController.instance().docflowApiProvider()
}
