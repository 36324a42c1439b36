package ru.gardetra.sbis.communicator_support_channel_list.presentation

import androidx.fragment.app.Fragment

/**
 * Часть реализации `Fragment.viewModels()` по умолчанию: поставщик фрагмента-владельца.
 */
class FragmentProducer(private val fragment: Fragment) : Function0<Fragment> {

    /**
     * Always returns the instance passed to the constructor.
     */
    override fun invoke(): Fragment = fragment
}
