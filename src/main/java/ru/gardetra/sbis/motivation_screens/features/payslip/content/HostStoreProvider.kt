package ru.gardetra.sbis.motivation_screens.features.payslip.content

import android.os.Parcelable

import androidx.fragment.app.Fragment

import ru.gardetra.sbis.motivation_screens.features.payslip.host.store.PayslipHostStore

/**
 * Провайдер стора хоста расчётных листков
 * */
interface HostStoreProvider : Parcelable {
    /**
     * Возвращает стор хоста
     * @param fragment - фрагмент, для которого нужен стор
     * */
    fun findHostStore(fragment: Fragment): PayslipHostStore
}
