/*
 * Runs a wizard that first picks a regulation and then hands the remaining steps to a WizardSteps
 * built by a factory, which is chosen by that regulation's doc type and key.moduleKey. step() is
 * the entry point. With no results it shows the regulation step or ends the wizard. Otherwise it
 * delegates to appliedSteps and, when that returns null, pops the last result and retries as a
 * back move. appliedSteps is not parcelled, so after restore it is rebuilt lazily from the first
 * result. isRegulationSelectedNotified is parcelled, so the listener is not fired again after
 * restore.
 */
package ru.gardetra.sbis.edo.doc.wizard.impl

import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.edo.doc.wizard.EdoDocWizardPlugin
import ru.gardetra.sbis.edo.doc.wizard.decl.DocWizardKey
import ru.gardetra.sbis.edo.doc.wizard.decl.regulation.DocWizardRegulationSelectedListener
import ru.gardetra.sbis.edo.doc.wizard.decl.regulation.DocWizardRegulationSelectionConfig
import ru.gardetra.sbis.edo.doc.wizard.decl.regulation.DocWizardRegulationSelectionStrategy
import ru.gardetra.sbis.edo.doc.wizard.decl.regulation.DocWizardRegulationStepResult
import ru.gardetra.sbis.edo.doc.wizard.decl.regulation.toFilterConfigDirections
import ru.gardetra.sbis.edo.doc.wizard.decl.regulation.toFilterConfigPassageModes
import ru.gardetra.sbis.edo.doc.wizard.decl.regulation.toFilterConfigRootMode
import ru.gardetra.sbis.edo.regulation.decl.isRegulationCollectionEnabled
import ru.gardetra.sbis.edo.regulation.decl.toRegulationIds
import ru.gardetra.sbis.edo.regulation.decl.toVisualRepresentationIds
import ru.gardetra.sbis.edo.regulation.decl.config.filter.RegulationFilterConfig
import ru.gardetra.sbis.edo.regulation.decl.config.filter.RegulationPermissionMode
import ru.gardetra.sbis.edo.regulation.decl.config.filter.RegulationVisualRepresentations
import ru.gardetra.sbis.edo.regulations.decl.filter.RegulationSelectionFilterConfig
import ru.gardetra.sbis.edo.regulations.decl.step.RegulationSelectionStepResult
import ru.gardetra.sbis.edo.wizard.decl.WizardSteps
import ru.gardetra.sbis.edo.wizard.decl.result.PreviousStepResult
import ru.gardetra.sbis.edo.wizard.decl.result.StepsResult
import ru.gardetra.sbis.edo.wizard.decl.step.Step
import ru.gardetra.sbis.regulation.generated.Regulation

/**
 * Шаги процедуры создания сущности по регламенту: сначала выбор регламента, затем шаги,
 * создаваемые фабрикой, найденной по [key] и типу документа выбранного регламента.
 *
 * @property key ключ для поиска соответствующей фабрики шагов.
 * @property args аргументы шага, передаваемые в фабрику шагов.
 * @property reglsSelectionStrategy описание взаимодействия с регламентом на стадии создания шагов.
 * @property regulationSelectedListener коллбэк, сообщающий о том, что регламент был выбран.
 * @property isRegulationSelectedNotified признак того, что [DocWizardRegulationSelectedListener.onRegulationSelected]
 * был вызван.
 *
 */
@Parcelize
internal class DocWizardSteps(
    private val key: DocWizardKey,
    private val args: ArrayList<Parcelable>,
    private val reglsSelectionStrategy: DocWizardRegulationSelectionStrategy,
    private val regulationSelectedListener: DocWizardRegulationSelectedListener? = null,
    private var isRegulationSelectedNotified: Boolean = false
) : WizardSteps {

    /**
     * Delegate for every step after regulation selection. It is null until getAppliedStep builds
     * it from the first result, and step() resets it to null whenever the wizard returns to the
     * first step.
     */
    @IgnoredOnParcel
    private var appliedSteps: WizardSteps? = null

    /**
     * Read from the feature toggle on construction, and read again on unparcelling. It decides
     * both which selection provider is used and which result type the Skip strategy injects.
     */
    @IgnoredOnParcel
    private val isNewRegulationSelectionActivated =
        EdoDocWizardPlugin.featureToggleService.get().run {
            isRegulationCollectionEnabled()
        }

    /**
     * Создает и возвращает последующие шаги процедуры создания сущности для типа [selectedDocType]
     * и сохраняет их в [appliedSteps].
     */
    private fun createAppliedSteps(selectedDocType: String): WizardSteps? {
        // The lookup pairs the chosen regulation's doc type with this wizard's moduleKey, so the
        // same doc type can map to different factories in different modules.
        val factory = EdoDocWizardPlugin.factoryRegistry.findFactory(selectedDocType, key.moduleKey)

        // Both failure branches report through safeThrow and return null while leaving
        // appliedSteps null, so the next getAppliedStep call tries the lookup again.
        return if (factory != null) {
            val steps = factory.createSteps(args)
            if (steps != null) {
                appliedSteps = steps
                steps
            } else {
                safeThrow(IllegalStateException("DocWizardStepsFactory not found for type $selectedDocType"))
                null
            }
        } else {
            safeThrow(IllegalStateException("DocWizardStepsFactory not found for type $selectedDocType"))
            null
        }
    }

    /**
     * Works only when the first result is one of the two regulation result types; any other first
     * result gives null. Example: results [RegulationSelectionStepResult(docType X), …] build the
     * delegate from X's factory. After that, every call reuses the delegate until step() clears
     * it.
     */
    private fun getAppliedStep(result: StepsResult, previousStepResult: PreviousStepResult?): Step? {
        if (appliedSteps == null) {
            // Both branches do the same work; they differ only because the old and new selection
            // providers return different result classes.
            when (val firstResult = result.stepResults.firstOrNull()) {
                is RegulationSelectionStepResult -> {
                    notifyRegulationSelected(
                        selectedRegulation = firstResult.selectedRegulation,
                        isSingle = firstResult.isSingle
                    )
                    createAppliedSteps(firstResult.selectedRegulation.docType)
                }
                is DocWizardRegulationStepResult -> {
                    notifyRegulationSelected(
                        selectedRegulation = firstResult.selectedRegulation,
                        isSingle = firstResult.isSingle
                    )
                    createAppliedSteps(firstResult.selectedRegulation.docType)
                }
                else -> safeThrow(IllegalStateException("Unexpected first step result: $firstResult"))
            }
        }

        // The delegate receives the whole result, including the regulation result at index 0.
        return appliedSteps?.step(result, previousStepResult)
    }

    /**
     * An empty key.docTypes is reported and yields null, because no selection filter or factory
     * could match it.
     */
    private fun getFirstStep(result: StepsResult, previousStepResult: PreviousStepResult?): Step? =
        if (key.docTypes.isEmpty()) {
            onEmptyDocTypeList()
            null
        } else when (reglsSelectionStrategy) {
            is DocWizardRegulationSelectionStrategy.Default -> {
                getRegulationSelectionStep(reglsSelectionStrategy.config)
            }
            is DocWizardRegulationSelectionStrategy.Skip -> {
                // With no preselected regulation nothing is added, so getAppliedStep finds no
                // first result, reports it and yields null.
                reglsSelectionStrategy.selectedRegulation?.let {
                    // The injected type follows the toggle so it matches what the matching
                    // selection provider would have produced; isSingle is set to true.
                    result.addStepResult(
                        if (isNewRegulationSelectionActivated) {
                            DocWizardRegulationStepResult(
                                selectedRegulation = it,
                                isSingle = true
                            )
                        } else {
                            RegulationSelectionStepResult(
                                selectedRegulation = it,
                                isSingle = true
                            )
                        }
                    )
                }
                // Skip goes straight to the delegate's first step, so the selection screen is
                // never shown.
                getAppliedStep(result, previousStepResult)
            }
        }

    /**
     * Maps the wizard config into the new filter model. A null config leaves every filter null and
     * both flags false, and permission is always WRITE.
     */
    private fun getNewRegulationSelectionStep(
        config: DocWizardRegulationSelectionConfig?,
        provider: DocWizardRegulationSelectionStepProvider
    ): Step =
        provider.getRegulationSelectionStep(
            filterConfig = RegulationFilterConfig(
                docTypes = key.docTypes,
                visualRepresentations = RegulationVisualRepresentations.of(
                    visualRepresentationIds = config?.visualRepresentations,
                    folderVisualRepresentationIds = config?.foldersWithVisualRepresentations
                ),
                excludedVisualRepresentationIds = config
                    ?.excludedVisualRepresentations
                    ?.toVisualRepresentationIds(),
                excludedRegulationIds = config?.excludedUuids?.toRegulationIds(),
                allowedRegulationIds = config?.regulations?.toRegulationIds(),
                externalDocflowDirections = config
                    ?.externalDocflowDirections
                    ?.toFilterConfigDirections(),
                passageCreationModes = config
                    ?.passageCreationModes
                    ?.toFilterConfigPassageModes(),
                isFullHierarchy = config?.isFullHierarchy ?: false,
                isNeedFakeRegulation = config?.isNeedFakeRegulation ?: false,
                rootMode = config?.rootMode?.toFilterConfigRootMode(),
                permissionMode = RegulationPermissionMode.WRITE
            ),
            searchPlaceholder = config?.searchPlaceholder
        )

    /**
     * Passes the config fields through unchanged, and unlike the new path it also forwards
     * regulationIconProvider.
     */
    private fun getOldRegulationSelectionStep(
        config: DocWizardRegulationSelectionConfig?
    ): Step =
        EdoDocWizardPlugin.regulationSelectionStepProvider.get().getRegulationSelectionStep(
            regulationFilterConfig = RegulationSelectionFilterConfig(
                docTypes = key.docTypes,
                visualRepresentations = config?.visualRepresentations,
                excludedVisualRepresentations = config?.excludedVisualRepresentations,
                foldersWithVisualRepresentations = config?.foldersWithVisualRepresentations,
                excludedUuids = config?.excludedUuids,
                externalDocflowDirections = config?.externalDocflowDirections,
                passageCreationModes = config?.passageCreationModes,
                regulations = config?.regulations,
                isFullHierarchy = config?.isFullHierarchy ?: false,
                isNeedFakeRegulation = config?.isNeedFakeRegulation ?: false,
                rootMode = config?.rootMode,
                permissionMode = ru.gardetra.sbis.edo.regulations.decl.filter.RegulationPermissionMode.WRITE
            ),
            regulationIconProvider = config?.regulationIconProvider,
            noRegulationPlaceholder = config?.searchPlaceholder
        )

    /**
     * The new provider is used only when the toggle is on and the optional component factory and
     * its get() are non-null. Example: toggle on but the factory is absent, so the old step is
     * returned.
     */
    private fun getRegulationSelectionStep(config: DocWizardRegulationSelectionConfig?): Step =
        (
            if (isNewRegulationSelectionActivated) {
                EdoDocWizardPlugin.newRegulationSelectionComponentFactory
                    ?.get()
                    ?.run { DocWizardRegulationSelectionStepProvider(componentFactory = this) }
            } else {
                null
            }
            )
            ?.run { getNewRegulationSelectionStep(config, this) }
            ?: getOldRegulationSelectionStep(config)

    private fun notifyRegulationSelected(
        selectedRegulation: Regulation,
        isSingle: Boolean
    ) {
        // This guard makes the listener fire at most once per instance, even when the selection
        // step is passed again after going back.
        if (!isRegulationSelectedNotified) {
            isRegulationSelectedNotified = true
            regulationSelectedListener?.onRegulationSelected(
                regulation = selectedRegulation,
                isSingle = isSingle
            )
        }
    }

    private fun onEmptyDocTypeList() {
        safeThrow(IllegalStateException("Doc type list was empty"))
    }

    /**
     * The recursion removes one result per pass, so it ends once the results are empty or a
     * delegate returns a step.
     */
    override fun step(result: StepsResult, previousStepResult: PreviousStepResult?): Step? =
        if (result.stepResults.isEmpty()) {
            // The value is the result that was just popped by the back branch below, or the value
            // supplied by the caller.
            val value = previousStepResult?.value
            // Выбор регламента показывается снова, только если его экран не был пропущен.
            if (value == null ||
                (value is RegulationSelectionStepResult && !value.isStepScreenSkipped) ||
                (value is DocWizardRegulationStepResult && !value.isStepScreenSkipped)
            ) {
                // Clearing the delegate forces a fresh factory lookup, because the user may now
                // pick a regulation with a different doc type.
                appliedSteps = null
                getFirstStep(result, previousStepResult)
            } else {
                // Going back past a skipped selection screen, or past any other value, ends the
                // wizard instead of showing selection again.
                null
            }
        } else {
            // A null here means the delegate has no step for the current results, for example
            // because it went back past its own first step.
            getAppliedStep(result, previousStepResult)
                ?: when (val lastResult = result.stepResults.lastOrNull()) {
                    null -> getFirstStep(result, previousStepResult)
                    else -> {
                        // Example: results [R] and the delegate returns null. R is removed and
                        // step() runs again with no results and R as the previous value, which
                        // either shows selection again or ends the wizard.
                        result.removeStepResult(stepResult = lastResult)
                        // backInitiatorStepData is carried over so the step that started the back
                        // move stays known across the recursion.
                        step(
                            result = result,
                            previousStepResult = PreviousStepResult(
                                value = lastResult,
                                backInitiatorStepData = previousStepResult?.backInitiatorStepData
                            )
                        )
                    }
                }
        }
}
