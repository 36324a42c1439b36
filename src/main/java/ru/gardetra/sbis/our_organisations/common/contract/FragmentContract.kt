package ru.gardetra.sbis.our_organisations.common.contract

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner

/**
 * Методы для регистрации контракта фрагмента.
 *
 * @param FACTORY тип фабрики, создающей [DialogFragment]
 * @param RESULT  тип результата, который принимает [DialogFragment]
 *
 * @see DefaultFragmentContract
 */
interface FragmentContract<FACTORY, RESULT> {

    /**
     * Регистрация получения результата от [DialogFragment].
     *
     * @param fragmentManager в котором будет получен результат
     * @param lifecycleOwner к которому будет привязан результат
     * @param onResult результат
     *
     * @return фабрика, создающая [DialogFragment]
     */
    fun register(
        fragmentManager: () -> FragmentManager,
        lifecycleOwner: LifecycleOwner,
        onResult: (result: RESULT) -> Unit
    ): FACTORY
}
