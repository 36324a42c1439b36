package ru.gardetra.sbis.viper.helper

import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * Контракт процесинга setFragmentResult/callback w fragmentResultListener в
 * точке назначения.
 */
interface FragmentResultDelegateContract {
    /**
     * FragmentResultDelegateImpl registers one listener per key and forwards every result to the
     * given presenter.
     */
    interface View {
        /**
         * Функция для навешивания обработчика результата фрагмента, переданный клиентом.
         * @param fragment фрагмент, в котором вызван данный метод
         * @param presenter обработчик полученного результата
         * @param keys ключи, на которые происходит подписка
         */
        fun setResultListener(fragment: Fragment, presenter: Presenter, keys: List<String>)
    }

    /**
     * Results for every subscribed key arrive through this one method, so implementations tell
     * sources apart by requestKey.
     */
    interface Presenter {
        /**
         * Функция возвращающая данные в виде Bundle.
         * @param requestKey ключ подписки, с которого пришли данные
         * @param result данные, пришедшие в результате из сета
         */
        fun onFragmentResult(requestKey: String, result: Bundle)
    }
}
