/*
 * Supplies the picker fragment as the content of a window container. Each getFragment call creates
 * a new fragment from the stored camera flag and host arguments. The fragment's request key is
 * declared as the only result key, and the default horizontal offset is turned off.
 */
package ru.gardetra.sbis.videocall.virtual_background

import android.os.Bundle
import androidx.fragment.app.Fragment

import ru.gardetra.sbis.design.container.FragmentContent
import ru.gardetra.sbis.design.container.SbisContainerImpl

/**
 * Класс, управляющий контентом окна для показа процесса блюра.
 */
internal class VirtualBackgroundSelectionWindowContent(
        private val isFrontCamera: Boolean,
        private val hostArguments: Bundle?
) : FragmentContent {

    override fun getFragmentResultKeys(): Array<String> {
        return arrayOf(VirtualBackgroundSelectionFragment.REQUEST_KEY)
    }

    override fun getFragment(containerFragment: SbisContainerImpl): Fragment {
        return VirtualBackgroundSelectionFragment.newInstance(isFrontCamera, hostArguments)
    }

    /**
     * Nothing is re-applied to a restored fragment, because it keeps its own arguments.
     */
    override fun onRestoreFragment(containerFragment: SbisContainerImpl, fragment: Fragment) {
        // no-op
    }

    override fun useDefaultHorizontalOffset(): Boolean = false
}
