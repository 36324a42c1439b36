/*
 * Adds an attachments block to a document card list and an attach entry to the card menu, and both
 * are driven by the attachment list viewer. On construction it subscribes to the viewer's
 * list-state events and stores the count. It rebuilds the sections on the first event and
 * afterwards only when the list switches between empty and non-empty, and it passes every state to
 * the config's listener. Document and config changes push catalog, filter, action, picker and bind
 * params into the viewer and refresh the list and menu. The header, spoiler and viewer items are
 * built lazily and reused across rebuilds.
 */
package ru.gardetra.sbis.edo.doc.card.extension.attachment

import androidx.lifecycle.viewModelScope
import java.util.EnumSet
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow
import ru.gardetra.sbis.attachments.decl.action.AttachmentAppliedBindParams
import ru.gardetra.sbis.attachments.decl.attachment_list.data.AppliedFilterParams
import ru.gardetra.sbis.attachments.decl.attachment_list.data.CloudObject
import ru.gardetra.sbis.attachments.decl.attachment_list.data.DocumentParams
import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.AttachmentFilesPickerConfig
import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.AttachmentListState
import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.card.AttachmentCardListViewer
import ru.gardetra.sbis.attachments.models.action.AttachmentActionType
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.theme.res.SbisDimen
import ru.gardetra.sbis.docflow.generated.RpDocument
import ru.gardetra.sbis.edo.common.coroutine.collect
import ru.gardetra.sbis.edo.common.coroutine.launchMainNow
import ru.gardetra.sbis.edo.common.decl.ui_host.UIHost
import ru.gardetra.sbis.edo.doc.card.extension.DocCardExtension
import ru.gardetra.sbis.edo.doc.card.extension.DocCardExtensionState
import ru.gardetra.sbis.edo.doc.card.extension.R
import ru.gardetra.sbis.edo.doc.card.extension.list.DocCardListExtension
import ru.gardetra.sbis.edo.doc.card.extension.list.createMutableSectionsFlow
import ru.gardetra.sbis.edo.doc.card.extension.menu.DocCardMenuExtension
import ru.gardetra.sbis.edo.doc.card.extension.menu.DocCardMenuItem
import ru.gardetra.sbis.edo.doc.card.extension.menu.createMutableMenuItemsFlow
import ru.gardetra.sbis.list.view.binding.BindingItem
import ru.gardetra.sbis.list.view.item.Options
import ru.gardetra.sbis.list.view.section.Section
import ru.gardetra.sbis.list.view.section.SectionOptions
import ru.gardetra.sbis.list.view.section.compare
import ru.gardetra.sbis.mobile.docflow.generated.Features
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Карточный плагин вложений.
 *
 * @param Doc тип карточки документа.
 *
 * @property listViewer вьювер списка вложений.
 * @property rpDocExtractor экстрактор документа РП из модели карточки документа.
 *
 * @param initialConfig начальные параметры плагина.
 */
internal class AttachmentsDocCardExtension<Doc : Any>(
    private val listViewer: AttachmentCardListViewer,
    private val rpDocExtractor: (Doc) -> RpDocument?,
    initialConfig: Config<Doc>
) : DocCardExtension<Doc, AttachmentsDocCardExtension.Config<Doc>>(initialConfig),
    DocCardListExtension, DocCardMenuExtension {

    /**
     * Holds the current collection of the config's start-attach signal. The previous job is
     * cancelled before each new subscription, so at most one collector started here is active.
     */
    private var listenStartAttachProcessSignalJob: Job? = null

    /**
     * Last params sent to the viewer through setCatalogParams. They are compared on each document
     * change so the same document is not sent twice.
     */
    private var currentDocumentParams: DocumentParams? = null
    /**
     * Becomes true on the first list-state event and never resets. Until then updateListItems
     * publishes the placeholder instead of real sections.
     */
    private var isAttachmentsLoaded: Boolean = false

    //region DocCardListExtension
    override val idInList: String = "attachments"

    /**
     * Read on every access, so it follows the current config and not the one given at
     * construction.
     */
    override val orderInList: Int get() = config.orderInList

    override val hasPaddings: Boolean = true

    /**
     * Starts as the placeholder and is replaced as a whole by updateListItems.
     */
    override val sections: MutableStateFlow<List<Section>> =
        createMutableSectionsFlow(DocCardListExtension.requiredSectionsPlaceholder)

    /**
     * Shared with the header item and set from the document's canBindAttachments permission in
     * onDocChanged.
     */
    private val canAddFiles = MutableStateFlow(false)

    /**
     * Latest count from the viewer. The spoiler also reads it, so count changes reach the spoiler
     * without a section rebuild.
     */
    private val attachmentsCount = MutableStateFlow(0)
    /**
     * A header click starts the same add process as the menu item and the start signal.
     */
    private val headerData: AttachmentSectionHeader by lazy {
        AttachmentSectionHeader(
            canAddFiles = canAddFiles,
            onAddClicked = listViewer::startAddAttachmentProcess
        )
    }
    /**
     * Built once with the config's itemOptions at first use. A later itemOptions change does not
     * rebuild it.
     */
    private val headerItem: BindingItem<AttachmentSectionHeader> by lazy {
        createHeaderItem()
    }
    /**
     * The expansion default is taken from the config at first access and is false for non-Spoiler
     * headers. After that the expansion state survives config changes.
     */
    private val spoilerData: AttachmentSectionSpoiler by lazy {
        AttachmentSectionSpoiler(
            initialIsExpand = (config.headerOptions as? AttachmentHeaderOptions.Spoiler)?.isExpandedDefault ?: false,
            attachmentCount = attachmentsCount
        )
    }
    /**
     * Its Options, including isTransparentBackground, are captured at first use and never
     * refreshed.
     */
    private val spoilerItem: BindingItem<AttachmentSectionSpoiler> by lazy {
        createSpoilerItem()
    }
    /**
     * The viewer item is built on first use and again after item options change, with the
     * itemOptions and paddings current at that time.
     */
    private var viewerItemCache: BindingItem<*>? = null
    /**
     * The cache is cleared in onConfigChanged when itemOptions differ, so the next access rebuilds
     * the item with the new options and paddings.
     */
    private val viewerItem: BindingItem<*>
        get() = viewerItemCache ?: createViewerItem().also { viewerItemCache = it }
    //endregion

    //region DocCardMenuExtension
    override val idInMenu: String = "attachments"

    /**
     * Fixed at 200 whatever the config says, unlike orderInList.
     */
    override val orderInMenu: Int get() = 200
    override val menuItems: MutableStateFlow<List<DocCardMenuItem>> = createMutableMenuItemsFlow()
    /**
     * A single instance, so repeated updateMenuItems calls keep showing the same item.
     */
    private val attachMenuItem: DocCardMenuItem by lazy {
        DocCardMenuItem(
            title = PlatformSbisString.Res(R.string.edodoccardext_action_attach),
            icon = SabyIcon.Icon.tFAttach,
            click = {
                listViewer.startAddAttachmentProcess()
            }
        )
    }
    //endregion

    init {
        // The collection lives as long as viewModelScope.
        viewModelScope.launch {
            listViewer.attachmentListStateEvents()
                .asFlow()
                .collect { listState ->
                    val hasChange = if (isAttachmentsLoaded) {
                        (attachmentsCount.value == 0) != (listState.attachmentsCount == 0)
                    } else {
                        // Before the first load any event counts as a change, so the placeholder
                        // gets replaced.
                        true
                    }
                    // The count and the loaded flag are written before updateListItems so the
                    // rebuild sees the new values.
                    attachmentsCount.value = listState.attachmentsCount
                    isAttachmentsLoaded = true
                    // After loading, only a zero/non-zero flip rebuilds. For example, 0 to 3
                    // rebuilds, while 3 to 5 only updates attachmentsCount, because item structure
                    // depends only on count > 0.
                    if (hasChange) {
                        updateListItems()
                    }

                    // Called for every event, whether or not the sections changed, with the
                    // listener from the current config.
                    config.listStateListener?.invoke(listState)
                }
        }

        // First subscription to the start signal. onConfigChanged subscribes again with the new
        // config.
        listenStartAttachProcessSignal()
    }

    override fun bindUIHost(uiHost: UIHost) {
        listViewer.attachToAndroidComponent(uiHost.androidComponent)
    }

    override fun onDocChanged(oldDoc: Doc?, newDoc: Doc) {
        // If no RP document can be extracted, the whole update is skipped, including the
        // permissions, list and menu.
        val newRpDoc = rpDocExtractor(newDoc) ?: return

        // Uses the extension's document property rather than newDoc.
        applyDocDependentConfigParams()

        // The DocumentParams are compared by equality, so a new doc with the same type, uuid and
        // cloud id does not reset the viewer's catalog.
        viewModelScope.launchMainNow {
            val newDocParams = DocumentParams(
                newRpDoc.doc.type,
                newRpDoc.doc.uuid,
                CloudObject(newRpDoc.doc.cloudId.toString())
            )
            if (currentDocumentParams != newDocParams) {
                currentDocumentParams = newDocParams
                listViewer.setCatalogParams(newDocParams)
            }
        }

        // Missing permissions count as no right to add files.
        canAddFiles.value = newRpDoc.doc.permissions?.canBindAttachments == true

        updateListItems()
        updateMenuItems()
    }

    override fun onRefresh() {
        listViewer.refresh(false)
    }

    override fun onStateChanged(oldState: DocCardExtensionState<Doc>, newState: DocCardExtensionState<Doc>) {
        // Any state change rebuilds the sections.
        updateListItems()
    }

    override fun onConfigChanged(oldConfig: Config<Doc>, newConfig: Config<Doc>) {
        applyDocDependentConfigParams()

        // Sections are compared with the compare extension and item options by equality. Either
        // difference triggers a rebuild.
        val hasSectionChanges = !oldConfig.sectionOptions.compare(newConfig.sectionOptions)
        val hasItemChanges = oldConfig.itemOptions != newConfig.itemOptions
        if (hasItemChanges) {
            // Drops the cached viewer item so the rebuild creates it with the new options. The
            // header and spoiler items are kept.
            viewerItemCache = null
        }
        if (hasItemChanges || hasSectionChanges) {
            updateListItems()
        }

        // Compared by reference, so a new provider instance refreshes the menu even if it behaves
        // the same.
        if (oldConfig.attachMenuBtnVisibilityProvider !== newConfig.attachMenuBtnVisibilityProvider) {
            updateMenuItems()
        }

        // Re-subscribes because the signal flow may have changed. The old job is cancelled first.
        listenStartAttachProcessSignal()
    }

    private fun applyDocDependentConfigParams() {
        // Nothing is applied until the extension has a document.
        val doc = document ?: return
        listViewer.setAppliedFilterParams(config.appliedFilterParamsProvider?.invoke(doc))
        listViewer.setAllowedActionsQuiet(config.allowedActionsProvider?.invoke(doc))
        // With no provider, the viewer gets a freshly built default picker config. The other three
        // setters receive null.
        listViewer.setFilesPickerConfig(config.filesPickerConfigProvider?.invoke(doc) ?: AttachmentFilesPickerConfig())
        listViewer.setAppliedBindParams(config.appliedBindParamsProvider?.invoke(doc))
    }

    /**
     * Takes the config's itemOptions as they are when this runs.
     */
    private fun createHeaderItem(): BindingItem<AttachmentSectionHeader> {
        return BindingItem(
            headerData,
            R.layout.edodoccardext_attachment_section_header_item,
            headerData,
            config.itemOptions
        )
    }

    /**
     * A click toggles expansion and then rebuilds the sections, because the viewer item is listed
     * only while the spoiler is expanded.
     */
    private fun createSpoilerItem(): BindingItem<AttachmentSectionSpoiler> {
        return BindingItem(
            spoilerData,
            R.layout.edodoccardext_attachment_section_spoiler_item,
            spoilerData,
            Options(
                clickAction = {
                    spoilerData.toggleExpand()
                    updateListItems()
                },
                customSidePadding = true,
                isTransparentBackground = isTransparentBackground
            )
        )
    }

    private fun createViewerItem(): BindingItem<*> {
        // When timeline folding is on for the config's docType, the options are copied with
        // isTransparentBackground taken from the extension. Otherwise the config options are used
        // as they are.
        val itemOptions = if (isFeatureActivated()) {
            config.itemOptions.withCustomBackground(isTransparentBackground)
        } else {
            config.itemOptions
        }

        return listViewer.asAttachmentSection(
            options = itemOptions,
            customTopPadding = config.contentTopPadding,
            customBottomPadding = config.contentBottomPadding
        )
    }

    /** Включено ли сворачивание ленты для типа документа из конфигурации. */
    private fun isFeatureActivated(): Boolean {
        val docType = config.docType
        // A null docType means off, and Features is not queried.
        return docType != null && Features.instance().timelineFoldingIsOn(docType)
    }

    private fun listenStartAttachProcessSignal() {
        listenStartAttachProcessSignalJob?.cancel()

        // A null signal leaves the job null, so nothing starts the add process from a signal.
        listenStartAttachProcessSignalJob = config.startAttachProcessSignal?.collect(viewModelScope) {
            listViewer.startAddAttachmentProcess()
        }
    }

    private fun updateListItems() {
        val header = config.headerOptions
        val attachmentCount = attachmentsCount.value
        val newSections = if (isAttachmentsLoaded) {
            val items = buildList {
                // Disable shows the viewer only when the count is above 0. Default shows the
                // header unless isHiddenWhenEmpty is set and the count is 0, and always shows the
                // viewer. For example, Default(true) with 0 gives [viewer] and with 2 gives
                // [header, viewer]. Spoiler shows nothing at 0, otherwise the spoiler, plus the
                // viewer when expanded.
                when (header) {
                    is AttachmentHeaderOptions.Disable -> if (attachmentCount > 0) {
                        add(viewerItem)
                    }
                    is AttachmentHeaderOptions.Default -> {
                        if (!header.isHiddenWhenEmpty || attachmentCount > 0) {
                            add(headerItem)
                        }
                        add(viewerItem)
                    }
                    is AttachmentHeaderOptions.Spoiler -> {
                        if (attachmentCount > 0) {
                            add(spoilerItem)
                            if (spoilerData.isExpanded.value) {
                                add(viewerItem)
                            }
                        }
                    }
                }
            }
            // Always a single section with the current sectionOptions, even when items is empty.
            listOf(Section(items, config.sectionOptions))
        } else {
            DocCardListExtension.requiredSectionsPlaceholder
        }
        sections.value = newSections
    }

    private fun updateMenuItems() {
        val doc = document
        val rpDoc = doc?.let { rpDocExtractor(it) }

        // Needs a document, an extracted RP document and canBindAttachments set to true. A missing
        // provider or one returning true passes, and only an explicit false hides the item.
        val isMenuBtnVisible =
            rpDoc != null &&
            doc != null &&
            rpDoc.doc.permissions?.canBindAttachments == true &&
            config.attachMenuBtnVisibilityProvider?.isAttachMenuBtnVisible(doc, state) != false

        menuItems.value =
            if (isMenuBtnVisible) {
                // Keeps the current list when the item is already shown, and otherwise creates a
                // one-item list.
                if (menuItems.value.isEmpty()) {
                    listOf(attachMenuItem)
                } else {
                    menuItems.value
                }
            } else {
                emptyList()
            }
    }

    /**
     * Copies every listed field and replaces only isTransparentBackground.
     */
    private fun Options.withCustomBackground(customBackground: Boolean): Options {
        return Options(
            clickAction = clickAction,
            longClickAction = longClickAction,
            level = level,
            isSticky = isSticky,
            isMovable = isMovable,
            customSidePadding = customSidePadding,
            isTransparentBackground = customBackground,
            isHighlightable = isHighlightable,
            isCollapsible = isCollapsible,
            useCustomListeners = useCustomListeners
        )
    }

    /**
     * Конфигурация зависимости.
     * @param orderInList порядок вывода в общем списке.
     * @param sectionOptions параметры секции вьювера вложений.
     * @param itemOptions параметры элемента вьювера вложений.
     * @param headerOptions конфигурация заголовка вьювера вложений.
     * @param appliedFilterParamsProvider поставщик параметров фильтра.
     * @param allowedActionsProvider поставщик набора разрешённых действий над файлами.
     * @param filesPickerConfigProvider поставщик конфигурации для выбора вложений.
     * @param attachMenuBtnVisibilityProvider поставщик видимости кнопки добавления вложений в меню карточки.
     * @param listStateListener получатель состояний списка.
     * @param startAttachProcessSignal сигнал для запуска процесса добавления вложения.
     * @param appliedBindParamsProvider поставщик параметров привязки вложений.
     * @param contentTopPadding верхний отступ содержимого вьювера вложений.
     * @param contentBottomPadding нижний отступ содержимого вьювера вложений.
     * @param docType тип документа.
     */
    @PublishedApi
    internal class Config<Doc : Any>(
        val orderInList: Int = 200,
        val sectionOptions: SectionOptions = ru.gardetra.sbis.list.view.section.Options(
            horizontalSideSpacingAsWider = true,
            verticalSideSpacingAsWider = true
        ),
        val itemOptions: Options = Options(
            customSidePadding = true
        ),
        val headerOptions: AttachmentHeaderOptions,
        val appliedFilterParamsProvider: (Doc.() -> AppliedFilterParams?)? = null,
        val allowedActionsProvider: (Doc.() -> EnumSet<AttachmentActionType>)? = null,
        val filesPickerConfigProvider: (Doc.() -> AttachmentFilesPickerConfig)? = null,
        val attachMenuBtnVisibilityProvider: AttachMenuBtnVisibilityProvider<Doc>? = null,
        val listStateListener: ((AttachmentListState) -> Unit)? = null,
        val startAttachProcessSignal: SharedFlow<Unit>? = null,
        val appliedBindParamsProvider: (Doc.() -> AttachmentAppliedBindParams?)? = null,
        val contentTopPadding: SbisDimen? = null,
        val contentBottomPadding: SbisDimen? = null,
        val docType: String? = null
    )
}
