package ru.gardetra.sbis.our_organisations.feature.di

/**
 * Компонент фичи "Наши организации": отдаёт её точку доступа.
 */
interface OurOrgComponent {

    /**
     * Точка доступа к фиче.
     */
    val feature: OurOrgFeature
}
