package ru.gardetra.sbis.mobile.docflow.generated

import androidx.annotation.Keep

/**
 * Provides endpoint for obtaining mass-processing data.
 * @property statisticsMethod Parameters to obtain data for mass-processing statistics.
 * @property identifiersMethod Parameters to obtain data for documents identifiers retrieving
 * after statistics choice.
 */
@Keep
public data class MassPassagesConfig(
    public var statisticsMethod: CloudMethodConfig,
    public var identifiersMethod: CloudMethodConfig
)
