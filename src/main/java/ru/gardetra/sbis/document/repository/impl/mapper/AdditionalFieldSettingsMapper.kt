/*
 * Copies a field's folder uuid and tab between the controller's AddFieldSettings and the
 * document-side AdditionalFieldSettings. ToController reverses this.
 */
package ru.gardetra.sbis.document.repository.impl.mapper

import ru.gardetra.sbis.document.decl.data.additional_fields.AdditionalFieldSettings
import ru.gardetra.sbis.regulation.generated.AddFieldSettings

/** @SelfDocumented */
internal class AdditionalFieldSettingsMapper : BaseMapper<AddFieldSettings, AdditionalFieldSettings>() {
    override fun map(
        it: AddFieldSettings
    ) = AdditionalFieldSettings(
        folderUuid = it.folderUuid,
        tab = it.tab
    )

    /** @SelfDocumented */
    internal class ToController : BaseMapper<AdditionalFieldSettings, AddFieldSettings>() {
        // Copies both fields back as they are.
        override fun map(
            it: AdditionalFieldSettings
        ) = AddFieldSettings(
            folderUuid = it.folderUuid,
            tab = it.tab
        )
    }
}
