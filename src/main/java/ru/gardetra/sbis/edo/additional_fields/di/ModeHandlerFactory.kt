package ru.gardetra.sbis.edo.additional_fields.di

import dagger.assisted.AssistedFactory

import ru.gardetra.sbis.edo.additional_fields.decl.AdditionalFieldsComponentConfig
import ru.gardetra.sbis.edo.additional_fields.mode.ModeHandler

/** @SelfDocumented */
@AssistedFactory
internal interface ModeHandlerFactory {

    /** @SelfDocumented */
    fun create(config: AdditionalFieldsComponentConfig): ModeHandler
}
