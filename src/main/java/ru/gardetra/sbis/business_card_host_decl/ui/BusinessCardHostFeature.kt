package ru.gardetra.sbis.business_card_host_decl.ui

import androidx.fragment.app.Fragment
import java.util.UUID
import kotlinx.coroutines.flow.Flow
import ru.gardetra.sbis.business_card_decl.model.BusinessCard
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Фича визиток: доступность визиток текущего пользователя и экран визиток сотрудника.
 */
interface BusinessCardHostFeature : Feature {

    /** Поток признака, есть ли у пользователя визитки. */
    fun businessCardAvailabilityFlow(): Flow<Boolean>

    /** Есть ли у пользователя визитки. */
    suspend fun isBusinessCardAvailable(): Boolean

    /** Поток первой визитки пользователя, null если визиток нет. */
    fun getFirstBusinessCardFlow(): Flow<BusinessCard?>

    /** Экран визиток сотрудника [personUuid]. */
    fun getBusinessCardHostFragment(personUuid: UUID): Fragment
}
