/*
 * Builds the movable dialog that shows a document's working periods. newInstance wraps Args in a
 * Creator and configures the container with it. Creator's createFragment returns a
 * WorkingPeriodsFragment with the same Args attached through putArgs.
 */
package ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.dialogs.working_periods

import android.os.Parcelable
import androidx.fragment.app.Fragment
import java.io.Serializable
import java.util.UUID
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.dialogs.putArgs
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable
import ru.gardetra.sbis.design_dialogs.movablepanel.MovablePanelPeekHeight
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableDialogFragment

object WorkingPeriodsPanel {

    /**
     * Implements both Parcelable and Serializable, so either mechanism can carry the document
     * UUID.
     */
    @Parcelize
    data class Args(val docUuid: UUID): Parcelable, Serializable

    @Parcelize
    class Creator(private val args: Args): ContentCreatorParcelable {
        override fun createFragment(): Fragment {
            return WorkingPeriodsFragment() putArgs args
        }
    }

    /**
     * Создать [ContainerMovableDialogFragment] с переданными параметрами ([Args])
     */
    fun newInstance(args: Args): ContainerMovableDialogFragment {
        // No fragment is created here, because Creator holds only args. The other calls set the
        // container's opening, lock and expanded-height behaviour.
        return ContainerMovableDialogFragment.Builder()
            .setContentCreator(Creator(args))
            .instant(true)
            .setIgnoreLock(true)
            .setExpandedPeekHeight(MovablePanelPeekHeight.FitToContent())
            .build()
    }
}
