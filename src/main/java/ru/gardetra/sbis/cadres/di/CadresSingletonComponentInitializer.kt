/*
 * Builds the cadres Dagger component from the common singleton component handed to
 * createComponent.
 */
package ru.gardetra.sbis.cadres.di

import ru.gardetra.sbis.common.di.BaseSingletonComponentInitializer
import ru.gardetra.sbis.common.di.CommonSingletonComponent

/**
 * Ленивый инициализатор компонента кадров.
 */
class CadresSingletonComponentInitializer : BaseSingletonComponentInitializer<CadresComponent>() {

    override fun createComponent(commonSingletonComponent: CommonSingletonComponent): CadresComponent {
        // Only the common component is supplied, since CadresModule holds just a binding and needs
        // no instance.
        return DaggerCadresComponent.builder()
            .commonSingletonComponent(commonSingletonComponent)
            .build()
    }
}
