/*
 * Gives the time-off controller's docflow API provider through a Parcelable with no fields, so it
 * can be passed in a Parcel and still reach the provider afterwards.
 */
package ru.gardetra.sbis.calendar.docs.durv_document.edo_config.time_off

import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.edo.doc.card.extension.EdoExtensions
import ru.gardetra.sbis.mobile.docflow.generated.DocflowApiProvider
import ru.gardetra.sbis.wtm_doc.generated.TimeOffController

/**
 * Parcelable-реализация [EdoExtensions.DocflowApiProviderParcelable], предоставляющая [DocflowApiProvider]
 * контроллера [TimeOffController].
 */
@Parcelize
private class DurvDocflowApiProviderParcelable : EdoExtensions.DocflowApiProviderParcelable {
    /**
     * The provider is looked up on every read and is not stored.
     */
    override val docflowApiProvider: DocflowApiProvider
        get() = TimeOffController.instance().docflowApiProvider()
}
