/*
 * Parcelable factory that keeps a DocflowApiContainer and, when createController is called, takes
 * an IPassage from that container's docflowApi.
 */
package ru.gardetra.sbis.edo.doc.card.extension

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.edo.common.decl.DocflowApiContainer
import ru.gardetra.sbis.edo_decl.passage.config.ControllerFactory
import ru.gardetra.sbis.mobile.docflow.generated.IPassage

/**
 * Фабрика для создания [IPassage].
 */
@Parcelize
internal class IPassageFactory(
    private val docflowApiContainer: DocflowApiContainer
) : ControllerFactory<IPassage>, Parcelable {

    /**
     * Nothing is cached here, so every call runs getIPassage again.
     */
    override fun createController(): IPassage {
        return docflowApiContainer.docflowApi.getIPassage()
    }
}
