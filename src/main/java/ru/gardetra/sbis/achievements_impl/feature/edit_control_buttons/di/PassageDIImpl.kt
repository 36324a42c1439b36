/*
 * Parcelable PassageDI. Each call to iPassage returns a new lazy, which gets the passage from
 * PivDocumentController's instance on first access.
 */
package ru.gardetra.sbis.achievements_impl.feature.edit_control_buttons.di

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.edo_decl.passage.config.PassageDI
import ru.gardetra.sbis.mobile.docflow.generated.IPassage
import ru.gardetra.sbis.piv_document.generated.PivDocumentController

@Parcelize
internal class PassageDIImpl : Parcelable, PassageDI {
    /**
     * @return экземпляр iPassage
     */
    override fun iPassage(): Lazy<IPassage> = lazy {
        PivDocumentController.instance().passage()
    }
}
