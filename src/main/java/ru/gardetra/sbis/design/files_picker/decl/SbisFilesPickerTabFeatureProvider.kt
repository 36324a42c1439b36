package ru.gardetra.sbis.design.files_picker.decl

import androidx.lifecycle.ViewModelStoreOwner

import kotlin.reflect.KClass

import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Поставщик логики вкладки [TAB] компонента выбора файлов.
 */
interface SbisFilesPickerTabFeatureProvider<TAB : SbisFilesPickerTab> : Feature {

    /** Класс вкладки, которую обслуживает поставщик. */
    val tabClass: KClass<TAB>

    /**
     * Получить логику вкладки [tab], живущую в [storeOwner].
     */
    fun getTabFeature(tab: TAB, storeOwner: ViewModelStoreOwner): SbisFilesPickerTabFeature<TAB>
}
