/*
 * Describes how a container hosts the parallel-call fragment: custom width, no default horizontal
 * offset, and a fragment built from args.
 */
package ru.gardetra.sbis.videocall.v2.ui.parallel

import androidx.fragment.app.Fragment

import ru.gardetra.sbis.design.container.FragmentContent
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.videocall.R

internal class ParallelCallFragmentContent(private val args: ParallelCallArgs) : FragmentContent {

    /**
     * Returns a dimension resource id, not a pixel value.
     */
    override fun customWidth(): Int = R.dimen.video_call_paralell_container_min_size

    override fun useDefaultHorizontalOffset(): Boolean = false

    override fun getFragment(containerFragment: SbisContainerImpl): Fragment {
        return ParallelCallFragment.newInstance(args)
    }

    /**
     * Does nothing; args reach the fragment only through getFragment.
     */
    override fun onRestoreFragment(containerFragment: SbisContainerImpl, fragment: Fragment) {
    }

}
