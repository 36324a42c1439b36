package ru.gardetra.sbis.common.util.bridge.connection.fragment

import androidx.fragment.app.Fragment
import kotlin.reflect.KClass

/**
 * Интерфейс работы с иерархией [Fragment]'ов из обработчика.
 *
 * Позволяет получить родительский фрагмент по его типу.
 *
 */
interface FragmentConnection {

    /**
     * Функция для получения родительского фрагмента текущего привязанного фрагмента.
     *
     * @param kClass класс фрагмента который следует получить, работает заданным типом фрагмента.
     *
     * @return [Fragment] найденный среди родителей текущего фрагмента с указанным классом.
     */
    fun <T: Fragment> findParentFragment(kClass: KClass<T>): T?
}
