package ru.gardetra.sbis.design.filter.decl

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner

/**
 * API компонента фильтров.
 */
interface SbisFilterComponentApi {

    /**
     * Открыть компонент фильтров.
     * @param dataSourceProvider Провайдер источник данных для фильтра.
     */
    fun show(
        dataSourceProvider: SbisFilterDataSource.Provider,
        fragmentManager: FragmentManager,
    )

    /**
     * Подписаться на событие о применении фильтров.
     */
    fun subscribeFilterFinished(
        lifecycleOwner: LifecycleOwner,
        filterFragmentManager: FragmentManager,
        action: (Bundle) -> Unit
    )

    /**
     * Подписаться на событие об изменении фильтров.
     */
    fun subscribeFilterChanged(
        lifecycleOwner: LifecycleOwner,
        filterFragmentManager: FragmentManager,
        action: (Bundle) -> Unit
    )

    /**
     * Подписаться на закрытие фильтров.
     */
    fun subscribeFilterClosed(
        lifecycleOwner: LifecycleOwner,
        filterFragmentManager: FragmentManager,
        action: () -> Unit
    )

    /**
     * Подписаться на закрытие вложенного экрана фильтров.
     */
    fun subscribeFilterNestedScreenClosed(
        lifecycleOwner: LifecycleOwner,
        filterFragmentManager: FragmentManager,
        action: (nestedScreenKey: String?, parentScreenKey: String?, saveApplied: Boolean) -> Unit
    )
}
