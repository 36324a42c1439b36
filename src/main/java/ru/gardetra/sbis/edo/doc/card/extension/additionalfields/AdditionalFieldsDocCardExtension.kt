/*
 * Connects a document card to the additional-fields component. On each document change it takes
 * the RpDocument out of the document, replaces the backing service only when the current one no
 * longer suits it, and gives the component new UI models. Card state changes become component
 * modes: Edit, View, or View with editing turned on for partial edit. The last mode is remembered
 * so that config changes can push new View settings again. The list section flow combines the
 * component's content state with a manual update signal. fillDoc writes the validated models back
 * into the RpDocument, or scrolls to the failing item and reports failure.
 */
package ru.gardetra.sbis.edo.doc.card.extension.additionalfields

import androidx.lifecycle.viewModelScope
import java.util.UUID
import kotlin.Lazy
import kotlin.collections.emptyList
import kotlin.collections.emptyMap
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onStart
import ru.gardetra.sbis.attachments.attachment_list.base.data.toControllerAdditionalParameters
import ru.gardetra.sbis.attachments.decl.attachment_list.data.AppliedFilterParams
import ru.gardetra.sbis.docflow.generated.RpDocument
import ru.gardetra.sbis.edo.additional_fields.decl.AdditionalFieldsComponent
import ru.gardetra.sbis.edo.additional_fields.decl.AdditionalFieldsComponentConfig
import ru.gardetra.sbis.edo.additional_fields.decl.AdditionalFieldsComponentMode
import ru.gardetra.sbis.edo.additional_fields.decl.AdditionalFieldsComponentMode.Edit
import ru.gardetra.sbis.edo.additional_fields.decl.AdditionalFieldsComponentMode.View
import ru.gardetra.sbis.edo.additional_fields.decl.AdditionalFieldsContentState
import ru.gardetra.sbis.edo.additional_fields.decl.logAddFields
import ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemsModels
import ru.gardetra.sbis.edo.additional_fields.decl.validation.AdditionalFieldsGetModelsResult
import ru.gardetra.sbis.edo.additional_fields.integration.AdditionalFieldsServiceDefault
import ru.gardetra.sbis.edo.additional_fields.mapper.to_controller.toControllerModel
import ru.gardetra.sbis.edo.additional_fields.mapper.to_ui.toUIModel
import ru.gardetra.sbis.edo.common.getActiveEvent
import ru.gardetra.sbis.edo.common.asStateFlow
import ru.gardetra.sbis.edo.common.coroutine.launchMainNow
import ru.gardetra.sbis.edo.common.kotlin.uiLazy
import ru.gardetra.sbis.edo.common.onDebug
import ru.gardetra.sbis.edo.common.decl.ui_host.UIHost
import ru.gardetra.sbis.edo.doc.card.extension.DocCardExtension
import ru.gardetra.sbis.edo.doc.card.extension.DocCardExtensionState
import ru.gardetra.sbis.edo.doc.card.extension.DocCardExtensionState.Active
import ru.gardetra.sbis.edo.doc.card.extension.DocCardExtensionState.Active.InPartialEditMode
import ru.gardetra.sbis.edo.doc.card.extension.DocCardExtensionState.Inactive
import ru.gardetra.sbis.edo.doc.card.extension.list.DocCardListExtension
import ru.gardetra.sbis.edo.doc.card.extension.list.DocCardListScroller
import ru.gardetra.sbis.edo.doc.card.mode.edit.DocCardEditModeMember
import ru.gardetra.sbis.list.view.section.Options
import ru.gardetra.sbis.list.view.section.Section
import ru.gardetra.sbis.list.view.section.SectionOptions
import ru.gardetra.sbis.list.view.section.compare
import ru.gardetra.sbis.mobile.docflow.generated.IPassage
import ru.gardetra.sbis.mobile.docflow.generated.MobileDocflow
import ru.gardetra.sbis.regulation.generated.AddFieldItem
import ru.gardetra.sbis.regulation.generated.AdditionalFields

/**
 * Расширение реализующее функционал дополнительных полей (компоненты Documentation: AdditionalFieldsComponent)
 */
internal class AdditionalFieldsDocCardExtension<Doc>(
    private val component: AdditionalFieldsComponent,
    private val mobileDocflow: Lazy<MobileDocflow>,
    private val iPassage: Lazy<IPassage>,
    private val rpDocExtractor: (Doc) -> RpDocument?,
    private val scroller: DocCardListScroller,
    initialConfig: Config<Doc>
) : DocCardExtension<Doc, AdditionalFieldsDocCardExtension.Config<Doc>>(initialConfig),
    DocCardListExtension, DocCardEditModeMember<Doc> {

    /**
     * @param sectionOptions конфигурация секций списка дополнительных полей
     * @param collapsedFieldsCount количество видимых полей, когда раздел свернут.
     * @param showEmptyGroups true - показывать группы с полями, проимпортированными из регламента (пустые и заполненные).
     * false - группы, проимпортированные из регламента, показываем только в случае, если хотя бы одно из полей,
     * принадлежащих этой группе - заполнено.
     * @param attachmentsAppliedFilterParamsProvider провайдер актуального для документа набора параметров фильтрации вложений.
     * Нужен чтобы найти и отправить на сервер только те вложения документа, которые подходят под указанные параметры.
     */
    class Config<Doc>(
        val sectionOptions: SectionOptions = Options(),
        val collapsedFieldsCount: Int? = 7,
        val showEmptyGroups: Boolean = false,
        val attachmentsAppliedFilterParamsProvider: ((Doc) -> AppliedFilterParams?)? = null,
        val onContentVisibilityChanged: (isVisible: Boolean) -> Unit = {},
    )

    /**
     * Последний установленный режим [AdditionalFieldsComponent].
     */
    private var lastComponentMode: AdditionalFieldsComponentMode? = null

    /**
     * Fixed key that identifies this extension's block in the card list.
     */
    override val idInList: String = "complementaryFields"

    /**
     * Service built for the current RpDocument. It is reused across document changes while
     * suitableForRpDoc accepts the new document, event provider and attachment filter. It stays
     * null until a document with an RpDocument arrives.
     */
    private var currentService: AdditionalFieldsServiceDefault? = null
    /**
     * Set on every onDocChanged. A null value keeps the Items section out of the list. hasChanges
     * compares the component's models against this document's additionalFields.
     */
    internal var currentRpDoc: RpDocument? = null

    /**
     * Forces the sections flow to recompute when the content state has not changed, for example
     * after the document loses its RpDocument or the list options change.
     */
    private val updateSectionsSignal = MutableSharedFlow<Unit>()

    /**
     * Реализация списка секций для [DocCardListExtension]
     */
    override val sections: StateFlow<List<Section>> by uiLazy {
        // The signal starts with one emission because combine emits only after every source has
        // emitted. Without it, no sections would appear until the first manual update.
        combine(
            updateSectionsSignal.onStart { emit(Unit) },
            component.contentState
        ) { _, contentState ->
            onDebug { logAddFields("New content state $contentState") }
            // Called on every recomputation, so the callback can receive the same value several
            // times in a row. Content counts as visible only when there is a document and a
            // non-empty Items state.
            config.onContentVisibilityChanged(
                currentRpDoc != null && contentState is AdditionalFieldsContentState.Items && contentState.isNotEmpty()
            )
            when (contentState) {
                // Empty maps to the required placeholder, the same value the StateFlow starts
                // with, and not to an empty list.
                AdditionalFieldsContentState.Empty -> DocCardListExtension.requiredSectionsPlaceholder
                is AdditionalFieldsContentState.Items -> if (currentRpDoc != null && contentState.isNotEmpty()) {
                    // Example: with a document and three items, the list holds one Section that
                    // wraps the whole content state. Without a document, or with empty items, the
                    // result is emptyList.
                    listOf(Section(contentState, config.sectionOptions))
                } else emptyList()
            }
        }.asStateFlow(viewModelScope, DocCardListExtension.requiredSectionsPlaceholder)
    }

    init {
        // Each automatic validation failure from the component scrolls the list to the item it
        // names.
        viewModelScope.launchMainNow {
            component.autoValidationFails.collect { fail ->
                scroller.scrollTo(fail.itemToScroll)
            }
        }
        viewModelScope.launchMainNow {
            // The change acts only while the state is view mode and its handler provides a
            // launcher. In edit, partial edit or inactive states the event is dropped.
            component.fieldValueChangedEvents.collect {
                // Изменение значения поля в режиме просмотра запускает частичное редактирование
                (state as? DocCardExtensionState.Active.InViewMode<Doc>)?.modeHandler
                    ?.partialEditModeLauncher
                    ?.launchPartialEditMode(this@AdditionalFieldsDocCardExtension)
            }
        }
    }

    /**
     * Текущий документ изменился.
     * Если надо - обновляем сервис и компонент.
     */
    override fun onDocChanged(oldDoc: Doc?, newDoc: Doc) {
        val rpDoc = rpDocExtractor(newDoc)
        this.currentRpDoc = rpDoc
        // When the document has no RpDocument, the service and models are kept. currentRpDoc is
        // cleared, and the signal makes the sections recompute without the Items section.
        if (rpDoc == null) {
            viewModelScope.launchMainNow { updateSectionsSignal.emit(Unit) }
            return
        }
        // Ignores its argument and always returns the active event of the document captured here.
        // A new lambda is created on each call, and suitableForRpDoc judges whether it still
        // matches the service.
        val activeEventProvider = { _: RpDocument -> rpDoc.getActiveEvent() }
        // A missing provider, or a null result from it, becomes an empty parameter set through
        // orEmpty.
        val attachmentsFilter = config.attachmentsAppliedFilterParamsProvider?.invoke(newDoc)
            ?.toControllerAdditionalParameters()
            .orEmpty()
        // обновляем сервис если надо
        if (currentService?.suitableForRpDoc(
                rpDoc, activeEventProvider, attachmentsFilter
            ) != true) {
            // The component gets a new config only when the service is replaced. A document that
            // still suits the old service keeps the component's existing service.
            val service = AdditionalFieldsServiceDefault(
                mobileDocflow, iPassage, rpDoc, activeEventProvider, attachmentsFilter
            )
            currentService = service
            component.setConfig(AdditionalFieldsComponentConfig(service))
        }

        onDebug { logAddFields("onDocChanged") }

        // устанавливаем новые описатели блоков с доп полями
        rpDoc.additionalFields?.let { rpAdditionalFields ->
            // группа с таким идентификатором - заглушка вместо доп полей, её не показываем
            if (ADD_FIELDS_PLACEHOLDER_GROUP_ID in rpAdditionalFields.fields) {
                onDebug { logAddFields("onDocChanged ignore null AdditionalFields") }
                // Returning here leaves the models set earlier in place, so the placeholder group
                // never reaches the component.
                return
            }
            component.setModels {
                rpAdditionalFields.toUIModel()
            }
        } ?: run {
            // A document without additionalFields resets the component to empty models, so fields
            // from the previous document do not stay on screen.
            component.setModels {
                AdditionalItemsModels(emptyMap(), emptyList())
            }
        }
    }

    /**
     * Реализация изменения состояния для [DocCardExtension]
     */
    override fun onStateChanged(
        oldState: DocCardExtensionState<Doc>,
        newState: DocCardExtensionState<Doc>
    ) {
        // onViewMode is passed true only when the card enters view mode from another state, and
        // true resets the values changed in the component. A transition from view to view keeps
        // those values.
        when (newState) {
            is Inactive -> {}
            is Active.InViewMode -> onViewMode(newState, oldState !is Active.InViewMode)
            is Active.InEditMode -> onEditMode(newState)
            is InPartialEditMode -> onPartialEditMode()
        }
    }

    override fun onConfigChanged(oldConfig: Config<Doc>, newConfig: Config<Doc>) {
        // поменялись опции списка => список зависит от них => нужно переформировать
        if (!compare(oldConfig.sectionOptions, newConfig.sectionOptions) ||
            oldConfig.onContentVisibilityChanged !== newConfig.onContentVisibilityChanged) {
            // Options are compared with compare and the callback by reference. A new lambda
            // instance needs a recomputation so that it receives the current visibility.
            viewModelScope.launchMainNow { updateSectionsSignal.emit(Unit) }
        }
        // поменялась конфигурация режима состояния => перенаправим её в component (только для View)
        when (val mode = lastComponentMode) {
            is View -> {
                // Only View holds these settings, and copy keeps its edit flag as it was. In Edit,
                // or before any mode is set, the new values take effect on the next switch to
                // view, because the View builders read config.
                if (mode.collapsedFieldsCount != newConfig.collapsedFieldsCount ||
                    mode.showEmptyGroups != newConfig.showEmptyGroups) {
                    updateMode(mode.copy(collapsedFieldsCount = newConfig.collapsedFieldsCount,
                                         showEmptyGroups = newConfig.showEmptyGroups))
                }
            }
            is Edit, null -> {}
        }
    }

    /**
     * Получить примененные изменения, собранные компонентом
     * @param doc актуальное состояние документа (до применения изменений)
     */
    override suspend fun fillDoc(doc: Doc): DocCardEditModeMember.FillDocResult<Doc> {
        // A document without an RpDocument passes through unchanged and counts as success.
        val rpDoc = rpDocExtractor(doc) ?: return DocCardEditModeMember.FillDocResult.Success(doc)
        return when (val result = component.getModels()) {
            is AdditionalFieldsGetModelsResult.Success -> {
                // Null models clear additionalFields. The same doc is returned, changed through
                // the RpDocument taken out of it.
                rpDoc.additionalFields = result.models?.toControllerModel()
                DocCardEditModeMember.FillDocResult.Success(doc)
            }
            is AdditionalFieldsGetModelsResult.ValidationFail -> {
                // itemToScroll may be null. The list then does not move, and Failure(null) is
                // still returned.
                result.itemToScroll?.let {
                    scroller.scrollTo(it)
                }
                DocCardEditModeMember.FillDocResult.Failure(null)
            }
        }
    }

    /**
     * Порядок размещения в списке
     */
    override val orderInList: Int
        get() = 150

    /**
     * Проверка на наличие изменений введенных пользователем с момента установки документа
     * @return true - если есть изменения
     */
    override fun hasChanges(): Boolean {
        // Returns false when there is no document, when the document has no additionalFields, or
        // when the component returns no models.
        val rpDocAF = currentRpDoc?.additionalFields ?: return false
        val modelsWithoutValidated = component.getModelsWithoutValidate()
        val editableAF = modelsWithoutValidated?.toControllerModel() ?: return false
        return !isEqual(rpDocAF, editableAF)
    }

    override fun bindUIHost(uiHost: UIHost) {
        // nop
    }

    private fun isEqual(
        original: AdditionalFields,
        editable: AdditionalFields
    ): Boolean {
        // Only the group under the original's first key is compared. An original with no groups
        // counts as equal to anything.
        val groupKey = original.fields.keys.firstOrNull() ?: return true
        val originalFields = original.fields[groupKey].orEmpty()
        // Editable values are indexed by field id, so each original field is found with one
        // lookup.
        val editableFields = editable.fields[groupKey].orEmpty().associateBy({ it.id }, { it: AddFieldItem -> it.value })

        // Example: an original group a=1, b=2 against an editable group a=1, b=2, c=null gives 2 <
        // 3. The new field counts as a change before any values are checked.
        if (originalFields.size < editableFields.size) {
            // появились новые поля
            return false
        }

        // Each original field must appear in editable with the same value. A missing id reads as
        // null, so it matches only when the original value is also null.
        for (orField in originalFields) {
            if (editableFields[orField.id] != orField.value) {
                return false
            }
        }

        return true
    }

    private fun onEditMode(state: Active.InEditMode<Doc>) {
        // Each entry into edit mode registers this extension with the state's handler before the
        // component is switched to Edit.
        state.editModeHandler.registerEditModeMember(this)
        updateMode(Edit())
    }

    private fun onPartialEditMode() {
        // The second View argument is always true here. In view mode it is true only when a
        // partial edit launcher exists.
        updateMode(View(config.collapsedFieldsCount, true, config.showEmptyGroups))
    }

    private fun onViewMode(state: Active.InViewMode<Doc>, wasInactive: Boolean) {
        // Collapsed count and empty-group setting come from the current config, so a config change
        // made outside View takes effect here.
        updateMode(
            View(
                config.collapsedFieldsCount,
                state.modeHandler.partialEditModeLauncher != null,
                config.showEmptyGroups
            ),
            resetChangedValues = wasInactive
        )
    }

    private fun updateMode(mode: AdditionalFieldsComponentMode, resetChangedValues: Boolean = false) {
        // Stored before the component call so that onConfigChanged can rebuild the View mode with
        // new settings.
        lastComponentMode = mode
        component.setMode(mode, resetChangedValues)
    }

}

/**
 * UUID группы "плейсхолдера" для дополнительных полей.
 */
@Deprecated("Костыль, удалить по https://docs.example/opendoc.html?guid=9c4210ea-68d3-4218-a867-4499fa714c26&client=3")
val ADD_FIELDS_PLACEHOLDER_GROUP_ID: UUID = UUID.randomUUID()
