package ru.gardetra.sbis.our_organisations.common.contract

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Стандартная реализация [FragmentContract] для [Fragment], позволяющая получить результат.
 *
 * @param FACTORY тип фабрики, создающей [DialogFragment]
 * @param RESULT  тип результата, который принимает [DialogFragment]
 *
 * @see FragmentContract
 */
abstract class DefaultFragmentContract<FACTORY, RESULT> : FragmentContract<FACTORY, RESULT> {

    /**
     * Фабрика, создающая [DialogFragment]
     */
    abstract val factory: FACTORY

    /**
     * Ключ запроса результата
     */
    abstract val requestKey: String

    /**
     * Метод, извлекающий результат из bundle
     */
    abstract fun extractResult(data: Bundle): RESULT

    /**
     * Call before the owner is destroyed. Registering twice with the same request key replaces the
     * earlier listener on that manager.
     */
    override fun register(
        fragmentManager: () -> FragmentManager,
        lifecycleOwner: LifecycleOwner,
        onResult: (result: RESULT) -> Unit
    ): FACTORY {
        lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {

            override fun onCreate(owner: LifecycleOwner) {
                // The manager is fetched only once the owner is created. Results are delivered
                // while the owner is at least started, and the listener is removed on destroy.
                fragmentManager().setFragmentResultListener(requestKey, lifecycleOwner) { key, bundle ->
                    if (key == requestKey) {
                        onResult(extractResult(bundle))
                    }
                }
            }
        })
        return factory
    }
}
