package ru.gardetra.sbis.viper.helper

import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener

/**
 * Имплементация функционала обработки результата из фрагмента на точке назначения, в котором подписаться на результат.
 */
class FragmentResultDelegateImpl : FragmentResultDelegateContract.View {
    override fun setResultListener(
        fragment: Fragment,
        presenter: FragmentResultDelegateContract.Presenter,
        keys: List<String>
    ) {
        for (key in keys) {
            // Registering again for a key replaces the earlier listener, so a duplicate key still
            // delivers each result once.
            fragment.setFragmentResultListener(key) { requestKey, bundle ->
                presenter.onFragmentResult(requestKey, bundle)
            }
        }
    }
}
