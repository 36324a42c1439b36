/*
 * Wizard step that lets the user pick one regulation document and exposes the pick as its result.
 * createFragment builds the selection component from the factory and componentKey, and gets a
 * result view model scoped to the step holder fragment. It forwards that view model's result into
 * a SingleSubject that backs the step's result. Only then does it configure and return the
 * component's fragment.
 */
package ru.gardetra.sbis.edo.doc.wizard.impl

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import io.reactivex.Single
import io.reactivex.subjects.SingleSubject
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.edo.regulation.decl.RegulationSelectionComponentFactory
import ru.gardetra.sbis.edo.regulation.decl.RegulationSelectionComponentKey
import ru.gardetra.sbis.edo.regulation.decl.RegulationSelectionConfig
import ru.gardetra.sbis.edo.regulation.decl.RegulationSelectionMode
import ru.gardetra.sbis.edo.regulation.decl.config.filter.RegulationFilterConfig
import ru.gardetra.sbis.edo.regulation.decl.config.ui.RegulationIconRules
import ru.gardetra.sbis.edo.regulation.decl.config.ui.RegulationSelectionUiConfig
import ru.gardetra.sbis.edo.regulation.decl.config.ui.RegulationTopBarConfig
import ru.gardetra.sbis.edo.wizard.decl.result.StepResult
import ru.gardetra.sbis.edo.wizard.decl.step.Step
import java.util.UUID

/**
 * Шаг выбора нормативного документа через мастер документов.
 * Результат компонента выбора передаётся в результат шага.
 *
 * @param filterConfig конфигурация фильтра нормативных документов
 * @param iconRules конфигурация отображения иконок разделов в списке нормативных документов
 * @param searchPlaceholder плейсхолдер для строки поиска
 * @param componentFactory фабрика компонента выбора нормативных документов, не сохраняется при парселизации
 * @param componentKey уникальный ключ
 */
@Parcelize
internal class DocWizardRegulationSelectionStep(
    private val filterConfig: RegulationFilterConfig,
    private val iconRules: RegulationIconRules,
    private val searchPlaceholder: PlatformSbisString?,
    @IgnoredOnParcel
    private val componentFactory: RegulationSelectionComponentFactory? = null,
    private val componentKey: RegulationSelectionComponentKey = RegulationSelectionComponentKey(UUID.randomUUID().toString())
) : Step {

    /**
     * Subject с результатом шага.
     */
    @IgnoredOnParcel
    private val subject: SingleSubject<StepResult> = SingleSubject.create()

    /**
     * Every read returns the same subject, so subscribers see whatever createFragment later
     * forwards into it.
     */
    @IgnoredOnParcel
    override val result: Single<StepResult> by ::subject

    override fun createFragment(stepHolderFragment: Fragment): Fragment {
        // The factory defaults to null, so a step built without one throws IllegalStateException
        // here instead of creating a fragment.
        val factory = checkNotNull(componentFactory) { "RegulationSelectionStepComponentFactory is not initialized" }
        val component = factory.create(stepHolderFragment, componentKey)
        // The view model store is the holder fragment's and the key is componentKey plus
        // ":result", so a repeat call with the same holder reuses one view model. SingleSubject
        // keeps only its first success or error and ignores later ones.
        val result = ViewModelProvider(
                stepHolderFragment,
                DocWizardRegulationResultViewModel.Factory(component, DefaultRegulationReader)
            )
            .get(componentKey.value + ":result", DocWizardRegulationResultViewModel::class.java)
            .result
        // переносим результат в subject
        result.subscribe(subject::onSuccess, subject::onError)
        // Allows a single selection, and the top bar shows only search, with searchPlaceholder as
        // its hint, which may be null.
        component.setConfig(
            RegulationSelectionConfig(
                mode = RegulationSelectionMode.Single(),
                filter = filterConfig,
                ui = RegulationSelectionUiConfig(
                    topBar = RegulationTopBarConfig.TopSearchOnly(
                        placeholder = searchPlaceholder
                    ),
                    iconRules = iconRules
                )
            )
        )
        return component.createFragment()
    }
}
