package ru.gardetra.sbis.communication_decl.complain

import androidx.fragment.app.FragmentManager
import ru.gardetra.sbis.communication_decl.complain.data.ComplainUseCase
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Фича показа экрана жалобы.
 */
interface ComplainFragmentFeature : Feature {

    /** Показывает экран жалобы по сценарию [useCase]. */
    fun showComplainFragment(fragmentManager: FragmentManager, useCase: ComplainUseCase)
}
