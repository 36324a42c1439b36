/*
 * Connects a bottom panel, shown as a dialog fragment, to the screen that opens it. The screen
 * registers a request key and a result listener on a FragmentManager, scoped to a lifecycle owner.
 * The companion builds the listeners and the movable container panels. Each listener ignores
 * results sent under any other request key, reads one Parcelable from the result bundle and runs
 * the caller's action on it. Panels get the same setup whether they are built here or found as a
 * parent: the keyboard hides when the panel collapses, and showContent is passed to repeatOnStart.
 */
package ru.gardetra.sbis.statement_documents.presentation.ui.bottom_panel

import android.os.Build
import android.os.Parcelable
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentResultListener
import androidx.lifecycle.LifecycleOwner
import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.common.util.findParentFragment
import ru.gardetra.sbis.design.utils.KeyboardUtils
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable
import ru.gardetra.sbis.design_dialogs.movablepanel.MovablePanelPeekHeight
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableDialogFragment
import ru.gardetra.sbis.personal_documents_common.presentation.repeatOnStart

/**
 * Passed to MovablePanelPeekHeight.Percent as the expanded peek height of panels built by
 * createMovablePanelFragment.
 */
private const val MOVABLE_PANEL_PEEK_HEIGHT_PERCENT = 0.9f

/**
 * Модель нижней панели заявления.
 *
 * @property fragmentResultRequestKey Ключ запроса результата из нижней панели.
 * @property fragmentResultListener Слушатель результата из нижней панели.
 * @property getBottomPanelFragment Функция получения фрагмента нижней панели.
 *
 */
@ExcludeFromCoverageGenerated
class BottomPanelModel(
        private val fragmentResultRequestKey: String,
        private val fragmentResultListener: FragmentResultListener,
        val getBottomPanelFragment: () -> DialogFragment
) {

    /**
     * Прикрепляет слушатель результата из нижней панели.
     */
    fun setFragmentResultListener(
            fragmentManager: FragmentManager,
            viewLifecycleOwner: LifecycleOwner
    ) =
            fragmentManager.setFragmentResultListener(
                    fragmentResultRequestKey,
                    viewLifecycleOwner,
                    fragmentResultListener
            )

    companion object {
        // T is reified so its class can be passed to the typed getParcelable on API 33 and later.
        // The action receives null when the bundle holds no matching parcelable under resultKey.
        // Results sent under any other request key never reach the action.
        inline fun <reified T : Parcelable> createFragmentResultListener(
                requestKey: String,
                resultKey: String,
                crossinline action: T?.() -> Unit
        ) = FragmentResultListener { key, bundle ->
            if (key == requestKey) {
                action(
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            bundle.getParcelable(resultKey, T::class.java)
                        } else {
                            // The untyped overload is deprecated from API 33, so the warning is
                            // suppressed only in this pre-33 branch.
                            @Suppress("DEPRECATION")
                            bundle.getParcelable(resultKey)
                        }
                )
            }
        }

        fun createMovablePanelFragment(
                contentCreator: ContentCreatorParcelable
        ): ContainerMovableDialogFragment =
                ContainerMovableDialogFragment.Builder()
                        .setContentCreator(contentCreator)
                        .setExpandedPeekHeight(MovablePanelPeekHeight.Percent(MOVABLE_PANEL_PEEK_HEIGHT_PERCENT))
                        .build()
                        .apply {
                            stateCallback = { isExpanded ->
                                if (!isExpanded) KeyboardUtils.hideKeyboard(requireView())
                            }
                            // Uses the same callbacks as
                            // setupParentContainerMovableDialogFragment, so a panel built here and
                            // one found as a parent behave alike.
                            this.repeatOnStart { showContent() }
                        }

        /** Настраивает родительский [ContainerMovableDialogFragment]: скрывает клавиатуру при сворачивании и показывает контент при старте. */
        fun setupParentContainerMovableDialogFragment(fragment: Fragment) {
            // If the fragment has no ContainerMovableDialogFragment ancestor, nothing is
            // configured and no error is raised.
            fragment.findParentFragment(ContainerMovableDialogFragment::class.java)?.apply {
                stateCallback = { isExpanded ->
                    if (!isExpanded) KeyboardUtils.hideKeyboard(requireView())
                }
                this.repeatOnStart { showContent() }
            }
        }
    }
}
