/*
 * Assembles the extensions of an EDO document card from a Configs bundle. create always builds the
 * toolbar facade and builds the message panel facade only when its config is present. It turns
 * every other non-null config entry into a DocCardExtensionFacade that pairs an initial config
 * with a builder lambda, and collects these facades in otherFacades. One lazy MobileDocflow and
 * one lazy IPassage per create call are shared by the extensions that need them. Plugin-supplied
 * factories are read either once at create time or inside the builders. The Order constants give
 * numeric positions for list sections and menu items.
 */
package ru.gardetra.sbis.edo.doc.card.extension

import android.os.Parcelable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import java.util.EnumSet
import java.util.UUID
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import ru.gardetra.sbis.add_fields.decl.AddFieldsUiConfig
import ru.gardetra.sbis.attachments.decl.AllowedActionResolver
import ru.gardetra.sbis.attachments.decl.action.AttachmentAppliedBindParams
import ru.gardetra.sbis.attachments.decl.attachment_list.data.AppliedFilterParams
import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.AttachmentFilesPickerConfig
import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.AttachmentListState
import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.card.AttachmentCardPreviewSettings
import ru.gardetra.sbis.attachments.generated.AdditionalParameter
import ru.gardetra.sbis.attachments.models.action.AttachmentActionType
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.design.theme.res.SbisDimen
import ru.gardetra.sbis.docflow.generated.RpDocument
import ru.gardetra.sbis.edo.common.actions.ChangeImportanceExecutor
import ru.gardetra.sbis.edo.common.actions.DeletionExecutor
import ru.gardetra.sbis.edo.common.decl.DocflowApiContainer
import ru.gardetra.sbis.edo.common.decl.ui_host.UIHost
import ru.gardetra.sbis.edo.doc.card.extension.action_panel.DocCardActionGroup
import ru.gardetra.sbis.edo.doc.card.extension.additionalfields.AddFieldsDocCardExtensionImpl
import ru.gardetra.sbis.edo.doc.card.extension.additionalfields.AdditionalFieldsDocCardExtension
import ru.gardetra.sbis.edo.doc.card.extension.attachment.AttachMenuBtnVisibilityProvider
import ru.gardetra.sbis.edo.doc.card.extension.attachment.AttachmentHeaderOptions
import ru.gardetra.sbis.edo.doc.card.extension.attachment.AttachmentsDocCardExtension
import ru.gardetra.sbis.edo.doc.card.extension.deletion.DeletionDocCardExtension
import ru.gardetra.sbis.edo.doc.card.extension.desc.DescDocCardExtension
import ru.gardetra.sbis.edo.doc.card.extension.important.ImportanceDocCardExtension
import ru.gardetra.sbis.edo.doc.card.extension.link.WebLinkDocCardMenuExtension
import ru.gardetra.sbis.edo.doc.card.extension.linkeddocs.LinkedDocsDocCardExtension
import ru.gardetra.sbis.edo.doc.card.extension.message_panel.DefDocCardMessagePanelExtension
import ru.gardetra.sbis.edo.doc.card.extension.message_panel.DocCardMessagePanelExtension
import ru.gardetra.sbis.edo.doc.card.extension.message_panel.MessagePanelViewModel
import ru.gardetra.sbis.edo.doc.card.extension.posting.PostingDocCardExtension
import ru.gardetra.sbis.edo.doc.card.extension.posting.PostingOperationValidator
import ru.gardetra.sbis.edo.doc.card.extension.state_button.StateButtonDocCardExtension
import ru.gardetra.sbis.edo.doc.card.extension.switch_edit_mode.SwitchEditModeDocCardExtension
import ru.gardetra.sbis.edo.doc.card.extension.timeline.TimelineDocCardExtension
import ru.gardetra.sbis.edo.doc.card.extension.timeline.TimelineDocCardMenuExtension
import ru.gardetra.sbis.edo.doc.card.extension.toolbar.DefDocCardToolbarExtension
import ru.gardetra.sbis.edo.doc.card.extension.toolbar.DocCardToolbarBackgroundColorFactory
import ru.gardetra.sbis.edo.doc.card.extension.toolbar.DocCardToolbarButtonFactory
import ru.gardetra.sbis.edo.doc.card.extension.toolbar.DocCardToolbarContentProvider
import ru.gardetra.sbis.edo.doc.card.extension.toolbar.DocCardToolbarExtension
import ru.gardetra.sbis.edo.doc.card.extension.toolbar.DocCardToolbarFooterItemsFactory
import ru.gardetra.sbis.edo.timeline.decl.v2.component.config.DocTimelineFactoryConfig
import ru.gardetra.sbis.edo_decl.passage.PassageEvent
import ru.gardetra.sbis.edo_decl.passage.config.ControllerFactory
import ru.gardetra.sbis.list.view.section.Options
import ru.gardetra.sbis.list.view.section.SectionOptions
import ru.gardetra.sbis.list.view.section.SingleCard
import ru.gardetra.sbis.mobile.docflow.generated.DocflowApiProvider
import ru.gardetra.sbis.mobile.docflow.generated.Features
import ru.gardetra.sbis.mobile.docflow.generated.IPassage
import ru.gardetra.sbis.mobile.docflow.generated.MobileDocflow

/**
 * Класс для передачи фасадов расширений в doc card
 *
 * @param toolbarExtensionFacade фасад с расширением для тулбара
 * @param messagePanelExtensionFacade фасад с расширением для панели написания сообщения
 * @param otherFacades фасады с остальными расширениями
 */
class EdoExtensions<Doc : Any> private constructor(
    val toolbarExtensionFacade: DocCardExtensionFacade<Doc, *, out DocCardToolbarExtension<Doc, *>>,
    val messagePanelExtensionFacade: DocCardExtensionFacade<Doc, *, out DocCardMessagePanelExtension<Doc, *>>?,
    val otherFacades: List<DocCardExtensionFacade<Doc, *, out DocCardExtension<Doc, *>>>
) {
    /**
     * Numeric positions for document-card extensions, kept in two separate scales: one for list
     * sections and one for menu items.
     */
    object Order {
        /**
         * Steps of 50 leave room to place new list sections between existing ones. The
         * deleted-document label and linked documents both use 50, so these values alone do not
         * decide which of those two comes first.
         */
        object List {
            const val DELETED_DOC_LABEL_EXTENSION_ORDER = 50
            const val LINKED_DOCS_LIST_EXTENSION_ORDER = 50
            const val DESC_LIST_EXTENSION_ORDER = 100
            const val ADDITIONAL_FIELDS_LIST_EXTENSION_ORDER = 150
            const val ATTACHMENTS_LIST_EXTENSION_ORDER = 200
            const val TIMELINE_LIST_EXTENSION_ORDER = 250
            /**
             * An alias for the largest list value (250, the timeline). Code that uses it keeps
             * working when a later section becomes the last one, provided this alias is moved to
             * that section.
             */
            const val LAST_LIST_EXTENSION_ORDER = TIMELINE_LIST_EXTENSION_ORDER
        }

        /**
         * Menu positions also step by 50, from 50 for the edit-mode item to 450 for deletion, so
         * there is room to insert items between neighbours.
         */
        object Menu {
            const val START_EDIT_MODE_MENU_EXTENSION_ORDER = 50
            const val POSTING_MENU_EXTENSION_ORDER = 100
            const val IMPORTANCE_MENU_EXTENSION_ORDER = 150
            const val ATTACHMENTS_MENU_EXTENSION_ORDER = 200
            const val LINK_MENU_EXTENSION_ORDER = 250
            const val APPROVAL_MENU_EXTENSION_ORDER = 300
            const val TIMELINE_MENU_EXTENSION_ORDER = 350
            const val ROLLBACK_MENU_EXTENSION_ORDER = 400
            const val DELETION_MENU_EXTENSION_ORDER = 450
            /**
             * An alias for the highest menu position, currently deletion at 450.
             */
            const val LAST_MENU_EXTENSION_ORDER = DELETION_MENU_EXTENSION_ORDER
        }
    }

    /**
     * [Parcelable]-поставщик [DocflowApiProvider].
     */
    interface DocflowApiProviderParcelable : Parcelable {

        /** @SelfDocumented */
        val docflowApiProvider: DocflowApiProvider
    }

    /**
     * Input to create. Toolbar is required. Every other entry turns on its feature only when it is
     * non-null. Importance, webLink, linkedDocs, additionalFields, attachments, timeline,
     * stateButton and messagePanel have no default value, so every caller must pass each of them
     * explicitly, even if only as null. The desc entry is not read by create.
     */
    class Configs<Doc : Any> (
        val toolbar: Config.Toolbar<Doc>,
        val posting: Config.Posting<Doc>? = null,
        val importance: Config.Importance?,
        val webLink: Config.WebLink?,
        val switchEditMode: Config.SwitchEditMode<Doc>? = null,
        val deletion: Config.Deletion<Doc>? = null,
        val timelineMenuItem: Config.TimelineMenuItem? = null,
        val desc: DescDocCardExtension.Config<Doc>? = null,
        val linkedDocs: Config.LinkedDocs?,
        val additionalFields: Config.AdditionalFields?,
        val attachments: Config.Attachments<Doc>?,
        val timeline: Config.Timeline<Doc>?,
        val stateButton: Config.StateButton?,
        val messagePanel: Config.MessagePanel?
    )

    /**
     * Конфиги для расширения doc card
     */
    interface Config {
        /**
         * Settings for the toolbar facade. createToolbarExtensionFacade copies all five values
         * unchanged into DefDocCardToolbarExtension.Config. The content provider is called with a
         * document, which lets the toolbar content depend on that document.
         */
        class Toolbar<Doc : Any>(
            val contentProvider: DocCardToolbarContentProvider<Doc>,
            val beforeMenuButtonsFactories: List<DocCardToolbarButtonFactory<Doc>> = emptyList(),
            val afterMenuButtonsFactories: List<DocCardToolbarButtonFactory<Doc>> = emptyList(),
            val backgroundColorFactory: DocCardToolbarBackgroundColorFactory<Doc>? = null,
            val footerItemsFactory: DocCardToolbarFooterItemsFactory<Doc>? = null
        ) {
            /** Конфиг тулбара с неизменным контентом. */
            constructor(
                content: DefDocCardToolbarExtension.Content<Doc>,
                beforeMenuButtonsFactories: List<DocCardToolbarButtonFactory<Doc>> = emptyList(),
                afterMenuButtonsFactories: List<DocCardToolbarButtonFactory<Doc>> = emptyList(),
                backgroundColorFactory: DocCardToolbarBackgroundColorFactory<Doc>? = null,
                footerItemsFactory: DocCardToolbarFooterItemsFactory<Doc>? = null
            ) : this(
                contentProvider = object : DocCardToolbarContentProvider<Doc> {
                    // Ignores the document and returns the same content object for every doc,
                    // which is what turns fixed content into a provider.
                    override fun invoke(doc: Doc): DefDocCardToolbarExtension.Content<Doc> = content
                },
                beforeMenuButtonsFactories = beforeMenuButtonsFactories,
                afterMenuButtonsFactories = afterMenuButtonsFactories,
                backgroundColorFactory = backgroundColorFactory,
                footerItemsFactory = footerItemsFactory
            )
        }

        /**
         * The validator is handed unchanged to PostingDocCardExtension.Config in
         * initPostingFeature.
         */
        class Posting<Doc : Any>(
            val validator: PostingOperationValidator<Doc>
        )

        /**
         * Has no fields. A non-null instance in Configs only turns the importance feature on, and
         * initImportanceFeature never reads it.
         */
        class Importance

        /**
         * A marker in the same way as Importance: its presence adds the web-link menu extension,
         * and its contents are never read.
         */
        class WebLink

        /**
         * Конфиг расширения для перехода в режим редактирования
         * @param canEditProvider провайдер для определения доступности режима редактирования
         * @param saveItemModeProvider провайдер для определения режима сохранения редактирования
         */
        class SwitchEditMode<Doc : Any>(
            val canEditProvider: (doc: Doc) -> Boolean = { true },
            val saveItemModeProvider: (doc: Doc) -> SaveItemMode = { SaveItemMode.Disable }
        ) {

            /**
             * Режим сохранения редактирования при переходе между соседними документами
             */
            sealed class SaveItemMode {
                /**
                 * Включено сохранение режима редактирования при переходе между соседними документами
                 * @param saveOnlyDraft флаг сохранения режима только для черновика
                 */
                class Enable(val saveOnlyDraft: Boolean) : SaveItemMode()

                /**
                 * The default result of saveItemModeProvider. Enable instead carries
                 * saveOnlyDraft.
                 */
                data object Disable: SaveItemMode()
            }
        }

        /**
         * Конфиг для расширения doc card, регистрирующего действие удаления документа.
         * @param canDeleteProvider провайдер для определения доступности удаления
         */
        class Deletion<Doc : Any>(
            val canDeleteProvider: (doc: Doc) -> Boolean = { true }
        )

        /**
         * Конфиг для расширения doc card, добавляющего пункт меню таймлайна.
         */
        class TimelineMenuItem

        /**
         * Конфиг для расширения doc card, регистрирующего отображение связанных документов.
         * @param sectionOptions опции отображения секции
         */
        class LinkedDocs(
            val sectionOptions: SectionOptions = Options(hasTopMargin = false, hasBottomMargin = false)
        )

        /**
         * Only some of these values are used, depending on isNewAddFieldsAllowed. When it is true,
         * initAdditionalFieldsFeature reads sectionOptions only to check whether cardOption is
         * SingleCard, and it uses attachmentsAdditionalParams, uiConfig and the visibility
         * callback. When it is false, it uses sectionOptions, collapsedFieldsCount,
         * showEmptyGroups and the callback instead. The attachmentsAdditionalParams list is passed
         * on by reference, not copied.
         */
        class AdditionalFields(
            val collapsedFieldsCount: Int? = 7,
            val sectionOptions: SectionOptions = Options(hasTopMargin = false, hasBottomMargin = false),
            val showEmptyGroups: Boolean = false,
            val attachmentsAdditionalParams: ArrayList<AdditionalParameter> = ArrayList(),
            val isNewAddFieldsAllowed: Boolean = false,
            val uiConfig: AddFieldsUiConfig = AddFieldsUiConfig(),
            // Коллбэк об изменении видимости содержимого extension
            val onContentVisibilityChanged: (isVisible: Boolean) -> Unit = {}
        )

        /**
         * Конфиг для расширения doc card, позволяющего отображать вложения.
         *
         * @param sectionOptions опции отображения секции
         */
        class Attachments<Doc : Any>(
            val orderInList: Int = Order.List.ATTACHMENTS_LIST_EXTENSION_ORDER,
            val sectionOptions: SectionOptions = Options(hasTopMargin = true, isDraggable = true),
            val itemOptions: ru.gardetra.sbis.list.view.item.Options = ru.gardetra.sbis.list.view.item.Options(
                showDragNDropDivider = true),
            val headerOptions: AttachmentHeaderOptions = AttachmentHeaderOptions.Disable,
            val appliedFilterParamsProvider: ((Doc) -> AppliedFilterParams)? = null,
            val allowedActionsProvider: ((Doc) -> EnumSet<AttachmentActionType>)? = null,
            val filesPickerConfigProvider: ((Doc) -> AttachmentFilesPickerConfig)? = null,
            /** Провайдер, в котором определяется показывать ли кнопку с меню вложений. */
            val attachMenuBtnVisibilityProvider: AttachMenuBtnVisibilityProvider<Doc>? = null,
            // Коллбэк о состоянии списка вложений
            val listStateListener: ((AttachmentListState) -> Unit)? = null,
            val startAttachProcessSignal: SharedFlow<Unit>? = null,
            val previewSettings: AttachmentCardPreviewSettings = AttachmentCardPreviewSettings(),
            val appliedBindParamsProvider: ((Doc) -> AttachmentAppliedBindParams)? = null,
            // Дополнительный отступ сверху списка/карточки
            val contentTopPadding: SbisDimen? = null,
            // Дополнительный отступ снизу
            val contentBottomPadding: SbisDimen? = null,
            /** Тип документа для проверки включения сворачивания таймлайна */
            val docType: String? = null
        ) {
            // Kept for older callers. It maps onListStateChanged onto listStateListener and sets
            // attachMenuBtnVisibilityProvider to null. filesPickerConfigProvider,
            // startAttachProcessSignal, appliedBindParamsProvider, both paddings and docType are
            // left at their primary-constructor defaults, so preview settings never change for
            // timeline folding when this constructor is used.
            @Deprecated("Используйте первичный конструктор")
            constructor(
                sectionOptions: SectionOptions = Options(hasTopMargin = true, isDraggable = true),
                itemOptions: ru.gardetra.sbis.list.view.item.Options = ru.gardetra.sbis.list.view.item.Options(
                    showDragNDropDivider = true),
                headerOptions: AttachmentHeaderOptions = AttachmentHeaderOptions.Disable,
                appliedFilterParamsProvider: ((Doc) -> AppliedFilterParams)? = null,
                allowedActionsProvider: ((Doc) -> EnumSet<AttachmentActionType>)? = null,
                onListStateChanged: ((AttachmentListState) -> Unit)? = null,
                orderInList: Int = Order.List.ATTACHMENTS_LIST_EXTENSION_ORDER,
                previewSettings: AttachmentCardPreviewSettings = AttachmentCardPreviewSettings()
            ) : this(
                orderInList = orderInList,
                sectionOptions = sectionOptions,
                itemOptions = itemOptions,
                headerOptions = headerOptions,
                appliedFilterParamsProvider = appliedFilterParamsProvider,
                allowedActionsProvider = allowedActionsProvider,
                attachMenuBtnVisibilityProvider = null,
                listStateListener = onListStateChanged,
                previewSettings = previewSettings
            )
        }

        /**
         * Конфиг для расширения doc card, позволяющего отображать таймлайн документа.
         *
         * @param writeMessageButtonPriority приоритет позиции кнопки написания сообщения
         *
         * @param writeMessageClick action для обработки события по клику на кнопку "написать сообщение"
         *
         * @param sectionOptions опции отображения секции
         *
         * @param attachmentAllowedActionResolverProvider провайдер для определения доступных
         * действий для вложений в таймлайне. По умолчанию null.
         */
        class Timeline<Doc : Any>(
            val timelineButtonGroup: DocCardActionGroup,
            val writeMessageButtonPriority: UInt?,
            val writeMessageClick: ((UIHost, Doc) -> Unit)?,
            val sectionOptions: SectionOptions = Options(hasTopMargin = false, hasBottomMargin = false),
            val attachmentAllowedActionResolverProvider: ((Doc) -> AllowedActionResolver)? = null
        )

        /**
         * Конфиг для расширения doc card с кнопкой перевода документа в другую стадию.
         *
         * @param buttonGroup группа действий, в которой отображается кнопка
         * @param buttonPriority приоритет кнопки
         * @param onPhaseChanged обратный вызов при успешном переходе документа
         * @param showDeletedDocLabel флаг, определяющий видимость метки "Удаленный документ"
         * @param showInEditModes определяет видимость в режиме редактирования.
         */
        class StateButton(
            val buttonGroup: DocCardActionGroup,
            val buttonPriority: UInt,
            val onPhaseChanged: ((PassageEvent.Success) -> Unit)? = null,
            val showDeletedDocLabel: Boolean = true,
            val showInEditModes: Boolean = false
        )

        /**
         * Конфиг для расширения doc card с панелью написания сообщения.
         *
         * @param writeMessageAction Flow событий написания сообщения
         * @param setRecipientsAction Flow со списком [UUID] адресатов сообщения
         * @param isApprovalFeatureEnabled Флаг включения/отключения фичи "Согласования"
         */
        class MessagePanel(
            val writeMessageAction: Flow<Unit>,
            val setRecipientsAction: Flow<List<UUID>>,
            val isApprovalFeatureEnabled: Boolean = false
        )
    }

    /**
     * Holds the single public entry point, create, together with one private helper per feature.
     * Each helper either appends to the shared list or returns a facade.
     */
    companion object {
        /**
         * Создает расширения стандартными реализациями.
         */
        fun <Doc : Any> create(
            apiProvider: DocflowApiContainer,
            rpDocExtractor: (doc: Doc) -> RpDocument,
            configs: Configs<Doc>
        ): EdoExtensions<Doc> {
            // The resource provider is fetched once per create call and captured by the toolbar
            // builder. Every toolbar extension built from this facade therefore reuses it.
            val resourceProviderFactory = EdoDocCardExtensionPlugin.resourceProvider
            val resourceProvider = resourceProviderFactory.get()

            // This factory is passed directly to the importance and deletion executors. The
            // posting, web-link and additional-fields extensions instead share the lazy controller
            // made from it on the next line.
            val controllerFactory: ControllerFactory<MobileDocflow> = apiProvider.createMobileDocflowFactory()
            // Lazy, so createController runs at most once, and only when one of the extensions
            // reads the value. If no configured feature touches it, no controller is created.
            val mobileDocflow = lazy { controllerFactory.createController() }
            // Shared by the additional-fields extension and the message panel. getIPassage is
            // called at most once per create call.
            val iPassage = lazy { apiProvider.docflowApi.getIPassage() }

            // The facades are appended in the order of the calls below, so reordering those calls
            // changes the order of otherFacades.
            val otherFacades = mutableListOf<DocCardExtensionFacade<Doc, *, out DocCardExtension<Doc, *>>>()
            initPostingFeature(configs, otherFacades, mobileDocflow, rpDocExtractor)
            initImportanceFeature(configs, otherFacades, rpDocExtractor, controllerFactory)
            initWebLinkFeature(configs, otherFacades, mobileDocflow, rpDocExtractor)
            initSwitchEditModeFeature(configs, otherFacades, rpDocExtractor)
            initDeletionFeature(configs, otherFacades, rpDocExtractor, controllerFactory)
            initLinkedDocsFeature(configs, otherFacades, apiProvider, rpDocExtractor)
            // Besides its own config, this step reads configs.attachments to reuse the attachments
            // applied-filter provider in the older additional-fields branch.
            initAdditionalFieldsFeature(configs, otherFacades, apiProvider, rpDocExtractor, mobileDocflow, iPassage)
            initAttachmentsFeature(configs, otherFacades, rpDocExtractor)
            // The timeline section and the timeline menu item are separate features. Either can be
            // enabled without the other.
            initTimelineFeature(configs, apiProvider, otherFacades, rpDocExtractor)
            initTimelineMenuItemFeature(configs, otherFacades, apiProvider, rpDocExtractor)
            initStateButtonFeature(configs, otherFacades, rpDocExtractor, apiProvider)

            // The toolbar and message-panel facades are kept out of otherFacades, which gives them
            // their own typed fields.
            return EdoExtensions(
                toolbarExtensionFacade = createToolbarExtensionFacade(configs, resourceProvider, rpDocExtractor),
                messagePanelExtensionFacade = createMessagePanelExtensionFacade(configs, iPassage, rpDocExtractor),
                otherFacades = otherFacades
            )
        }

        /**
         * Adds the posting extension when posting is configured. The builder ignores its
         * environment argument.
         */
        private fun <Doc : Any> initPostingFeature(
            configs: Configs<Doc>,
            extensions: MutableList<DocCardExtensionFacade<Doc, *, out DocCardExtension<Doc, *>>>,
            mobileDocflow: Lazy<MobileDocflow>,
            rpDocExtractor: (doc: Doc) -> RpDocument,
        ) {
            // The validator is moved into the extension's own config type. The builder receives
            // that config rather than the outer Posting object.
            configs.posting?.let { postingConfig ->
                extensions.add(
                    DocCardExtensionFacade(
                        config = PostingDocCardExtension.Config(validator = postingConfig.validator),
                    ) { _, config ->
                        PostingDocCardExtension(
                            mobileDocflow = mobileDocflow,
                            rpDocExtractor = rpDocExtractor,
                            initialConfig = config
                        )
                    }
                )
            }
        }

        /**
         * Adds the importance extension. Its change executor is taken from the host's
         * ViewModelStore, so the executor lives as long as that store does, not as long as one
         * extension instance.
         */
        private fun <Doc : Any> initImportanceFeature(
            configs: Configs<Doc>,
            extensions: MutableList<DocCardExtensionFacade<Doc, *, out DocCardExtension<Doc, *>>>,
            rpDocExtractor: (doc: Doc) -> RpDocument,
            controllerFactory: ControllerFactory<MobileDocflow>
        ) {
            // The importance config carries no settings, so the extension config is created empty
            // and importanceConfig is never read.
            configs.importance?.let { importanceConfig ->
                extensions.add(
                    DocCardExtensionFacade(
                        config = ImportanceDocCardExtension.Config<Doc>()
                    ) { environment, config ->
                        val viewModelStoreOwner = environment.uiHost.viewModelStoreOwner
                        // The factory is only consulted when the store has no
                        // ChangeImportanceExecutor yet. The controllerFactory captured here is
                        // used only in that case.
                        val factory = object : ViewModelProvider.Factory {
                            // The cast is sound here because get below only ever asks for
                            // ChangeImportanceExecutor.
                            @Suppress("UNCHECKED_CAST")
                            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                                ChangeImportanceExecutor(controllerFactory) as T
                        }
                        // ViewModelProvider.get returns the instance already kept in the store
                        // under this class's default key. Rebuilding the extension for the same
                        // host therefore reuses one executor.
                        val executor = ViewModelProvider(
                            viewModelStoreOwner.viewModelStore,
                            factory
                        ).get(ChangeImportanceExecutor::class.java)

                        // The extension gets the shared executor plus the document extractor. It
                        // uses no MobileDocflow of its own.
                        ImportanceDocCardExtension(
                            changeImportanceExecutor = executor,
                            rpDocExtractor = rpDocExtractor,
                            initialConfig = config
                        )
                    }
                )
            }
        }

        /**
         * Works like the importance step, but for deletion. canDeleteProvider defaults to allowing
         * deletion for every document.
         */
        private fun <Doc : Any> initDeletionFeature(
            configs: Configs<Doc>,
            extensions: MutableList<DocCardExtensionFacade<Doc, *, out DocCardExtension<Doc, *>>>,
            rpDocExtractor: (doc: Doc) -> RpDocument,
            controllerFactory: ControllerFactory<MobileDocflow>
        ) {
            // Only canDeleteProvider is passed on. It is copied into
            // DeletionDocCardExtension.Config.
            configs.deletion?.let { deletionConfig ->
                extensions.add(
                    DocCardExtensionFacade(
                        config = DeletionDocCardExtension.Config(
                            canDeleteProvider = deletionConfig.canDeleteProvider
                        )
                    ) { environment, config ->
                        val viewModelStoreOwner = environment.uiHost.viewModelStoreOwner
                        // Builds a DeletionExecutor only when the host's store does not hold one
                        // yet.
                        val factory = object : ViewModelProvider.Factory {
                            @Suppress("UNCHECKED_CAST")
                            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                                DeletionExecutor(controllerFactory) as T
                        }
                        // As with importance, every deletion extension built for the same
                        // ViewModelStore shares one DeletionExecutor.
                        val executor = ViewModelProvider(
                            viewModelStoreOwner.viewModelStore,
                            factory
                        ).get(DeletionExecutor::class.java)

                        DeletionDocCardExtension(
                            deletionExecutor = executor,
                            rpDocExtractor = rpDocExtractor,
                            initialConfig = config
                        )
                    }
                )
            }
        }

        /**
         * Adds the edit-mode switch. Both providers are copied over, so an unset provider keeps
         * its default of allowing editing and disabling saved mode.
         */
        private fun <Doc : Any> initSwitchEditModeFeature(
            configs: Configs<Doc>,
            extensions: MutableList<DocCardExtensionFacade<Doc, *, out DocCardExtension<Doc, *>>>,
            rpDocExtractor: (doc: Doc) -> RpDocument
        ) {
            // Inside the builder, config names the extension config passed to the builder. It
            // hides the outer SwitchEditMode value with the same name.
            configs.switchEditMode?.let { config ->
                val facade = DocCardExtensionFacade(
                    config = SwitchEditModeDocCardExtension.Config<Doc>(
                        canEditProvider = config.canEditProvider,
                        saveItemModeProvider = config.saveItemModeProvider
                    )
                ) { _, config ->
                    SwitchEditModeDocCardExtension(rpDocExtractor, config)
                }
                extensions.add(facade)
            }
        }

        /**
         * Adds the web-link menu item. It receives the shared lazy MobileDocflow instead of
         * creating its own controller.
         */
        private fun <Doc : Any> initWebLinkFeature(
            configs: Configs<Doc>,
            extensions: MutableList<DocCardExtensionFacade<Doc, *, out DocCardExtension<Doc, *>>>,
            mobileDocflow: Lazy<MobileDocflow>,
            rpDocExtractor: (doc: Doc) -> RpDocument,
        ) {
            // The WebLink object itself is never read. Only whether it is non-null matters.
            configs.webLink?.let {
                extensions.add(
                    DocCardExtensionFacade(
                        config = WebLinkDocCardMenuExtension.Config<Doc>()
                    ) { _, config ->
                        WebLinkDocCardMenuExtension(mobileDocflow, rpDocExtractor, config)
                    }
                )
            }
        }

        /**
         * Adds the linked-documents section, but only if the plugin supplies a component factory.
         */
        private fun <Doc : Any> initLinkedDocsFeature(
            configs: Configs<Doc>,
            extensions: MutableList<DocCardExtensionFacade<Doc, *, out DocCardExtension<Doc, *>>>,
            apiProvider: DocflowApiContainer,
            rpDocExtractor: (doc: Doc) -> RpDocument,
        ) {
            configs.linkedDocs?.let {
                // The provider is nullable, and so is the value it returns. A null at either step
                // leads to the safeThrow branch, and no facade is added.
                val componentFactoryProvider = EdoDocCardExtensionPlugin.linkedDocsComponentFactory
                // The factory is resolved once here. The component itself is obtained per host
                // ViewModelStoreOwner inside the builder, and the method's name suggests an
                // existing component may be returned.
                componentFactoryProvider?.get()?.let { componentFactory ->
                    extensions.add(
                        DocCardExtensionFacade(
                            config = LinkedDocsDocCardExtension.Config<Doc>(sectionOptions = it.sectionOptions)
                        ) { environment, config ->
                            val component = componentFactory.getOrCreateLinkedDocsComponent(
                                environment.uiHost.viewModelStoreOwner
                            )
                            // A new LinkedDocsDIImpl is created each time the builder runs, while
                            // the same apiProvider is passed both to it and directly to the
                            // extension.
                            LinkedDocsDocCardExtension(
                                component = component,
                                linkedDocsDI = LinkedDocsDIImpl(apiProvider),
                                docflowApiContainer = apiProvider,
                                rpDocExtractor = rpDocExtractor,
                                initialConfig = config
                            )
                        }
                    )
                } ?: kotlin.run {
                    // Reached when either the provider or its result is null. The remaining
                    // features are still processed afterwards unless safeThrow ends the call.
                    safeThrow(IllegalStateException("LinkedDocsComponentFactory is null"))
                }
            }
        }

        /**
         * Adds the additional-fields section. isNewAddFieldsAllowed selects one of two extension
         * types, each built from its own plugin factory.
         */
        private fun <Doc : Any> initAdditionalFieldsFeature(
            configs: Configs<Doc>,
            extensions: MutableList<DocCardExtensionFacade<Doc, *, out DocCardExtension<Doc, *>>>,
            dsProvider: DocflowApiContainer,
            rpDocExtractor: (doc: Doc) -> RpDocument,
            mobileDocflow: Lazy<MobileDocflow>,
            iPassage: Lazy<IPassage>,
        ) {
            configs.additionalFields?.let {
                when {
                    // Newer implementation. It talks to dsProvider.docflowApi directly and uses
                    // neither the shared MobileDocflow nor the shared IPassage.
                    it.isNewAddFieldsAllowed -> {
                        // Rounded section corners are enabled only for SingleCard. With the
                        // default Options, whatever cardOption that yields decides the result.
                        EdoDocCardExtensionPlugin.addFieldsComponentFactory?.get()?.let { factory ->
                            extensions.add(
                                DocCardExtensionFacade(
                                    config = AddFieldsDocCardExtensionImpl.Config<Doc>(
                                        enableSectionRoundCorners = it.sectionOptions.cardOption is SingleCard,
                                        attachmentsAdditionalParams = it.attachmentsAdditionalParams,
                                        uiConfig = it.uiConfig,
                                        onContentVisibilityChanged = it.onContentVisibilityChanged
                                    )
                                ) { environment, config ->
                                    AddFieldsDocCardExtensionImpl(
                                        componentFactory = factory,
                                        docflowApi = dsProvider.docflowApi,
                                        rpDocExtractor = rpDocExtractor,
                                        scroller = environment.listScroller,
                                        initialConfig = config
                                    )
                                }
                            )
                        } ?: safeThrow(IllegalStateException("AddFieldsComponent.Factory is null"))
                    }
                    else -> {
                        // Older implementation. Its component is obtained per host, using both the
                        // ViewModelStoreOwner and the SavedStateRegistryOwner, and it shares the
                        // lazy MobileDocflow and IPassage.
                        EdoDocCardExtensionPlugin.additionalFieldsComponentFactory?.get()?.let { factory ->
                            extensions.add(
                                DocCardExtensionFacade(
                                    config = AdditionalFieldsDocCardExtension.Config<Doc>(
                                        sectionOptions = it.sectionOptions,
                                        collapsedFieldsCount = it.collapsedFieldsCount,
                                        showEmptyGroups = it.showEmptyGroups,
                                        attachmentsAppliedFilterParamsProvider = configs.attachments?.appliedFilterParamsProvider,
                                        onContentVisibilityChanged = it.onContentVisibilityChanged
                                    )
                                ) { environment, config ->
                                    AdditionalFieldsDocCardExtension(
                                        component = factory.getOrCreateComponent(
                                            viewModelStoreOwner = environment.uiHost.viewModelStoreOwner,
                                            savedStateRegistryOwner = environment.uiHost.savedStateRegistryOwner
                                        ),
                                        mobileDocflow = mobileDocflow,
                                        iPassage = iPassage,
                                        rpDocExtractor = rpDocExtractor,
                                        scroller = environment.listScroller,
                                        initialConfig = config
                                    )
                                }
                            )
                        } ?: safeThrow(IllegalStateException("AdditionalFieldsComponentFactory is null"))
                    }
                }
            }
        }

        /**
         * Adds the attachments list section when configured and when the plugin supplies a viewer
         * factory. If there is no factory, it goes to safeThrow.
         */
        private fun <Doc : Any> initAttachmentsFeature(
            configs: Configs<Doc>,
            extensions: MutableList<DocCardExtensionFacade<Doc, *, out DocCardExtension<Doc, *>>>,
            rpDocExtractor: (doc: Doc) -> RpDocument,
        ) {
            // Every field except previewSettings is copied into the extension config.
            // previewSettings is read inside the builder instead, because it may change with the
            // document type.
            configs.attachments?.let {
                // The viewer factory is resolved once. A new card list viewer is created each time
                // the builder runs.
                EdoDocCardExtensionPlugin.attachmentListViewerFactory?.get()?.let { factory ->
                    extensions.add(
                        DocCardExtensionFacade(
                            config = AttachmentsDocCardExtension.Config(
                                orderInList = it.orderInList,
                                sectionOptions = it.sectionOptions,
                                itemOptions = it.itemOptions,
                                headerOptions = it.headerOptions,
                                appliedFilterParamsProvider = it.appliedFilterParamsProvider,
                                allowedActionsProvider = it.allowedActionsProvider,
                                filesPickerConfigProvider = it.filesPickerConfigProvider,
                                attachMenuBtnVisibilityProvider = it.attachMenuBtnVisibilityProvider,
                                listStateListener = it.listStateListener,
                                startAttachProcessSignal = it.startAttachProcessSignal,
                                appliedBindParamsProvider = it.appliedBindParamsProvider,
                                contentTopPadding = it.contentTopPadding,
                                contentBottomPadding = it.contentBottomPadding,
                                docType = it.docType,
                            )
                        ) { environment, config ->
                            val docType = config.docType
                            // For example, if docType is null, the configured settings are used as
                            // they are. If docType is set and Features reports timeline folding on
                            // for it, a copy is made with the show-all button hidden and the
                            // gradient shown. The other preview fields stay as configured.
                            val previewSettings = if (
                                docType != null && Features.instance().timelineFoldingIsOn(docType)
                            ) {
                                // При включённом сворачивании таймлайна меняем настройки превью вложений
                                it.previewSettings.copy(isShowAllButtonVisible = false, isGradientVisible = true)
                            } else {
                                // Also used when docType is set but folding is off for that type.
                                it.previewSettings
                            }
                            // The fixed componentKey means that every viewer built here asks the
                            // factory for the same key.
                            AttachmentsDocCardExtension(
                                listViewer = factory.createAttachmentCardListViewer(
                                    previewSettings = previewSettings,
                                    componentKey = "EdoDocCardAttachmentCardListViewer"
                                ),
                                rpDocExtractor = rpDocExtractor,
                                initialConfig = config
                            )
                        }
                    )
                } ?: safeThrow(IllegalStateException("AttachmentListViewerFactory is null"))
            }
        }

        /**
         * Adds the timeline section. The DI object, the timeline facade and both component
         * factories are created once per create call, and every extension built from this facade
         * shares them.
         */
        private fun <Doc : Any> initTimelineFeature(
            configs: Configs<Doc>,
            apiProvider: DocflowApiContainer,
            extensions: MutableList<DocCardExtensionFacade<Doc, *, out DocCardExtension<Doc, *>>>,
            rpDocExtractor: (doc: Doc) -> RpDocument
        ) {
            configs.timeline?.let {
                val timelineDI = TimelineDIImpl(apiProvider)
                // Read without a null check, unlike the linked-documents and attachments
                // factories, so this provider is expected to be present whenever a timeline is
                // configured.
                val facade = EdoDocCardExtensionPlugin.docTimelineFacade.get()
                val config = DocTimelineFactoryConfig(apiProvider, timelineDI)
                val componentFactory = facade.createComponentFactory(config)
                // The rollback component gets its own factory from the same facade and DI config
                // as the main timeline.
                val rollbackComponentFactory = facade.createRollbackComponentFactory(config)
                // Captured here and used again inside the builder, so the resolver provider always
                // comes from the outer Timeline config.
                val attachmentAllowedActionProvider = it.attachmentAllowedActionResolverProvider

                // The button group and write-message priority are not part of the extension
                // config. The builder reads them straight from the outer Timeline config.
                extensions.add(
                    DocCardExtensionFacade(
                        config = TimelineDocCardExtension.Config(
                            writeMessageClick = it.writeMessageClick,
                            sectionOptions = it.sectionOptions,
                            attachmentAllowedActionResolverProvider = attachmentAllowedActionProvider
                        )
                    ) { environment, config ->
                        TimelineDocCardExtension(
                            docsTimelineComponent = componentFactory.create(environment.uiHost.viewModelStoreOwner),
                            rollbackComponent = rollbackComponentFactory.create(environment.uiHost.viewModelStoreOwner),
                            timelineActionGroup = it.timelineButtonGroup,
                            writeMessageActionPriority = it.writeMessageButtonPriority,
                            rpDocExtractor = rpDocExtractor,
                            config = TimelineDocCardExtension.Config(
                                writeMessageClick = config.writeMessageClick,
                                sectionOptions = config.sectionOptions,
                                attachmentAllowedActionResolverProvider = attachmentAllowedActionProvider
                            )
                        )
                    }
                )
            }
        }

        /**
         * Adds a timeline menu item that opens a timeline screen. It needs no settings, so the
         * facade config is Unit.
         */
        private fun <Doc : Any> initTimelineMenuItemFeature(
            configs: Configs<Doc>,
            extensions: MutableList<DocCardExtensionFacade<Doc, *, out DocCardExtension<Doc, *>>>,
            apiProvider: DocflowApiContainer,
            rpDocExtractor: (doc: Doc) -> RpDocument,
        ) {
            configs.timelineMenuItem?.let {
                // Fetched separately from initTimelineFeature, so this step works even when no
                // timeline section is configured.
                val facade = EdoDocCardExtensionPlugin.docTimelineFacade.get()
                // One screen factory per create call, shared by every menu extension this facade
                // builds.
                val timelineScreenFactory = facade.createScreenFactory()

                extensions.add(
                    DocCardExtensionFacade(
                        config = Unit
                    ) { _, _ ->
                        TimelineDocCardMenuExtension(
                            screenFactory = timelineScreenFactory,
                            docflowApiContainer = apiProvider,
                            rpDocExtractor = rpDocExtractor
                        )
                    }
                )
            }
        }

        /**
         * Adds the button that moves the document to another stage. All five StateButton values
         * are copied into the extension config.
         */
        private fun <Doc : Any> initStateButtonFeature(
            configs: Configs<Doc>,
            extensions: MutableList<DocCardExtensionFacade<Doc, *, out DocCardExtension<Doc, *>>>,
            rpDocExtractor: (doc: Doc) -> RpDocument,
            apiProvider: DocflowApiContainer
        ) {
            configs.stateButton?.let {
                // The builder ignores the environment. The extension gets the API container and
                // the document extractor directly.
                extensions.add(
                    DocCardExtensionFacade(
                        config = StateButtonDocCardExtension.Config<Doc>(
                            buttonGroup = it.buttonGroup,
                            buttonPriority = it.buttonPriority,
                            onPhaseChanged = it.onPhaseChanged,
                            showDeletedDocLabel = it.showDeletedDocLabel,
                            showInEditModes = it.showInEditModes
                        )
                    ) { _, config ->
                        StateButtonDocCardExtension(rpDocExtractor, apiProvider, config)
                    }
                )
            }
        }

        /**
         * Builds the one required facade. The with block makes the Toolbar config's fields
         * available as plain names in the body.
         */
        private fun <Doc : Any> createToolbarExtensionFacade(
            configs: Configs<Doc>,
            resourceProvider: ResourceProvider,
            rpDocExtractor: (doc: Doc) -> RpDocument
        ): DocCardExtensionFacade<Doc, *, out DocCardToolbarExtension<Doc, *>> = with(configs.toolbar) {
            // The builder creates a DefDocCardToolbarExtension with the resource provider fetched
            // in create, which is captured here.
            DocCardExtensionFacade(
                DefDocCardToolbarExtension.Config(
                    contentProvider = contentProvider,
                    beforeMenuButtonsFactories = beforeMenuButtonsFactories,
                    afterMenuButtonsFactories = afterMenuButtonsFactories,
                    backgroundColorFactory = backgroundColorFactory,
                    footerItemsFactory = footerItemsFactory
                )
            ) { _, config ->
                DefDocCardToolbarExtension(
                    resourceProvider = resourceProvider,
                    rpDocExtractor = rpDocExtractor,
                    initialConfig = config
                )
            }
        }

        /**
         * Returns null when no message panel is configured. In that case none of the plugin
         * providers below are read.
         */
        private fun <Doc : Any> createMessagePanelExtensionFacade(
            configs: Configs<Doc>,
            iPassage: Lazy<IPassage>,
            rpDocExtractor: (doc: Doc) -> RpDocument
        ): DocCardExtensionFacade<Doc, *, out DocCardMessagePanelExtension<Doc, *>>? {
            val messagePanelConfig = configs.messagePanel ?: return null
            // One wrapper per create call. It is given both to MessagePanelViewModel, when one is
            // created, and to the extension, so both see the same events object.
            val messagesEventsWrapper = EdoDocCardExtensionPlugin.messagesEventsWrapper.get()
            // The audio and video recorder factories are optional. A missing provider gives null,
            // and that null is passed on to the extension.
            val audioRecorderFactory = EdoDocCardExtensionPlugin.audioRecordDelegateFactoryProvider?.get()
            val videoRecorderFactory = EdoDocCardExtensionPlugin.videoRecordDelegateFactoryProvider?.get()
            // The other plugin dependencies, such as the attachment use cases, recipient selection
            // and profile intent factory, are fetched inside the builder, so each build calls
            // their providers again.
            return DocCardExtensionFacade(
                config = DefDocCardMessagePanelExtension.Config<Doc>(
                    writeMessageAction = messagePanelConfig.writeMessageAction,
                    setRecipientsAction = messagePanelConfig.setRecipientsAction,
                    isForApprovalEnabled = messagePanelConfig.isApprovalFeatureEnabled
                )
            ) { environment, config ->
                DefDocCardMessagePanelExtension(
                    messagePanelViewModel = ViewModelProvider(
                        environment.uiHost.viewModelStoreOwner.viewModelStore,
                        object : ViewModelProvider.Factory {
                            // The cast is sound because get asks only for MessagePanelViewModel.
                            // As in the executors above, an existing instance in the host's store
                            // is returned without calling the factory.
                            @Suppress("UNCHECKED_CAST")
                            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                                MessagePanelViewModel(messagesEventsWrapper) as T
                        }
                    ).get(MessagePanelViewModel::class.java),
                    messagesEventsWrapper = messagesEventsWrapper,
                    addAttachmentsUseCase = EdoDocCardExtensionPlugin.addAttachmentsUseCaseProvider.get(),
                    deleteAttachmentsUseCase = EdoDocCardExtensionPlugin.deleteAttachmentsUseCaseProvider.get(),
                    iPassage = iPassage,
                    recipientSelectionProvider = EdoDocCardExtensionPlugin.recipientSelectionProvider.get(),
                    myProfileIntentFactory = EdoDocCardExtensionPlugin.myProfileIntentFactory?.get(),
                    audioRecorderDelegateFactory = audioRecorderFactory,
                    videoRecorderDelegateFactory = videoRecorderFactory,
                    messagePanelInitializerDelegateDependencyProvider = EdoDocCardExtensionPlugin.dependencyProvider,
                    rpDocExtractor = rpDocExtractor,
                    initialConfig = config
                )
            }
        }
    }
}
