/*
 * Supplies passage dependencies as a parcelable object whose IPassage comes lazily from the
 * business trip controller's docflow API provider.
 */
package ru.gardetra.sbis.calendar.events.business_trip.di

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.wtm_doc.generated.BusinessTripController
import ru.gardetra.sbis.edo_decl.passage.config.PassageDI
import ru.gardetra.sbis.mobile.docflow.generated.IPassage

/**
 * DI для зависимостей прохождения
 *
 */
@Parcelize
internal class PassageDIImpl : PassageDI, Parcelable {

    /**
     * Each call builds a new Lazy, so the controller lookup runs on first value access of each
     * returned Lazy, not once per object.
     */
    override fun iPassage(): Lazy<IPassage> =
        lazy { BusinessTripController.instance().docflowApiProvider().getIPassage() }
}
