package ru.gardetra.sbis.attachments.viewer.previewer

import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import ru.gardetra.sbis.attachments.decl.viewer.InstructionButtonFragmentFactory
import ru.gardetra.sbis.attachments.decl.viewer.InstructionParams
import ru.gardetra.sbis.design.buttons.SbisButton

/**
 * Класс кнопки, вызывающей фрагмент с инструкцией при нажатии, и позволяющей добавить кнопку в любой конейнер по ее [btnView].
 * Фрагмент кнопки ищется во фрагмент-менеджере по тегу и создаётся заново, только если не найден.
 */
internal class InstructionButton(
    private val instructionParams: InstructionParams,
    private val fragmentManager: FragmentManager,
    private val instructionButtonFragmentFactory: InstructionButtonFragmentFactory
) {
    private val btnView = findOrCreateView()

    private fun findOrCreateView(): View {
        // The tag lookup reuses a fragment that the manager already holds, for example after
        // restoration, so a second copy is not added.
        var fragment: Fragment? = fragmentManager.findFragmentByTag(FRAGMENT_TAG)

        if (fragment == null) {
            fragment = instructionButtonFragmentFactory.createFragment(instructionParams)
            // The commit runs synchronously so that requireView below sees the created view. With
            // a deferred commit the view would not exist yet, and requireView would throw.
            fragmentManager.beginTransaction().add(fragment, FRAGMENT_TAG).commitNowAllowingStateLoss()
        }

        return fragment.requireView()
    }


    /**
     * Кнопка вызова инструкции ([btnView]).
     */
    val sbisButton: SbisButton
        get() = btnView as SbisButton
}

/**
 * One fixed tag means at most one instruction fragment per FragmentManager.
 */
private const val FRAGMENT_TAG = "instruction_button_fragment_tag"
