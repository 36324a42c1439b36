package ru.gardetra.sbis.motivation_screens.features.incentives.store

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.motivation_screens.features.incentives.presentation.view.IncentivesModel

/**
 * Состояние стора фрагмента выплат
 *
 */
@Parcelize
data class State(
    /**
     * Можно ли использовать swipe back жест
     */
    val swipeBackIsEnabled: Boolean
) : Parcelable {

    /**
     * Преобразование состояния во view-модель
     *
     * @return - [IncentivesModel]
     */
    fun toModel() = IncentivesModel(swipeBackIsEnabled)
}
