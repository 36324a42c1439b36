package ru.gardetra.sbis.motivation_screens.features.salary.master_detail_host.store

import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize

/**
 * Состояние для хранилища данных [SalaryMasterDetailHostStore].
 *
 * @param personUUID      UUID сотрудника.
 * @param swipeBackIsEnabled Признак доступности для свайпа навигационного стека сотрудника.
 * @param onBackPressedIsEnabled Признак доступности перехвата назад.
 */
@Parcelize
data class State(
    val personUUID: UUID,
    val swipeBackIsEnabled: Boolean,
    val onBackPressedIsEnabled: Boolean = false
) : Parcelable
