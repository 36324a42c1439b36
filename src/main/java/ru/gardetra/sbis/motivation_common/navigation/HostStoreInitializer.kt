package ru.gardetra.sbis.motivation_common.navigation

import android.os.Parcelable
import androidx.fragment.app.Fragment

/**
 * Инициализатор стора, привязываемого к фрагменту.
 */
interface HostStoreInitializer : Parcelable {

    /**
     * Выполняет инициализацию стора для привязываемого компонента.
     *
     * @param fragment привязываемый компонент
     */
    fun initStore(fragment: Fragment)
}
