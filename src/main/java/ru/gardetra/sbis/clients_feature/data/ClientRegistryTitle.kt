package ru.gardetra.sbis.clients_feature.data

import android.os.Parcelable

import androidx.annotation.StringRes

import kotlinx.parcelize.Parcelize

/**
 * Заголовок какого-либо реестра с клиентами.
 */
@Parcelize
sealed interface ClientRegistryTitle : Parcelable {

    /** Какой-либо заголовок на основе его значения. */
    @Parcelize
    data class Value(val title: String): ClientRegistryTitle

    /** Какой-либо заголовок на основе его айди в ресурсах. */
    @Parcelize
    data class Res(@StringRes val titleRes: Int): ClientRegistryTitle

    /** Клиенты. */
    @Parcelize
    data object Clients: ClientRegistryTitle

    /** Покупатели. */
    @Parcelize
    data object Buyers: ClientRegistryTitle

    /** Поставщики. */
    @Parcelize
    data object Suppliers: ClientRegistryTitle

    /** Контрагенты. */
    @Parcelize
    data object Contractors: ClientRegistryTitle

    /** Наши компании. */
    @Parcelize
    data object OurCompanies: ClientRegistryTitle
}
