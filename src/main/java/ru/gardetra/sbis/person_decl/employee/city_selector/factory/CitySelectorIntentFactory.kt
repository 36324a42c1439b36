package ru.gardetra.sbis.person_decl.employee.city_selector.factory

import android.content.Context
import android.content.Intent
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Фабрика экрана выбора города.
 */
interface CitySelectorIntentFactory : Feature {

    /** Интент экрана выбора города; [currentCity] - текущий город. */
    fun createCitySelectorIntent(context: Context, currentCity: String?): Intent
}
