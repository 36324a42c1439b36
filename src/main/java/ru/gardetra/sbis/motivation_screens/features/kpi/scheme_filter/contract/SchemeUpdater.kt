package ru.gardetra.sbis.motivation_screens.features.kpi.scheme_filter.contract

import android.os.Parcelable

import androidx.fragment.app.Fragment

import ru.gardetra.sbis.motivation_screens.features.common.kpi.KpiScheme

/**
 * Контракт для изменения параметров отображения данных
 */
fun interface SchemeUpdater {
    /**
     * Метод для изменения настроего параметра
     */
    fun changeScheme(newScheme: KpiScheme)

    /**
     * Базовый Provider для чтения SchemeUpdater с fragmentArgument
     */
    interface Provider: Parcelable {
        /**
         * Метод возвращает SchemeUpdater по заданному фрагменту
         * @param hostFragment фрагмент хоста
         */
        fun getSchemeUpdater(hostFragment: Fragment): SchemeUpdater
    }
}
