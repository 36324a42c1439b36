package ru.gardetra.sbis.motivation_screens.features.common.feature_host.contract

import android.os.Parcelable

/**
 * Интерфейс для обработки результата фичи из фича хоста
 *
 */
interface FeatureHostResult : Parcelable {
    /** Функция навигации от фича хоста дальше */
    fun openNextScreen(router: DelegateRouter)
}
