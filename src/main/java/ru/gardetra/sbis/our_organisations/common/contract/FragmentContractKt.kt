@file:JvmName("FragmentContractKt")

package ru.gardetra.sbis.our_organisations.common.contract

import androidx.fragment.app.Fragment

/**
 * Регистрация получения результата от [DialogFragment].
 *
 * @param fragment который будет получать результат
 * @param onResult результат
 *
 * @return фабрика, создающая [DialogFragment]
 */
internal fun <FACTORY, RESULT> FragmentContract<FACTORY, RESULT>.register(
    fragment: Fragment,
    onResult: (result: RESULT) -> Unit
): FACTORY {
    // The child manager is passed by reference and read at owner creation, so the dialog must be
    // shown through that manager.
    return register(fragment::getChildFragmentManager, fragment, onResult)
}
