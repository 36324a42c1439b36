package ru.gardetra.sbis.motivation_screens.features.kpi.host.store

import android.os.Parcelable

import androidx.fragment.app.Fragment

/**
 * Провайдер для доступа к [KpiHostStore]
 *
 * @see findStore
 */
interface HostStoreProvider : Parcelable {

    /**
     * Найти [KpiHostStore] от [fragment]
     */
    fun findStore(fragment: Fragment): KpiHostStore
}
