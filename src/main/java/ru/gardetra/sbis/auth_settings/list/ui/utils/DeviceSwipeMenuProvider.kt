/*
 * Builds the swipe-menu actions for one row of the device security list, choosing them by the
 * device's type and state. getSwipeMenu dispatches on deviceType to the private builders. Each
 * action runs one injected session command on the device and then closes the row's swipe through
 * viewModel.swipeableVm. Labels come from the injected Resources. release passes on only to the
 * close command.
 */
package ru.gardetra.sbis.auth_settings.list.ui.utils

import android.content.res.Resources

import javax.inject.Inject

import ru.gardetra.sbis.auth_settings.R
import ru.gardetra.sbis.auth_settings.list.di.SecurityFragmentScope
import ru.gardetra.sbis.auth_settings.list.domain.CloseSessionCommand
import ru.gardetra.sbis.auth_settings.list.domain.LockSessionCommand
import ru.gardetra.sbis.auth_settings.list.domain.UnlockSessionCommand
import ru.gardetra.sbis.auth_settings.list.ui.data.UserDeviceVm
import ru.gardetra.sbis.sabyfonts.SabyIcon
import ru.gardetra.sbis.swipeablelayout.api.menu.IconWithLabelItem
import ru.gardetra.sbis.swipeablelayout.api.menu.SwipeIcon
import ru.gardetra.sbis.swipeablelayout.api.menu.SwipeItemStyle
import ru.gardetra.sbis.swipeablelayout.api.menu.SwipeMenuItem
import ru.gardetra.sbis.userdevices.generated.UserDevice
import ru.gardetra.sbis.userdevices.generated.UserDeviceType

@SecurityFragmentScope
class DeviceSwipeMenuProvider @Inject internal constructor(
    private val resources: Resources,
    private val lockCommand: LockSessionCommand,
    private val closeCommand: CloseSessionCommand,
    private val unlockCommand: UnlockSessionCommand
) {

    private fun createSwipeMenuActive(
        device: UserDevice,
        viewModel: UserDeviceVm
    ): List<IconWithLabelItem> {
        // A device flagged current gets no actions, even when its type is ACTIVE_DEVICE.
        if (device.isCurrent) return emptyList()

        return listOfActiveItems(device, viewModel)
    }

    private fun createSwipeMenuFailed(
        device: UserDevice,
        viewModel: UserDeviceVm
    ): List<SwipeMenuItem> {
        // A failed-auth entry that is already blocked offers unlock instead of lock.
        if (device.isBlocked) {
            return listOfBlockedItems(device, viewModel)
        }

        return listOfFailedItems(device, viewModel)
    }

    /**
     * Active devices get two actions in this order: close session (blue), then lock (red).
     */
    private fun listOfActiveItems(device: UserDevice, viewModel: UserDeviceVm): List<IconWithLabelItem> =
        listOf(
            IconWithLabelItem(
                SwipeIcon(SabyIcon.Icon.outHotel),
                resources.getString(R.string.as_security_list_close_session_label),
                SwipeItemStyle.BLUE
            ) {
                // The command runs first, then the swipe is closed so the row collapses after the
                // action is taken.
                closeCommand.close(device)
                viewModel.swipeableVm.close()
            },
            IconWithLabelItem(
                SwipeIcon(SabyIcon.Icon.lock),
                resources.getString(R.string.as_security_list_lock_session_label),
                SwipeItemStyle.RED
            ) {
                lockCommand.lock(device)
                viewModel.swipeableVm.close()
            }
        )

    private fun listOfBlockedItems(device: UserDevice, viewModel: UserDeviceVm): List<IconWithLabelItem> =
        listOf(
            IconWithLabelItem(
                SwipeIcon(SabyIcon.Icon.unlock),
                resources.getString(R.string.as_security_list_unlock_session_label),
                SwipeItemStyle.BLUE
            ) {
                unlockCommand.unlock(device)
                viewModel.swipeableVm.close()
            }
        )

    /**
     * The explicit SwipeMenuItem type argument makes the list match the return type of
     * createSwipeMenuFailed.
     */
    private fun listOfFailedItems(device: UserDevice, viewModel: UserDeviceVm): List<SwipeMenuItem> =
        listOf<SwipeMenuItem>(
            IconWithLabelItem(
                SwipeIcon(SabyIcon.Icon.lock),
                resources.getString(R.string.as_security_list_lock_session_label),
                SwipeItemStyle.RED
            ) {
                lockCommand.lock(device)
                viewModel.swipeableVm.close()
            }
        )

    /**
     * Получить список опций для swipe-меню.
     *
     * @param data Данные устройства.
     * @param vm Вью модель.
     * @return Список опций.
     */
    fun getSwipeMenu(data: UserDevice, vm: UserDeviceVm): List<SwipeMenuItem> {
        // The when is exhaustive over the enum, so a new UserDeviceType fails to compile until it
        // is handled here. For example, BLOCKED_DEVICE always gets unlock. FAILED_AUTH gets unlock
        // when isBlocked is true and lock when it is false.
        return when (data.deviceType) {
            UserDeviceType.ACTIVE_DEVICE -> createSwipeMenuActive(data, vm)
            UserDeviceType.BLOCKED_DEVICE -> listOfBlockedItems(data, vm)
            UserDeviceType.FAILED_AUTH -> createSwipeMenuFailed(data, vm)
            UserDeviceType.CURRENT_DEVICE -> emptyList()
        }
    }

    /**
     * Метод для освобождения ресурсов.
     */
    fun release() {
        // Only closeCommand is released; the lock and unlock commands get no release call here.
        closeCommand.release()
    }
}
