/*
 * Parcelable provider that, whenever docflowApiProvider is read, fetches it from the
 * OvertimeController singleton rather than holding it, so parceling and restoring this object
 * carries no state.
 */
package ru.gardetra.sbis.calendar.docs.durv_document.edo_config.overtime

import android.os.Parcel
import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.edo.doc.card.extension.EdoExtensions
import ru.gardetra.sbis.mobile.docflow.generated.DocflowApiProvider
import ru.gardetra.sbis.wtm_doc.generated.OvertimeController

@Parcelize
internal class DurvDocflowApiProviderParcelable : EdoExtensions.DocflowApiProviderParcelable {

    override val docflowApiProvider: DocflowApiProvider
        get() = OvertimeController.instance().docflowApiProvider()

}
