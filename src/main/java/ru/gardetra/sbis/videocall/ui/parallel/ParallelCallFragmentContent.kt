/*
 * Supplies the container with the parallel-call screen for one room: getFragment builds a fresh
 * ParallelVideocallFragment from the stored roomId, and a restored fragment needs no extra setup.
 * For sizing, the width is a dimension resource, the height falls back to the interface default,
 * and the default horizontal offset is turned off.
 */
package ru.gardetra.sbis.videocall.ui.parallel

import androidx.annotation.DimenRes
import androidx.fragment.app.Fragment
import java.util.UUID
import ru.gardetra.sbis.design.container.FragmentContent
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.videocall.R

internal class ParallelCallFragmentContent(private val roomId: UUID) : FragmentContent {

    override fun getFragment(containerFragment: SbisContainerImpl): Fragment {
        return ParallelVideocallFragment.newInstance(roomId)
    }

    override fun onRestoreFragment(containerFragment: SbisContainerImpl, fragment: Fragment) {}

    override fun customWidth(): Int {
        // Returns a dimension resource id rather than a pixel size.
        return R.dimen.video_call_paralell_container_min_size
    }

    @Deprecated(
        "Используй getCustomHeightDimen для больших возможностей установки размеров. " +
            "Будет удалён по задаче: https://tasks.example/opendoc.html?guid=bccce5dc-9907-4277-8455-7d29a505082d&client=3",
        ReplaceWith("getCustomHeightDimen()", "ru.gardetra.sbis.design.container.Content")
    )
    @DimenRes
    override fun customHeight(): Int {
        return super.customHeight()
    }

    override fun useDefaultHorizontalOffset(): Boolean {
        return false
    }
}
