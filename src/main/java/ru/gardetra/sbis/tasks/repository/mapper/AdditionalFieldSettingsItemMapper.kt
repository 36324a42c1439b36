/*
 * Copies AdditionalFieldSettings into AdditionalFieldSettingsItem, passing folderUuid and tab
 * positionally in that order, with no conversion or checks.
 */
package ru.gardetra.sbis.tasks.repository.mapper

import io.reactivex.functions.Function
import ru.gardetra.sbis.task_common.data.AdditionalFieldSettingsItem
import ru.gardetra.sbis.tasks.generated.AdditionalFieldSettings

internal class AdditionalFieldSettingsItemMapper : Function<AdditionalFieldSettings, AdditionalFieldSettingsItem> {
    override fun apply(model: AdditionalFieldSettings): AdditionalFieldSettingsItem {
        return AdditionalFieldSettingsItem(model.folderUuid, model.tab)
    }
}
