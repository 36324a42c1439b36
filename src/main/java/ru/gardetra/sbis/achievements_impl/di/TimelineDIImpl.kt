/*
 * Gives the document timeline its MobileTimeline, taken from the PivDocumentController instance's
 * docflow API provider only when the lazy value is first read.
 */
package ru.gardetra.sbis.achievements_impl.di

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.edo.timeline.decl.TimelineDI
import ru.gardetra.sbis.mobile.docflow.generated.MobileTimeline
import ru.gardetra.sbis.piv_document.generated.PivDocumentController

/**
 * Имплементация зависимостей для таймлайна документов.
 */
@Parcelize
internal class TimelineDIImpl : TimelineDI, Parcelable {

    /**
     * Each call returns a new Lazy, so the lookup is cached per returned value, not across calls.
     */
    override fun mobileTimeline(): Lazy<MobileTimeline> = lazy {
        PivDocumentController.instance().docflowApiProvider().mobileTimeline
    }
}
