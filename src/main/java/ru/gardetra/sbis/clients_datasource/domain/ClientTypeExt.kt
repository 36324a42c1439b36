/*
 * Converts client types one-to-one between the feature-level enum and the generated native
 * ClientType and ClientTypeFilter enums, one constant for one constant. Each when is a returned
 * expression with no else branch. A constant added to either enum therefore stops compilation
 * until it is mapped here.
 */
package ru.gardetra.sbis.clients_datasource.domain

import ru.gardetra.sbis.crm.generated.ClientType
import ru.gardetra.sbis.crm.generated.ClientTypeFilter

/**
 * Maps a feature type to the native type sent to the generated services; toType below is its exact
 * inverse.
 */
fun ru.gardetra.sbis.clients_feature.data.ClientType.toNative(): ClientType {
    return when (this) {
        ru.gardetra.sbis.clients_feature.data.ClientType.COMPANY -> ClientType.COMPANY
        ru.gardetra.sbis.clients_feature.data.ClientType.PERSON -> ClientType.PERSON
        ru.gardetra.sbis.clients_feature.data.ClientType.INDIVIDUAL_ENTREPRENEUR -> ClientType.INDIVIDUAL_ENTREPRENEUR
        ru.gardetra.sbis.clients_feature.data.ClientType.STATE_INSPECTION -> ClientType.STATE_INSPECTION
        ru.gardetra.sbis.clients_feature.data.ClientType.PEASANT_FARM -> ClientType.PEASANT_FARM
    }
}

/**
 * Maps the same five types to the filter enum; filter constants outside these five can never be
 * produced here.
 */
fun ru.gardetra.sbis.clients_feature.data.ClientType.toNativeFilter(): ClientTypeFilter {
    return when (this) {
        ru.gardetra.sbis.clients_feature.data.ClientType.COMPANY -> ClientTypeFilter.COMPANY
        ru.gardetra.sbis.clients_feature.data.ClientType.PERSON -> ClientTypeFilter.PERSON
        ru.gardetra.sbis.clients_feature.data.ClientType.INDIVIDUAL_ENTREPRENEUR -> ClientTypeFilter.INDIVIDUAL_ENTREPRENEUR
        ru.gardetra.sbis.clients_feature.data.ClientType.STATE_INSPECTION -> ClientTypeFilter.STATE_INSPECTION
        ru.gardetra.sbis.clients_feature.data.ClientType.PEASANT_FARM -> ClientTypeFilter.PEASANT_FARM
    }
}

/**
 * Reverses toNative, so a value run through toNative and then toType comes back unchanged, for
 * example PEASANT_FARM to PEASANT_FARM.
 */
fun ClientType.toType(): ru.gardetra.sbis.clients_feature.data.ClientType {
    return when (this) {
        ClientType.COMPANY -> ru.gardetra.sbis.clients_feature.data.ClientType.COMPANY
        ClientType.INDIVIDUAL_ENTREPRENEUR -> ru.gardetra.sbis.clients_feature.data.ClientType.INDIVIDUAL_ENTREPRENEUR
        ClientType.PEASANT_FARM -> ru.gardetra.sbis.clients_feature.data.ClientType.PEASANT_FARM
        ClientType.PERSON -> ru.gardetra.sbis.clients_feature.data.ClientType.PERSON
        ClientType.STATE_INSPECTION -> ru.gardetra.sbis.clients_feature.data.ClientType.STATE_INSPECTION
    }
}
