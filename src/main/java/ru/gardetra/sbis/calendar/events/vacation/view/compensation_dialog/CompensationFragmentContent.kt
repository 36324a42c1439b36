/*
 * Supplies the compensation dialog to the design container. It holds the argument Bundle built by
 * the creator and gives it to each CompensationFragment it creates. It keeps a reference to the
 * current fragment both on creation and when the container restores an existing one. Width comes
 * from the dialogs' default tablet minimum width, and height is left to the interface default.
 */
package ru.gardetra.sbis.calendar.events.vacation.view.compensation_dialog

import android.os.Bundle
import androidx.annotation.DimenRes
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.design.container.FragmentContent
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.design.design_dialogs.R

class CompensationFragmentContent(
    private val args: Bundle
) : FragmentContent {
    /**
     * Set by getFragment and onRestoreFragment; it becomes null if the restored fragment is not a
     * CompensationFragment.
     */
    private var fragment: CompensationFragment? = null

    @Deprecated(
        message = "Используй getCustomHeightDimen для больших возможностей установки размеров. " +
                "Будет удалён по задаче: https://tasks.example/opendoc.html?" +
                "guid=bccce5dc-9907-4277-8455-7d29a505082d&client=3",
        ReplaceWith(
            expression = "getCustomHeightDimen()",
            imports = ["ru.gardetra.sbis.design.container.Content"]
        )
    )
    @DimenRes
    override fun customHeight(): Int {
        // Keeps the default height behaviour and only re-declares it with the deprecation notice.
        return super.customHeight()
    }

    override fun customWidth(): Int {
        return R.dimen.design_dialogs_tablet_container_dialog_default_min_width
    }

    override fun getFragment(containerFragment: SbisContainerImpl): Fragment {
        val fr = CompensationFragment()
        // Every fragment made here is given this content's args Bundle, so it sees the creator's
        // values.
        fr.arguments = args
        this.fragment = fr
        return fr
    }

    override fun onRestoreFragment(containerFragment: SbisContainerImpl, fragment: Fragment) {
        this.fragment = fragment as? CompensationFragment
    }
}
