package ru.gardetra.sbis.motivation_screens.features.salary.salary_list.presentation.list.banner.view

/**
 * модель кнопок в баннере
 * @property requestButtonEnabled флаг активности кнопки "запросить ещё"
 * @property requestButtonVisible флаг видимости кнопки "запросить ещё"
 * @property cancelButtonVisible флаг видимости кнопки "отменить"
 */
internal data class BannerButtonsProperties(
    val requestButtonEnabled: Boolean,
    val requestButtonVisible: Boolean,
    val cancelButtonVisible: Boolean,
)
