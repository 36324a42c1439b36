/*
 * Converts a generated additional-fields record into AdditionalFieldListRecord, mapping each field
 * with AdditionalFieldMapper and each settings entry with AdditionalFieldSettingsItemMapper.
 */
package ru.gardetra.sbis.tasks.repository.mapper

import io.reactivex.functions.Function
import ru.gardetra.sbis.task_common.data.AdditionalFieldListRecord
import ru.gardetra.sbis.tasks.generated.AdditionalFieldsRecord

/**
 * Маппер для [AdditionalFieldsRecord]
 */
internal class AdditionalFieldListRecordMapper : Function<AdditionalFieldsRecord, AdditionalFieldListRecord> {

    override fun apply(model: AdditionalFieldsRecord): AdditionalFieldListRecord {
        // Both lists keep the input order and size, and an empty input list gives an empty output
        // list.
        val fields = model.fields
                .map(AdditionalFieldMapper()::apply)
        val settings = model.settings
                .map(AdditionalFieldSettingsItemMapper()::apply)

        return AdditionalFieldListRecord(fields, settings)
    }
}
