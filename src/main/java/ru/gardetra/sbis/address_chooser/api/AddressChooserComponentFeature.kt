package ru.gardetra.sbis.address_chooser.api

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Фича компоненты 'выбор адреса'.
 */
interface AddressChooserComponentFeature : Feature {

    /**
     * Создать экземпляр компоненты.
     *
     * @param fragmentManager фрагмент менеджер компоненты.
     * @param lifecycleOwner жизненный цикл компоненты.
     */
    fun createComponent(
        fragmentManager: FragmentManager,
        lifecycleOwner: LifecycleOwner
    ): AddressChooserComponentApi

    /**
     * Фабричный метод интерактора компоненты выбора адреса.
     */
    fun createAddressChooserComponentInteractor(): AddressChooserComponentInteractor
}
