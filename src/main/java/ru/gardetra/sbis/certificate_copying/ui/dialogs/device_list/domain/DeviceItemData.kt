/*
 * Parcelable list row for one device, compared by the list's diffing: id plus device name decide
 * identity, and all eight fields decide whether the row content changed.
 */
package ru.gardetra.sbis.certificate_copying.ui.dialogs.device_list.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem
import ru.gardetra.sbis.sabyfonts.SabyFontIcon

@Parcelize
internal class DeviceItemData(
    val id: String,
    val deviceName: String,
    val appName: String,
    val isOnline: Boolean,
    val lastUsage: String,
    val location: String,
    val icon: SabyFontIcon,
    val availability: Availability
) : Parcelable, ComparableItem<DeviceItemData> {
    override fun areTheSame(otherItem: DeviceItemData): Boolean {
        return this.id == otherItem.id && this.deviceName == otherItem.deviceName
    }

    /**
     * Unavailable is not a data class, so two separate Unavailable instances compare unequal here
     * even when their descriptions match.
     */
    override fun hasTheSameContent(otherItem: DeviceItemData): Boolean {
        return this.id == otherItem.id && this.deviceName == otherItem.deviceName && this.appName == otherItem.appName
                && this.isOnline == otherItem.isOnline && this.lastUsage == otherItem.lastUsage
                && this.location == otherItem.location && this.icon == otherItem.icon
                && this.availability == otherItem.availability
    }
}
