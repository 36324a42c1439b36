/*
 * Prepares copying data for the component. asDefined resolves an undefined scenario into a
 * concrete Android scenario when a cloud operation exists. toRequestItem turns an Android-side
 * scenario into a list item carrying the copy and cancel callbacks, or null when no request
 * applies.
 */
package ru.gardetra.sbis.certificate_copying.component

import androidx.recyclerview.widget.RecyclerView

import ru.gardetra.sbis.certificate_copying.R
import ru.gardetra.sbis.certificate_copying_decl.domain.CopyingInfo
import ru.gardetra.sbis.certificate_copying_decl.domain.CopyingScenario
import ru.gardetra.sbis.certificate_copying_decl.domain.Direction
import ru.gardetra.sbis.certificate_copying_decl.domain.RequestItemData
import ru.gardetra.sbis.list.view.binding.BindingItem
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.item.Options

/**
 * Если сценарий не определён, а операция облачная, то заменяет сценарий на тот,
 * который соответствует направлению копирования для Android.
 */
private fun CopyingInfo.asDefined() : CopyingInfo {
    // Both conditions are required. A null or false hasCloudOperation keeps the undefined
    // scenario, and so does any scenario that is already defined.
    return if (scenario is CopyingScenario.Undefined && hasCloudOperation == true) {
        // The when covers both Import and Export, so each undefined cloud case maps to exactly one
        // Android scenario.
        when (scenario.direction) {
            is Direction.Import -> copy(scenario = CopyingScenario.OsrToAndroid)
            is Direction.Export -> copy(scenario = CopyingScenario.DeviceFromAndroid)
        }
    } else {
        this
    }
}

/** @SelfDocumented */
private fun CopyingScenario.toRequestItem(
    title: String?,
    hasCloudOperation: Boolean?,
    onCopyingClick: () -> Unit,
    onCancel: () -> Unit,
) : Item<RequestItemData, out RecyclerView.ViewHolder>? {
    // An item is built only when hasCloudOperation is true, the title has non-blank text and the
    // scenario is OsrToAndroid or DeviceFromAndroid. For example, a blank title or a null
    // hasCloudOperation yields null.
    return if (hasCloudOperation == true && !title.isNullOrBlank() && (this is CopyingScenario.OsrToAndroid || this is CopyingScenario.DeviceFromAndroid)) {
        // The label is chosen from the scenario's direction: the import request string or the
        // export request string. The same data object serves as both viewData and typeData.
        RequestItemData(
            title = title,
            label = when(direction) {
                is Direction.Import -> R.string.certcopy_import_request_title
                is Direction.Export -> R.string.certcopy_export_request_title
            },
            onCopyingClick = onCopyingClick,
            onCancel = onCancel
        ).let { data ->
            BindingItem(
                viewData = data,
                layoutId = R.layout.certcopy_request_item,
                typeData = data,
                options =  Options(fullSpan = true)
            )
        }
    } else null
}
