package ru.gardetra.sbis.motivation_screens.features.salary.salary_list.presentation.list.banner.view

/**
 * Внутренняя модель для биндинга в баннере.
 *
 * @property isEarlyAdvance является ли миропределением для авансов
 * @property bannerButtonsProperties модель кнопок в баннере
 * @property closestPayment модель ближайшей выплаты аванса/зарплаты
 * @property earlyAdvance расчетный снимок
 */
internal data class BannerModel(
    val isEarlyAdvance: Boolean,
    val bannerButtonsProperties: BannerButtonsProperties,
    val closestPayment: ClosestPaymentModel?,
    val earlyAdvance: EarlyAdvanceModel?,
)
