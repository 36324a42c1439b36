/*
 * Parcelable with no fields that gives the document card the docflow API provider of the truancy
 * controller.
 */
package ru.gardetra.sbis.calendar.docs.durv_document.edo_config.truancy

import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.edo.doc.card.extension.EdoExtensions
import ru.gardetra.sbis.mobile.docflow.generated.DocflowApiProvider
import ru.gardetra.sbis.wtm_doc.generated.TruancyController

/**
 * Парселебельный посредник для предоставления документных услуг для формы "Учет рабочего времени"
 */
@Parcelize
internal class DurvDocflowApiProviderParcelable : EdoExtensions.DocflowApiProviderParcelable {

    /**
     * The provider is looked up from TruancyController.instance() on every call instead of being
     * stored, so nothing needs to be written into the parcel.
     */
    override fun getDocflowApiProvider(): DocflowApiProvider =
        TruancyController.instance().docflowApiProvider()
}
