/*
 * This class wires an additional-fields component into a document card. It builds the component
 * from the factory, giving it the UI host flow and the initial UI config, and turns the
 * component's items into list sections while reporting through the config callback whether there
 * is content. When the document changes, it asks the component either to switch to a controller
 * for the document's additional-fields zone or to reset. Extension states map to component modes,
 * and in edit states the class registers itself as an edit-mode member. fillDoc copies the
 * component's values into the RpDocument, a value change in view mode starts partial edit mode,
 * and scroll events from the component go to the list scroller.
 */
package ru.gardetra.sbis.edo.doc.card.extension.additionalfields

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import ru.gardetra.sbis.add_fields.decl.AddFieldsComponent
import ru.gardetra.sbis.add_fields.decl.AddFieldsComponentMode
import ru.gardetra.sbis.add_fields.decl.AddFieldsComponentUI
import ru.gardetra.sbis.add_fields.decl.AddFieldsUiConfig
import ru.gardetra.sbis.add_fields.decl.ChangeAddFieldsControllerRequest
import ru.gardetra.sbis.add_fields.decl.asSection
import ru.gardetra.sbis.add_fields.decl.findAdditionalFieldsZone
import ru.gardetra.sbis.add_fields.decl.logAddFields
import ru.gardetra.sbis.attachments.generated.AdditionalParameter
import ru.gardetra.sbis.docflow.generated.RpDocument
import ru.gardetra.sbis.edo.common.asStateFlow
import ru.gardetra.sbis.edo.common.coroutine.collect
import ru.gardetra.sbis.edo.common.decl.ui_host.UIHost
import ru.gardetra.sbis.edo.common.decl.ui_host.v2.UIHostProp
import ru.gardetra.sbis.edo.common.kotlin.uiLazy
import ru.gardetra.sbis.edo.common.logDesc
import ru.gardetra.sbis.edo.doc.card.extension.DocCardExtension
import ru.gardetra.sbis.edo.doc.card.extension.DocCardExtensionState
import ru.gardetra.sbis.edo.doc.card.extension.list.DocCardListExtension
import ru.gardetra.sbis.edo.doc.card.extension.list.DocCardListScroller
import ru.gardetra.sbis.edo.doc.card.mode.edit.DocCardEditModeMember
import ru.gardetra.sbis.list.view.section.NoCards
import ru.gardetra.sbis.list.view.section.Options
import ru.gardetra.sbis.list.view.section.Section
import ru.gardetra.sbis.list.view.section.SingleCard
import ru.gardetra.sbis.mobile.docflow.generated.DocWithEventId
import ru.gardetra.sbis.mobile.docflow.generated.DocflowApiProvider
import ru.gardetra.sbis.mobile.docflow.generated.DocumentId

/**
 * Реализация расширения для дополнительных полей.
 */
internal class AddFieldsDocCardExtensionImpl<Doc>(
    componentFactory: AddFieldsComponent.Factory,
    private val docflowApi: DocflowApiProvider,
    private val rpDocExtractor: (Doc) -> RpDocument?,
    private val scroller: DocCardListScroller,
    initialConfig: Config<Doc>,
) : DocCardExtension<Doc, AddFieldsDocCardExtensionImpl.Config<Doc>>(initialConfig),
    DocCardListExtension,
    DocCardEditModeMember<Doc> {

    override val idInList: String = "complementaryFields"

    /**
     * Holds the bound UI host. Its flow is handed to the component at construction, so a host set
     * later by bindUIHost still reaches the component.
     */
    private val hostProp = UIHostProp()
    /**
     * A mutable flow rather than a plain value so that onConfigChanged can swap the options and
     * asSection re-emits the section with the new card style.
     */
    private val sectionOptions: MutableStateFlow<Options> = MutableStateFlow(createOption(initialConfig.enableSectionRoundCorners))

    /**
     * Компонент.
     */
    internal val component: AddFieldsComponent = componentFactory.create(
        viewModelScope,
        hostProp.flow,
        initialConfig.uiConfig
    )

    /**
     * Модель для секции.
     */
    override val sections: StateFlow<List<Section>> by uiLazy {
        // Until the component emits, the list shows the required placeholder, which is the initial
        // value of the state flow. After that, Undefined maps to the placeholder and Value maps to
        // a one-element list.
        component.items
            .asSection(sectionOptions)
            .map { section ->
                val onContentVisibilityChanged = config.onContentVisibilityChanged
                // config is read on every emission, so a callback replaced by a later config is
                // the one that gets called.
                when (section) {
                    AddFieldsComponentUI.Section.Undefined -> {
                        onContentVisibilityChanged(false)
                        DocCardListExtension.requiredSectionsPlaceholder
                    }
                    is AddFieldsComponentUI.Section.Value -> {
                        // A Value section with zero items reports false to the callback but is
                        // still placed in the list.
                        onContentVisibilityChanged(!section.section.items.isEmpty())
                        listOf(section.section) }
                }
            }.asStateFlow(viewModelScope, DocCardListExtension.requiredSectionsPlaceholder)
    }

    /**
     * Both subscriptions collect in viewModelScope, so they live as long as the extension's scope.
     * They rely on component, which is initialised above this block.
     */
    init {
        // подписка на изменение значений
        subscribeToValuesChanged()

        // подписка на проваленную валидацию
        subscribeToValidationFails()
    }

    //region private

    private fun createOption(enableSectionRoundCorners: Boolean) = Options(
        hasTopMargin = false,
        groupTopMarginDp = 0,
        hasBottomMargin = false,
        cardOption = if (enableSectionRoundCorners) { SingleCard() } else { NoCards },
        needDrawDividerUnderFirst = false,
        needDrawDividerUpperLast = false
    )

    /**
     * The component emits scroll events, for example to an item that failed validation. Each event
     * is passed to the scroller with its snap preference and its only-if-not-visible flag.
     */
    private fun subscribeToValidationFails() {
        component.scrollEvents
            .collect(viewModelScope) { scrollEvent ->
                logAddFields { "scrollEvents – item=${scrollEvent.itemToScroll}" }
                scroller.scrollTo(scrollEvent.itemToScroll, scrollEvent.scrollSnapPreference, scrollEvent.onlyIfNotVisible)
            }
    }

    /**
     * Only true emissions pass the filter. Partial edit mode is launched only when the current
     * state is Active.InViewMode; in any other state the safe cast yields null and the event is
     * dropped.
     */
    private fun subscribeToValuesChanged() {
        component.isValuesChanged
            .filter { it }
            .collect(viewModelScope) {
                logAddFields { "isValuesChanged launchPartialEditMode" }
                (state as? DocCardExtensionState.Active.InViewMode)?.modeHandler?.partialEditModeLauncher?.launchPartialEditMode(this)
            }
    }

    //region override

    override fun bindUIHost(uiHost: UIHost) {
        logAddFields { "bindUIHost" }
        hostProp.value = uiHost
    }

    override suspend fun discardChanges() {
        component.discardChanges()
    }

    /**
     * If the extractor gives no RpDocument, the doc is returned unchanged as Success. If getValues
     * returns null, the result is Failure(null) and nothing is written. Otherwise the values go
     * into rp.doc.addFields, rp.additionalFields is cleared, focus is cleared in the host
     * activity, and the same doc instance is returned as Success.
     */
    override suspend fun fillDoc(doc: Doc): DocCardEditModeMember.FillDocResult<Doc> {
        val rp = rpDocExtractor(doc)
        if (rp == null) {
            logAddFields { "fillDoc without rpDocument" }
            return DocCardEditModeMember.FillDocResult.Success(doc)
        }

        component.getValues()
            .also { values ->
                if (values != null) {
                    // An empty value list is stored as null rather than as an empty collection.
                    rp.doc.addFields = values.ifEmpty { null }
                    rp.additionalFields = null
                    uiHost?.activity?.currentFocus?.clearFocus()
                    logAddFields { "fillDoc success – hasValues=${values.isNotEmpty()}" }
                } else {
                    logAddFields { "fillDoc failed – null values" }
                }
            } ?: return DocCardEditModeMember.FillDocResult.Failure(null)

        return DocCardEditModeMember.FillDocResult.Success(doc)
    }

    override val orderInList: Int
        get() = 150

    /**
     * Reads the current value of the component's state flow synchronously, without waiting for a
     * new emission.
     */
    override fun hasChanges(): Boolean {
        val hasChanges = component.isValuesChanged.value
            .also { logAddFields { "hasChanges=$it" } }

        return hasChanges
    }

    override fun onDocChanged(oldDoc: Doc?, newDoc: Doc) {
        // The zone is looked up from the extension's current document, not from the newDoc
        // parameter. A null document or a missing zone both lead to Reset below.
        val rpDoc = document?.let(rpDocExtractor)
        val zone = rpDoc?.findAdditionalFieldsZone()

        // The request is built and handed over inside a coroutine, so onDocChanged returns at
        // once.
        viewModelScope.launch {
            val request = if (rpDoc != null && zone != null) {
                // есть документ и зона его дополнительных полей
                val id = DocWithEventId(DocumentId(rpDoc.doc.uuid, rpDoc.doc.extId, rpDoc.doc.type), rpDoc.doc.activeEvent)
                logAddFields { "onDocChanged new controller – entityId=${id}, zone=$zone" }

                // The request carries the (id, zone) pair and a factory lambda. The lambda reads
                // attachmentsAdditionalParams from config when it runs, not when the request is
                // created.
                ChangeAddFieldsControllerRequest.New(
                    id to zone,
                    { _ ->
                        docflowApi
                            .createAdditionalFieldsComponentBuilder()
                            .setAttachAdditionalParams(config.attachmentsAdditionalParams)
                            .buildComponent(id, zone)
                    }
                )
            } else {
                // нет документа или зоны его дополнительных полей
                logAddFields { "onDocChanged reset controller – hasRpDoc=${rpDoc != null} zone=$zone" }
                ChangeAddFieldsControllerRequest.Reset()
            }
            component.processChangeControllerRequest(request)
        }
    }

    /**
     * Inactive and InViewMode both give VIEW. InEditMode gives EDIT and InPartialEditMode gives
     * PARTIAL_EDIT, and both of these first register this extension with the state's edit-mode
     * handler. The mode is set in a coroutine, after registration.
     */
    override fun onStateChanged(oldState: DocCardExtensionState<Doc>, newState: DocCardExtensionState<Doc>) {
        viewModelScope.launch {
            val componentMode = when (newState) {
                is DocCardExtensionState.Inactive,
                is DocCardExtensionState.Active.InViewMode -> AddFieldsComponentMode.VIEW
                is DocCardExtensionState.Active.InEditMode -> {
                    newState.editModeHandler.registerEditModeMember(this@AddFieldsDocCardExtensionImpl)
                    AddFieldsComponentMode.EDIT
                }
                is DocCardExtensionState.Active.InPartialEditMode -> {
                    newState.editModeHandler.registerEditModeMember(this@AddFieldsDocCardExtensionImpl)
                    AddFieldsComponentMode.PARTIAL_EDIT
                }
            }
            logAddFields { "onStateChanged – old=${oldState.logDesc()} new=${newState.logDesc()} mode=$componentMode" }
            component.setMode(componentMode)
        }
    }

    /**
     * Only the round-corner flag is applied here. onContentVisibilityChanged and
     * attachmentsAdditionalParams are read from config when they are used, while uiConfig is used
     * only when the component is created.
     */
    override fun onConfigChanged(oldConfig: Config<Doc>, newConfig: Config<Doc>) {
        logAddFields { "onConfigChanged – old=$oldConfig new=$newConfig"  }
        sectionOptions.value = createOption(newConfig.enableSectionRoundCorners)
    }
    //endregion override
    //endregion private

    /**
     * Конфигурация расширения.
     * @property enableSectionRoundCorners флаг, указывающий на показ секций с закруглёнными краями.
     * @property attachmentsAdditionalParams дополнительные параметры вложений.
     * @property uiConfig конфигурация ui
     * @property onContentVisibilityChanged обработчик изменения видимости содержимого.
     */
    data class Config<Doc>(
        val enableSectionRoundCorners: Boolean,
        val attachmentsAdditionalParams: ArrayList<AdditionalParameter>,
        val uiConfig: AddFieldsUiConfig,
        val onContentVisibilityChanged: (hasData: Boolean) -> Unit = {},
    )
}
