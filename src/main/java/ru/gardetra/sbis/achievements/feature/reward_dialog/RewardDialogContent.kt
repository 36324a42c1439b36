/*
 * Supplies the reward-amount dialog to an SBIS container. On request it builds a
 * RewardDialogFragment from the stored arguments and result keys. It also sets the dialog width
 * and horizontal offset by whether the device is a tablet.
 */
package ru.gardetra.sbis.achievements.feature.reward_dialog

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.achievements.R
import ru.gardetra.sbis.achievements.feature.reward_dialog.contract.RewardDialogArgs
import ru.gardetra.sbis.design.container.FragmentContent
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.design.theme.res.SbisDimen
import ru.gardetra.sbis.motivation_decl.features.common.ResultKeys

/** Класс для контента модального окна ввода суммы поощрения/премии */
internal class RewardDialogContent(
    private val args: RewardDialogArgs,
    private val isTablet: Boolean,
    private val resultKeys: ResultKeys
) : FragmentContent {
    /**
     * The container's default side offset applies only on tablets, so on phones the dialog has no
     * side offset.
     */
    override fun useDefaultHorizontalOffset() = isTablet

    override fun getFragment(containerFragment: SbisContainerImpl): Fragment =
        RewardDialogFragment.newInstance(args, resultKeys)

    /**
     * Nothing is restored here, because the fragment reads its arguments from its own Bundle in
     * onCreate.
     */
    override fun onRestoreFragment(containerFragment: SbisContainerImpl, fragment: Fragment) { }

    /**
     * A tablet gets the fixed achievements dialog width; a phone gets the design library's
     * match_parent dimension.
     */
    override fun getCustomWidthDimen(): SbisDimen =
        if (isTablet) {
            SbisDimen.Res(R.dimen.achievements_tablet_dialog_width)
        } else {
            SbisDimen.Res(ru.gardetra.sbis.design.R.dimen.match_parent)
        }
}
