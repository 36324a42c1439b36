/*
 * Groups actions-panel entries into main and additional sets, each kept both as bare items and as
 * item models that carry display data.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep
import java.util.ArrayList

@Keep
data class CallScreenActionsPanelModel(
    var mainItems: ArrayList<CallScreenActionsPanelItem> = arrayListOf(),
    var additionalItems: ArrayList<CallScreenActionsPanelItem> = arrayListOf(),
    var mainItemModels: ArrayList<CallScreenActionsPanelItemModel> = arrayListOf(),
    var additionalItemModels: ArrayList<CallScreenActionsPanelItemModel> = arrayListOf(),
)
