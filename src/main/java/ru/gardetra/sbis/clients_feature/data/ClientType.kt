/*
 * Parcelable enum of client kinds with an isLegal flag.
 */
package ru.gardetra.sbis.clients_feature.data

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Типы клиентов
 *
 */

@Parcelize
enum class ClientType(val isLegal: Boolean = true) : Parcelable {
    COMPANY,
    /**
     * Only entry with isLegal set to false.
     */
    PERSON(false),
    INDIVIDUAL_ENTREPRENEUR,
    PEASANT_FARM,
    STATE_INSPECTION
}
