/*
 * Shows the flash-call screen in a container chosen by device type. Phones get a movable panel
 * that fits its content, is added through the router and closes on its own. Tablets get a centered
 * fixed-width dialog shown directly in the child fragment manager. Both wrap the same content
 * creator, built from the callback phone, user phone and wait time, and both use the tag
 * FLASH_CALL_TAG.
 */
package ru.gardetra.sbis.login.host

import android.view.Gravity
import ru.gardetra.sbis.common.util.DeviceConfigurationUtils
import ru.gardetra.sbis.design_dialogs.dialogs.container.tablet.TabletContainerDialogFragment
import ru.gardetra.sbis.design_dialogs.dialogs.container.tablet.VisualParams
import ru.gardetra.sbis.design_dialogs.movablepanel.MovablePanelPeekHeight
import ru.gardetra.sbis.login.common_screens.flash_call.screen.ui.FlashCallFragment
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableDialogFragment
import ru.gardetra.sbis.pin_code.R

internal class FlashCallPanelShower(
    private val callBackPhone: String,
    private val userPhone: String,
    private val waitTime: Int,
    private val router: HostRouter
) : (HostFragment) -> Unit {

    override fun invoke(fragment: HostFragment) {
        val isTablet = DeviceConfigurationUtils.isTablet(fragment.requireContext())
        val contentCreator = FlashCallFragment.Creator(callBackPhone, userPhone, waitTime)
        if (!isTablet) {
            // The builder result is cast so that FlashCallContainerFactory, which takes a
            // ContainerMovableDialogFragment, can hand this exact panel to the router.
            val panel = ContainerMovableDialogFragment.Builder()
                .instant(true)
                .setExpandedPeekHeight(MovablePanelPeekHeight.FitToContent())
                .setAutoCloseable(true)
                .setContentCreator(contentCreator)
                .build() as ContainerMovableDialogFragment

            // The phone panel goes to router.showFragment, while the tablet branch below shows its
            // dialog itself.
            router.showFragment(
                tag = "FLASH_CALL_TAG",
                make = FlashCallContainerFactory(panel)
            )
        } else {
            // fixedWidth gets a dimension resource id from the pin_code resources, and the
            // horizontal margin and CENTER gravity place the dialog in the middle.
            val params = VisualParams().apply {
                fixedWidth = R.dimen.pin_code_tablet_container_width
                needHorizontalMargin = true
                gravity = Gravity.CENTER
            }
            TabletContainerDialogFragment()
                .setInstant(true)
                .setCancelableContainer(true)
                .setVisualParams(params)
                .setContentCreator(contentCreator)
                .show(fragment.childFragmentManager, "FLASH_CALL_TAG")
        }
    }
}
