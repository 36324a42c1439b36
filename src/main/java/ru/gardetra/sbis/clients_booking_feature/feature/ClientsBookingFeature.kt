package ru.gardetra.sbis.clients_booking_feature.feature

import androidx.fragment.app.DialogFragment

import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Функция для работы с функционалом записи клиента.
 */
interface ClientsBookingFeature : Feature {

    /**
     * Диалог выбора записей на услуги для конкретного клиента (single selection).
     */
    val bookingFragmentSingleSelection: DialogFragment
}
