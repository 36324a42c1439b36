/*
 * Packs passage document ids into a parcelable factory that builds an IPassage controller from
 * them when asked.
 */
package ru.gardetra.sbis.edo.passage.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.edo_decl.passage.config.ControllerFactory
import ru.gardetra.sbis.edo_decl.passage.config.PassageDocumentIds
import ru.gardetra.sbis.mobile.docflow.generated.IPassage

@Parcelize
internal class StaticIPassageFactory(
    private val ids: PassageDocumentIds,
) : ControllerFactory<IPassage>, Parcelable {

    /**
     * Each call builds a new StaticIPassage, and all of them share this factory's ids object.
     */
    override fun createController(): IPassage = StaticIPassage(ids)
}
