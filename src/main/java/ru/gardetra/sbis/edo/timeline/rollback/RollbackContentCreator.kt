/*
 * Describes the rollback dialog content for the container. It carries the API container, document
 * id and startup context as parcelable state. From them it produces a FragmentContent that sets
 * the dialog width and creates RollbackFragment.
 */
package ru.gardetra.sbis.edo.timeline.rollback

import android.os.Parcelable
import androidx.fragment.app.Fragment
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.design.container.ContentCreator
import ru.gardetra.sbis.design.container.FragmentContent
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.design.theme.res.SbisDimen
import ru.gardetra.sbis.edo.common.decl.DocflowApiContainer
import ru.gardetra.sbis.edo.timeline.R
import ru.gardetra.sbis.edo.timeline.rollback.ui.RollbackFragment
import ru.gardetra.sbis.mobile.docflow.generated.DocumentId
import ru.gardetra.sbis.mobile.docflow.generated.RollbackStartupContext

@Parcelize
internal class RollbackContentCreator(
    val docflowApiContainer: DocflowApiContainer,
    val documentIds: DocumentId,
    val startupContext: RollbackStartupContext
) : ContentCreator<FragmentContent>, Parcelable {

    /**
     * Returns a new object on each call, holding nothing beyond the captured properties.
     */
    override fun createContent(): FragmentContent =
        object : FragmentContent {

            // Fixes the dialog width to this module's rollback dimension instead of the container
            // default.
            override fun getCustomWidthDimen(): SbisDimen.Res =
                SbisDimen.Res(R.dimen.edotimeline_rollback_dialog_width)

            // Passes the same three stored values on to the fragment.
            override fun getFragment(containerFragment: SbisContainerImpl): Fragment =
                RollbackFragment.newInstance(docflowApiContainer, documentIds, startupContext)

            // No extra wiring is done on restore; the restored fragment is used as it is.
            override fun onRestoreFragment(
                containerFragment: SbisContainerImpl,
                fragment: Fragment
            ) = Unit
        }
}
