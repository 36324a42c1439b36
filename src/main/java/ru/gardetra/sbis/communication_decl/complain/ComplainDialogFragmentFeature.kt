package ru.gardetra.sbis.communication_decl.complain

import androidx.fragment.app.FragmentManager
import ru.gardetra.sbis.communication_decl.complain.data.ComplainUseCase
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Фича показа диалога жалобы с комментарием.
 */
interface ComplainDialogFragmentFeature : Feature {

    /** Показывает диалог жалобы по сценарию [complainUseCase]. */
    fun showComplainDialogFragment(fragmentManager: FragmentManager, complainUseCase: ComplainUseCase)
}
