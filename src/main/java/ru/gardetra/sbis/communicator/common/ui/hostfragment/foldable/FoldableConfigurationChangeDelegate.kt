package ru.gardetra.sbis.communicator.common.ui.hostfragment.foldable

import android.os.Bundle

import androidx.fragment.app.Fragment

interface FoldableConfigurationChangeDelegate {

    companion object {
        /**
         * This is a getter, so every read creates a new FoldableConfigurationChangeDelegateImpl;
         * store the result rather than reading it twice.
         */
        val NEW_INSTANCE: FoldableConfigurationChangeDelegate
            get() = FoldableConfigurationChangeDelegateImpl()
    }

    /**
     * Метод инициализации.
     */
    fun init(hostFragment: Fragment, config: FoldableContainersConfig)

    /**
     * Метод, реализующий логику, аналогичную [Fragment.onViewCreated].
     */
    fun onViewCreated(savedInstanceState: Bundle?)

    /**
     * Метод, реализующий логику, аналогичную [Fragment.onSaveInstanceState].
     */
    fun onSaveInstanceState(outState: Bundle)

    /**
     * Подписывает на смену состояния фолдера.
     */
    fun setStateChangedListener(listener: FoldableStateChangeListener?)

}
