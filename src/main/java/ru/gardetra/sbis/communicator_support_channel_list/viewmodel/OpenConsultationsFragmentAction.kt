/*
 * Adapts a pair of an optional UUID and a consultation-list feature contract into a no-argument
 * function that produces a Fragment.
 */
package ru.gardetra.sbis.communicator_support_channel_list.viewmodel

import androidx.fragment.app.Fragment
import java.util.UUID
import kotlin.Pair
import ru.gardetra.sbis.communicator_support_consultation_list.feature.SupportConsultationListFeatureContract

/**
 * Действие создания фрагмента списка консультаций из пары источника и контракта.
 */
internal class OpenConsultationsFragmentAction(
    private val pair: Pair<UUID?, SupportConsultationListFeatureContract>
) : Function0<Fragment> {

    /**
     * Only the pair's second element is used, and each call returns whatever the contract's
     * fragment property currently holds.
     */
    override fun invoke(): Fragment =
        pair.second.fragment
}
