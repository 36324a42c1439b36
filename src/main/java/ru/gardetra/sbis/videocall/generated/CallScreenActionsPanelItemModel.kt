/*
 * Describes one actions-panel entry: its item, active flag, title and optional icon name.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep

@Keep
data class CallScreenActionsPanelItemModel(
    var item: CallScreenActionsPanelItem = CallScreenActionsPanelItem.ADD_PARTICIPANTS,
    var isActive: Boolean = false,
    var title: String = "",
    var iconName: String? = null,
)
