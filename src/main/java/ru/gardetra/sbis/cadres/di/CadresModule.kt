package ru.gardetra.sbis.cadres.di

import dagger.Binds
import dagger.Module
import ru.gardetra.sbis.cadres.contract.CadresFeatureImpl
import ru.gardetra.sbis.person_decl.motivation.cadres.CadresFeature

/**
 * Интерфейс dagger-модуля кадров.
 */
@Module
interface CadresModule {

    /**
     * Помещает [CadresFeatureImpl] в зависимость с интерфейсом [CadresFeature].
     */
    @CadresScope
    @Binds
    fun bindCadresFeature(impl: CadresFeatureImpl): CadresFeature
}
