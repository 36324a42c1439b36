/*
 * Builds the fragments that let the user pick document faces, and loads faces by their
 * identifiers. Contractor selection goes straight to SelectorFragmentFactory. Executor selection
 * first turns the config's type into a RecipientSelectionUseCase and a request key in
 * getSelectionConfig, then hands the resulting RecipientSelectionConfig to the plugin's
 * recipientSelectionProvider. getDocFaces wraps a blocking refresh call in a Single that runs on
 * the io scheduler and delivers on the main thread. The object keeps no mutable state of its own
 * and reads only the plugin's provider, DI component and customization options.
 */
package ru.gardetra.sbis.edo.faces.selection.component

import androidx.fragment.app.Fragment

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.UUID

import ru.gardetra.sbis.common.util.asArrayList
import ru.gardetra.sbis.communication_decl.selection.SelectionMode
import ru.gardetra.sbis.communication_decl.selection.filters.SelectionFiltersConfig
import ru.gardetra.sbis.communication_decl.selection.recipient.RecipientSelectionConfig
import ru.gardetra.sbis.communication_decl.selection.recipient.RecipientSelectionUseCase
import ru.gardetra.sbis.design.selection.ui.contract.SelectorDoneButtonVisibilityMode
import ru.gardetra.sbis.design.selection.ui.factories.SelectorFragmentFactory
import ru.gardetra.sbis.docface.generated.DocFace
import ru.gardetra.sbis.edo.faces.selection.EdoFacesSelectionPlugin
import ru.gardetra.sbis.edo.faces.selection.R
import ru.gardetra.sbis.edo.faces.selection.decl.EdoFacesSelectionConfig
import ru.gardetra.sbis.edo.faces.selection.decl.EdoFacesSelectionType
import ru.gardetra.sbis.edo.faces.selection.di.deps.FacesSelectionResultListener
import ru.gardetra.sbis.edo.faces.selection.di.deps.factory.FacesMultiSelectionDepsFactory
import ru.gardetra.sbis.edo.faces.selection.di.deps.factory.FacesSingleSelectionDepsFactory
import ru.gardetra.sbis.mobile.docflow.generated.FacesHistoryFilter
import ru.gardetra.sbis.toolbox_decl.selection_statistic.SelectionStatisticUseCase

object FacesSelectionHelper {

    /**
     * Ключ для запроса выборки сотрудников согласования или исполнения документов.
     */
    const val DOCUMENT_EXECUTORS_SELECTION_REQUEST_KEY = "DOCUMENT_EXECUTORS_SELECTION_REQUEST_KEY"

    /**
     * Ключ для запроса выборки сотрудников исполнения поручений.
     */
    const val PASSAGE_EXECUTORS_SELECTION_REQUEST_KEY = "PASSAGE_EXECUTORS_SELECTION_REQUEST_KEY"

    /**
     * Создать фрагмент получения списка выбранных сотрудников (фрагмент выборки контрагентов).
     *
     * @param config конфигурация.
     * @param listener слушатель получения результата выбора сотрудников от выборки.
     * @param isSwipeBackEnabled Включено ли backSwipe.
     *
     * @return фрагмент выборки списка контрагентов.
     */
    fun createContractorsSelectionFragment(
        config: EdoFacesSelectionConfig,
        listener: FacesSelectionResultListener,
        isSwipeBackEnabled: Boolean = false
    ): Fragment {
        // isSingleSelection picks the factory, and config.type goes into the matching deps
        // factory. The same listener object fills two separate arguments of the factory call in
        // both branches.
        return if (config.isSingleSelection) {
            SelectorFragmentFactory.createSingleRecipientSelector(
                FacesSingleSelectionDepsFactory(config.type),
                listener,
                listener,
                theme = R.style.EdoFacesSelTheme,
                isSwipeBackEnabled = isSwipeBackEnabled,
                selectionStatisticUseCase = SelectionStatisticUseCase.FACES_CONTRACTORS_SELECTION
            )
        } else {
            // Only the multi-selection branch sets a done-button visibility mode (AT_LEAST_ONE);
            // the single branch leaves the factory's own choice.
            SelectorFragmentFactory.createMultiRecipientSelector(
                FacesMultiSelectionDepsFactory(config.type),
                listener,
                listener,
                doneButtonVisibilityMode = SelectorDoneButtonVisibilityMode.AT_LEAST_ONE,
                theme = R.style.EdoFacesSelTheme,
                isSwipeBackEnabled = isSwipeBackEnabled,
                selectionStatisticUseCase = SelectionStatisticUseCase.FACES_CONTRACTORS_SELECTION
            )
        }
    }

    /**
     * Создать фрагмент выборки сотрудников согласования или исполнения документа.
     *
     * @param config конфигурация.
     *
     * @return фрагмент выборки исполнителей.
     */
    fun createExecutorsSelectionFragment(config: EdoFacesSelectionConfig): Fragment {
        // getSelectionConfig throws IllegalStateException for any type other than
        // DocumentExecutors or PassageExecutors, so callers must pass only those two types here.
        val selectionConfig = getSelectionConfig(config)
        return EdoFacesSelectionPlugin.recipientSelectionProvider.getRecipientSelectionFragment(selectionConfig)
    }

    /**
     * Получить документные лица по их идентификаторам.
     */
    fun getDocFaces(uuids: List<UUID>): Single<List<DocFace>> {
        // fromCallable defers the refresh until subscription, and any exception thrown by the call
        // reaches the subscriber as onError.
        return Single.fromCallable {
            val filter = FacesHistoryFilter()
            filter.faceUuids = uuids.asArrayList()
            // An empty map is passed into refresh; nothing reads it after the call.
            val messages = HashMap<String, String>()

            // The call's result is copied into a List so the Single emits List<DocFace>.
            EdoFacesSelectionPlugin.diComponent.serviceWrapper.refresh(filter, messages).result.toList()
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Получить параметры для выборки.
     *
     * @param config конфигурация выбора.
     *
     * @return параметры для выборки.
     */
    private fun getSelectionConfig(config: EdoFacesSelectionConfig): RecipientSelectionConfig {
        // Both vals are declared without a value. Each supported branch assigns both, and the else
        // branch throws, so the compiler sees them definitely assigned before they are used at the
        // return.
        val selectionUseCase: RecipientSelectionUseCase
        val result: String?
        when (val type = config.type) {
            is EdoFacesSelectionType.DocumentExecutors -> {
                selectionUseCase = RecipientSelectionUseCase
                    .DocSettingsExecutors(
                        organizationFilters = config.filtersConfig
                    )
                // The request key differs per type, so a caller can tell which executor selection
                // a result belongs to.
                result = DOCUMENT_EXECUTORS_SELECTION_REQUEST_KEY
            }
            is EdoFacesSelectionType.PassageExecutors -> {
                selectionUseCase = createUseCase(type, config.filtersConfig)
                result = PASSAGE_EXECUTORS_SELECTION_REQUEST_KEY
            }
            else -> throw IllegalStateException(
                "Unsupported EdoFacesSelectionType ${type::class.java.simpleName} by " +
                        "RecipientSelectionConfig"
            )
        }
        // Swipe-back is always false for executor selection, whatever the caller wants, unlike in
        // createContractorsSelectionFragment.
        return RecipientSelectionConfig(
            useCase = selectionUseCase,
            selectionMode = config.isSingleSelection.asSelectionMode(),
            requestKey = result,
            isSwipeBackEnabled = false
        )
    }

    /**
     * @return Следует ли использовать для выборки UseCase ЭДО.
     */
    private val useEdoUseCase get() =
        EdoFacesSelectionPlugin.customizationOptions.useEdoForRecipientSelection

    /**
     * Создать  UseCase для выборки исполнителей поручений.
     *
     * @param ids идентификаторы регламента и документа в котором это исполнителей нужно выбрать. (может быть null).
     * @param filtersConfig можно заполнить конфиг, если перед открытием нужно применить фильтры.
     */
    private fun createUseCase(
        ids: EdoFacesSelectionType.PassageExecutors,
        filtersConfig: SelectionFiltersConfig?
    ): RecipientSelectionUseCase {
        val documentUuid = ids.documentUuid
        val regulationId = ids.regulationId
        // Copying the fields into local vals lets the null checks below smart-cast regulationId
        // and docDialog to non-null for the EDO constructor.
        val edoContext = ids.edoContext
        val docDialog = ids.passageId
        // The EDO use case is used only when the customization option is on and both regulationId
        // and passageId are non-null. For example, with the option on but regulationId null, the
        // code falls back to DocFlowPassages, which carries only documentUuid and filters, so
        // edoContext is not passed on.
        return if (useEdoUseCase && regulationId != null && docDialog != null) {
            RecipientSelectionUseCase.DocFlowPassagesEdo(
                documentUuid = documentUuid,
                edoContext = edoContext,
                docDialog = docDialog,
                regulationDocDialog = regulationId,
                selectionConfig = filtersConfig
            )
        } else {
            RecipientSelectionUseCase.DocFlowPassages(
                documentUuid = documentUuid,
                selectionConfig = filtersConfig
            )
        }
    }

    /**
     * Преобразовать признак одиночной выборки в режим выборки.
     * @return режим выборки.
     */
    private fun Boolean.asSelectionMode() = when {
        // true maps to SINGLE and false maps to REPLACE_ALL_IF_FIRST, so every multi-selection
        // here gets that one mode.
        this -> SelectionMode.SINGLE
        else -> SelectionMode.REPLACE_ALL_IF_FIRST
    }
}
