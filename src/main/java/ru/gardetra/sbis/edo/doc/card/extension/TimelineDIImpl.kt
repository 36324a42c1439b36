/*
 * Gives the timeline module its MobileTimeline dependency, drawn from the docflow API container
 * that this parcelable implementation carries.
 */
package ru.gardetra.sbis.edo.doc.card.extension

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.edo.common.decl.DocflowApiContainer
import ru.gardetra.sbis.edo.timeline.decl.TimelineDI
import ru.gardetra.sbis.mobile.docflow.generated.MobileTimeline

/**
 * Реализация [TimelineDI]
 *
 * @property apiContainer контейнер для получения зависимостей по интерфейсу docflow-api
 *
 */
@Parcelize
class TimelineDIImpl(
    private val apiContainer: DocflowApiContainer
) : TimelineDI, Parcelable {

    /**
     * Each call makes a new Lazy, and getMobileTimeline runs only when its value is first read.
     */
    override fun mobileTimeline(): Lazy<MobileTimeline> = lazy { apiContainer.docflowApi.getMobileTimeline() }
}
