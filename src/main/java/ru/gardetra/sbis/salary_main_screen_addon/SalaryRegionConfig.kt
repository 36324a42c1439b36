package ru.gardetra.sbis.salary_main_screen_addon

/**
 * Реализация [RegionConfig] для объявления видимости фичи отображения пункта зарплаты в приложении СБИС.
 */
internal object SalaryRegionConfig : RegionConfig {

    /**
     * This is always true, so this config never hides the salary item.
     */
    override val isEnabled: Boolean
        get() = true
}
