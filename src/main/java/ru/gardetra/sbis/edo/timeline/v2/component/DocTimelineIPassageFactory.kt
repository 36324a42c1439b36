/*
 * Parcelable factory that hands out IPassage controllers from the document-registry API, so the
 * way to get a controller can travel inside a Parcel. Each createController call asks docflowApi
 * again rather than caching a controller.
 */
package ru.gardetra.sbis.edo.timeline.v2.component

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.edo.common.decl.DocflowApiContainer
import ru.gardetra.sbis.edo_decl.passage.config.ControllerFactory
import ru.gardetra.sbis.mobile.docflow.generated.IPassage

/**
 * Фабрика, предоставляющая [IPassage]
 *
 * @property docflowApiContainer api реестра документов
 */
@Parcelize
class DocTimelineIPassageFactory(
    val docflowApiContainer: DocflowApiContainer
) : ControllerFactory<IPassage>, Parcelable {

    override fun createController(): IPassage {
        return docflowApiContainer.docflowApi.getIPassage()
    }
}
