package ru.gardetra.sbis.calendar_decl.clients

import androidx.fragment.app.Fragment

import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * SpecialistTimeSelectionFragmentProvider : предоставляет фрагмент для выбора времени записи клиента.
 */
interface SpecialistTimeSelectionFragmentProvider : Feature {

    /**
     * Получить фрагмент для выбора времени записи клиента.
     */
    fun getSpecialistTimeSelectionFragment(specialistId: Int, phoneNumber: Int): Fragment

}
