package ru.gardetra.sbis.viper.helper

import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel

/**
 * Функция получает viewModel для элемента, в рамках которого находится текущий фрагмент.
 * Т.е viewModel содержащей фрагменты активити, если данная функция вызвана этим фрагментом.
 */
inline fun <reified VM : ViewModel> Fragment.getViewModelFromActivity(): VM {
    // requireActivity throws if the fragment is not attached. Reading the delegate right away
    // creates or fetches the VM now, not lazily.
    val activityProviders by requireActivity().viewModels<VM>()
    return activityProviders
}

/**
 * Функция получает viewModel для текущего фрагмента.
 * Если целью является viewModel активити, из которого вызваный данный фрагмент,
 * то вы можете использовать [getViewModelFromActivity].
 */
inline fun <reified VM : ViewModel> Fragment.getViewModel(): VM {
    // The delegate is read at once, so the fragment must already be attached.
    val fragmentProviders by viewModels<VM>()
    return fragmentProviders
}
