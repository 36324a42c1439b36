package ru.gardetra.sbis.our_organisations.feature.di

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import ru.gardetra.sbis.our_organisations.feature.OurOrgListFragmentFactory
import ru.gardetra.sbis.our_organisations.feature.OurOrgListFragmentResult
import ru.gardetra.sbis.our_organisations.feature.data.OurOrgDataServiceWrapper
import ru.gardetra.sbis.our_organisations.feature.data.OurOrgParams
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Точка доступа к фиче "Наша организация".
 */
interface OurOrgFeature : Feature {
    /**
     * Создаёт фабрику для создания нужной формы представления списка "Наши организации".
     * @param fragment целевой фрагмент, из которого будет показываться список "Наших организаций".
     * @param onResult блок с результатом.
     * @return фабрика форм представления списка "Наши организации".
     */
    fun ourOrgList(fragment: Fragment, onResult: (OurOrgListFragmentResult) -> Unit): OurOrgListFragmentFactory

    /**
     * Создаёт фабрику для создания нужной формы представления списка "Наши организации".
     * @param fragmentManager поставщик [FragmentManager], через который будет показываться список "Наших организаций".
     * @param onResult блок с результатом.
     * @return фабрика форм представления списка "Наши организации".
     */
    fun ourOrgList(
        fragmentManager: () -> FragmentManager,
        lifecycleOwner: LifecycleOwner,
        requestKey: String? = null,
        onResult: (OurOrgListFragmentResult) -> Unit
    ): OurOrgListFragmentFactory

    /**
     * Предоставляет Fragment со списком "Наши организации" с переданными параметрами.
     * @param params параметры.
     * @return Fragment.
     */
    fun ourOrgListFragment(params: OurOrgParams): Fragment

    /**
     * Обёртка к сервису, отдающему список "Наших организаций".
     */
    val ourOrgDataServiceWrapper: OurOrgDataServiceWrapper
}
