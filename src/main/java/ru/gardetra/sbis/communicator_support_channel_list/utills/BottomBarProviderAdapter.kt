/*
 * Gives a BottomBarProvider in which each override does nothing and returns Unit, so requests to
 * show, hide or swap the extra and navigation floating buttons have no visible effect. It lets a
 * screen hand over a provider when it has no bottom bar to drive.
 */
package ru.gardetra.sbis.communicator_support_channel_list.utills

import android.view.View
import ru.gardetra.sbis.common.provider.BottomBarProvider

/** @SelfDocumented */
class BottomBarProviderAdapter : BottomBarProvider {

    override fun showExtraFab2Button() = Unit

    override fun showExtraFab3Button() = Unit

    override fun showExtraFab4Button() = Unit

    override fun hideExtraFab2Button() = Unit

    override fun hideExtraFab3Button() = Unit

    override fun hideExtraFab4Button() = Unit

    /**
     * The listener, null or not, is dropped rather than stored, so its clicks are never delivered.
     */
    override fun setExtraFab2ClickListener(clickListener: View.OnClickListener?) = Unit

    override fun setExtraFab3ClickListener(clickListener: View.OnClickListener?) = Unit

    override fun setExtraFab4ClickListener(clickListener: View.OnClickListener?) = Unit

    override fun showExtraFabButton() = Unit

    override fun hideExtraFabButton() = Unit

    override fun setExtraFabClickListener(clickListener: View.OnClickListener?) = Unit

    override fun swapFabButton(showSecondaryFab: Boolean) = Unit

    override fun setNavigationFabClickListener(clickListener: View.OnClickListener?) = Unit

}
