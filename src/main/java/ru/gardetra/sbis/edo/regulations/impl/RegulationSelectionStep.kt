/*
 * Wraps regulation selection as a wizard step: it builds the selection fragment in single-choice
 * mode and turns the first selection state or back press into the step result. The result is a
 * SingleSubject, so only the first onSuccess counts and later states or back presses are ignored.
 * Only the three constructor values are parcelled; the subject is created anew after unparcelling,
 * so a restored step starts with no result.
 */
package ru.gardetra.sbis.edo.regulations.impl

import androidx.fragment.app.Fragment

import io.reactivex.Single
import io.reactivex.subjects.SingleSubject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.edo.regulations.decl.RegulationSelectionState
import ru.gardetra.sbis.edo.regulations.decl.config.RegulationIconProvider
import ru.gardetra.sbis.edo.regulations.decl.config.RegulationSelectionConfig
import ru.gardetra.sbis.edo.regulations.decl.config.RegulationSelectionMode
import ru.gardetra.sbis.edo.regulations.decl.filter.RegulationSelectionFilterConfig
import ru.gardetra.sbis.edo.regulations.decl.step.RegulationSelectionStepResult
import ru.gardetra.sbis.edo.regulations.impl.view.RegulationSelectionFragment
import ru.gardetra.sbis.edo.wizard.decl.result.StepResult
import ru.gardetra.sbis.edo.wizard.decl.step.Step
import ru.gardetra.sbis.regulation.generated.Regulation

/**
 * Шаг выбора регламента.
 */
@Parcelize
internal class RegulationSelectionStep(
    private val filterConfig: RegulationSelectionFilterConfig,
    private val iconProvider: RegulationIconProvider?,
    private val searchPlaceholder: PlatformSbisString?
) : Step, RegulationSelectionComponentInternal {

    @IgnoredOnParcel
    private val subject = SingleSubject.create<StepResult>()

    /**
     * Always empty, so this step never sends requests such as a selection reset.
     */
    @IgnoredOnParcel
    override val requests: Flow<RegulationSelectionRequest> = emptyFlow()

    @IgnoredOnParcel
    override val result: Single<StepResult>
        get() = subject

    /**
     * stepHolderFragment is unused, and the mode is always Single whatever the filter config
     * contains.
     */
    override fun createFragment(stepHolderFragment: Fragment): Fragment {
        return RegulationSelectionFragment.newInstance(
            RegulationSelectionConfig(
                filterConfig = filterConfig,
                selectionMode = RegulationSelectionMode.Single(),
                iconProvider = iconProvider,
                searchPlaceholder = searchPlaceholder
            )
        )
    }

    /**
     * Вызывается при нажатии назад.
     */
    fun onBack() {
        // Completes the step with Back unless a result was already given.
        subject.onSuccess(StepResult.Back())
    }

    /**
     * Folder changes have no effect on this step.
     */
    override fun setFolder(folderRegulation: Regulation?) {
        // Пуст
    }

    override fun setSelectionState(state: RegulationSelectionState?) {
        when (state) {
            is RegulationSelectionState.Single -> {
                // Maps the first value of the selection to the chosen regulation; an auto-selected
                // state marks the step screen as skipped.
                subject.onSuccess(
                    StepResult.Success(
                        RegulationSelectionStepResult(
                            selectedRegulation = state.selection.first,
                            isStepScreenSkipped = state.isAutoSelected,
                            isSingle = state.isSingle
                        )
                    )
                )
            }

            is RegulationSelectionState.Multi -> {
                // Reports only the first selected regulation, leaving the result's other fields
                // unset. An empty selection is passed to safeThrow instead, so no result is given
                // and the step keeps waiting.
                state.selection.firstOrNull()?.let { selectedRegulation ->
                    subject.onSuccess(
                        StepResult.Success(RegulationSelectionStepResult(selectedRegulation))
                    )
                } ?: safeThrow(IllegalStateException("Selected regulation is null"))
            }
            // A null state leaves the result pending.
            null -> {}
        }
    }
}
