package ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.year.di

import javax.inject.Scope

/**
 * Область жизни компонента календаря.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
internal annotation class YearModePeriodPickerScope
