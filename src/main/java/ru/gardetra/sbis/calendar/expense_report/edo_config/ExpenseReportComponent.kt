/*
 * Builds the document card for an expense report and picks its mode (create, edit or view) when
 * the card asks for its initial mode, by reading modeCard from the host fragment. Each mode pairs
 * read or create use-case factories and an edit use-case factory with a lazily built list of
 * extension facades. That list holds the standard EDO extensions from EdoExtensions.create,
 * configured differently per mode, followed by local facades for description, expense report and,
 * outside view mode, the FAB button. The fragment's modeCard is shared mutable state: the mode
 * choice reads it, while the view-mode toolbar button and the in-place edit switch write it. A
 * start-passage launcher runs after edits only where a docflow API container is passed in.
 */
package ru.gardetra.sbis.calendar.expense_report.edo_config

import androidx.lifecycle.asFlow
import java.util.UUID
import ru.gardetra.sbis.calendar.expense_report.AnalyticsHelper
import ru.gardetra.sbis.calendar.expense_report.R
import ru.gardetra.sbis.calendar.expense_report.data.MessagePanelDependencies
import ru.gardetra.sbis.calendar.expense_report.data.ModeCard
import ru.gardetra.sbis.calendar.expense_report.edo_config.view_extension.ExpenseReportExtension
import ru.gardetra.sbis.calendar.expense_report.edo_config.view_extension.FabButtonDocCardExtension
import ru.gardetra.sbis.calendar.expense_report.screens.card_main.ExpenseReportAction
import ru.gardetra.sbis.docflow.generated.RpDocument
import ru.gardetra.sbis.edo.common.decl.DocflowApiContainer
import ru.gardetra.sbis.edo.common.decl.ui_host.UIHost
import ru.gardetra.sbis.edo.doc.card.DocCardComponent
import ru.gardetra.sbis.edo.doc.card.extension.DocCardExtension
import ru.gardetra.sbis.edo.doc.card.extension.DocCardExtensionFacade
import ru.gardetra.sbis.edo.doc.card.extension.DocCardStartPassageLauncherFactory
import ru.gardetra.sbis.edo.doc.card.extension.EdoExtensions
import ru.gardetra.sbis.edo.doc.card.extension.action_panel.DocCardActionGroup
import ru.gardetra.sbis.edo.doc.card.extension.posting.PostingOperation
import ru.gardetra.sbis.edo.doc.card.extension.posting.PostingOperationValidator
import ru.gardetra.sbis.edo.doc.card.extension.posting.PostingOperationValidatorResult
import ru.gardetra.sbis.edo.doc.card.extension.toolbar.DefDocCardToolbarExtension
import ru.gardetra.sbis.edo.doc.card.extension.toolbar.DocCardToolbarButton
import ru.gardetra.sbis.edo.doc.card.mode.DocCardMode
import ru.gardetra.sbis.edo.doc.card.mode.DocCardModeProvider
import ru.gardetra.sbis.edo.doc.card.mode.edit.launcher.DocCardEditModeLaunchType
import ru.gardetra.sbis.edo.doc.card.mode.edit.launcher.DocCardEditModeLauncher
import ru.gardetra.sbis.edo.doc.card.use_case.DocCardCreateUseCase
import ru.gardetra.sbis.edo.doc.card.use_case.DocCardEditUseCase
import ru.gardetra.sbis.edo.doc.card.use_case.DocCardReadUseCase
import ru.gardetra.sbis.list.view.section.Options
import ru.gardetra.sbis.sabyfonts.SabyIcon
import ru.gardetra.sbis.wtm_doc.generated.ExpenseReportDto

/**
 * Компонент карточки документа отчёта о расходах.
 * Режим карточки (создание, редактирование, просмотр) выбирается по [ModeCard] фрагмента.
 *
 * @property uiHost хост для интерфейса
 * @property docUUID uuid документа
 * @property regulationId uuid регламента
 * @property messagePanelDependencies зависимости панели сообщений
 *
 * @return компонент карточки документа
 */
fun ExpenseReportComponent(
    uiHost: UIHost,
    docUUID: UUID?,
    regulationId: UUID?,
    messagePanelDependencies: MessagePanelDependencies
): DocCardComponent<ExpenseReportDto> {

    //helper для аналитики
    val analyticsHelper = AnalyticsHelper()

    /**
     * Функция создания feature config блока "Вложения"
     */
    fun createAttachmentsConfig(uiHost: UIHost): EdoExtensions.Config.Attachments<ExpenseReportDto> = EdoExtensions.Config.Attachments(
        sectionOptions = Options(
            isSticky = false
        ),
        itemOptions = ru.gardetra.sbis.list.view.item.Options(
            isDismissable = true
        ),
        listStateListener = { state ->
            (uiHost.fragment as? ExpenseReportAction)?.onAttachmentStateChanged(state)
        },
    )

    /**
     * Функция создание feature config блока "Проведение"
     */
    fun createPostingConfig(analyticsHelper: AnalyticsHelper): EdoExtensions.Config.Posting<ExpenseReportDto> = EdoExtensions.Config.Posting(
        //валидация
        validator = object : PostingOperationValidator<ExpenseReportDto> {
            // Suspend validator for posting: it calls analyticsHelper.check() and then returns
            // Success whatever the document or operation, so this validator stops posting only if
            // check() throws.
            override suspend fun validate(
                doc: ExpenseReportDto,
                operation: PostingOperation
            ): PostingOperationValidatorResult {
                // Runs on every validation call, so analytics fire once per posting attempt,
                // before the result is returned.
                analyticsHelper.check()
                return PostingOperationValidatorResult.Success()
            }
        }
    )

    /**
     * Функция создания feature config блока "Тулбар"
     */
    fun createToolbarConfig(
        uiHost: UIHost,
        viewMode: Boolean
    ): EdoExtensions.Config.Toolbar<ExpenseReportDto> = EdoExtensions.Config.Toolbar(
        // Установка названия регламента в тулбар
        content = DefDocCardToolbarExtension.Content.RegulationTitle(),
        //Здесь устанавливается кнопка, которая открывает отчёт на редактирование
        beforeMenuButtonsFactories = if (viewMode) {
            // Only view mode gets this factory; edit and create get an empty list and so no extra
            // toolbar button. When the card passes no edit launcher the factory returns null and
            // no button is shown. When a launcher is present, each call of the factory also sets
            // the fragment's modeCard back to VIEW as a side effect.
            listOf { _: ExpenseReportDto, _: RpDocument, editModeLauncher: DocCardEditModeLauncher? ->
                editModeLauncher?.let { launcher ->
                    (uiHost.fragment as? ExpenseReportAction)?.modeCard = ModeCard.VIEW
                    // The click handler ignores both of its arguments and only calls
                    // launchEditMode on the launcher captured above, which leads to the view
                    // mode's editModeLaunchType.
                    DocCardToolbarButton.Icon(
                        icon = SabyIcon.Icon.edit,
                        click = { _, _ -> launcher.launchEditMode() }
                    )
                }
            }
        } else emptyList()
    )

    /**
     * Функция создания feature config блока "Таймлайн"
     */
    fun createTimelineConfig(
        messagePanelDependencies: MessagePanelDependencies,
        viewMode: Boolean
    ): EdoExtensions.Config.Timeline<ExpenseReportDto> = EdoExtensions.Config.Timeline(
        //Группа действий кнопки состояния документа
        timelineButtonGroup = DocCardActionGroup(id = R.id.expense_report_state_button_group, 0),
        writeMessageButtonPriority = if (viewMode) 0u else null,
        //Переход на компонент отправки сообщения
        writeMessageClick = if (viewMode) { _, _ -> messagePanelDependencies.writeMessageAction.call() } else null,
        //Таймлайн
        sectionOptions = Options(
            false,
            isSticky = false
        )
    )

    /**
     * Функция создания feature config блока "МесагПанел"
     */
    fun createMessagePanelConfig(
        messagePanelDependencies: MessagePanelDependencies,
        viewMode: Boolean
    ): EdoExtensions.Config.MessagePanel = EdoExtensions.Config.MessagePanel(
        //Нажатие на кнопку "оставить сообщение"
        writeMessageAction = messagePanelDependencies.writeMessageAction.asFlow(),
        //Нажатие на адресатов из списка диалогов
        setRecipientsAction = messagePanelDependencies.setRecipientsAction.asFlow()
    )

    /**
     * Функция создания конфигурации DocCardMode
     *
     * @property uiHost хост для интерфейса
     * @property analyticsHelper helper для аналитики
     * @property rpDocExtractor экстрактор данных из DocCardDto
     * @property docflowApiContainer Api контейнер для запуска прохода по документу
     *
     * @return mode карточки документа
     */
    fun createEditMode(
        uiHost: UIHost,
        analyticsHelper: AnalyticsHelper,
        rpDocExtractor: (ExpenseReportDto) -> RpDocument,
        docflowApiContainer: DocflowApiContainer?
    ) = DocCardMode.Edit(
        readUseCaseFactory = object : DocCardReadUseCase.Factory<ExpenseReportDto> {
            // Uses the docUUID captured from the outer call. A new use case is built on each
            // create() call, because Factory.create is a suspend method the card calls itself.
            override suspend fun create(): DocCardReadUseCase<ExpenseReportDto> = ExpenseReportReadUseCase(docUUID)
        },
        editUseCaseFactory = object : DocCardEditUseCase.Factory<ExpenseReportDto> {
            // The edit use case takes no arguments, so create, edit and view modes all build it
            // the same way.
            override suspend fun create(): DocCardEditUseCase<ExpenseReportDto> = ExpenseReportEditUseCase()
        },
        extensionFacades = lazy {
            // The out projection and the star projections let facades with different config and
            // extension types share one mutable list.
            val extensionFacades = mutableListOf<DocCardExtensionFacade<ExpenseReportDto, *, out DocCardExtension<ExpenseReportDto, *>>>()
            // Edit mode builds its own ExpenseReportDocflowApiContainer for the extensions instead
            // of using the docflowApiContainer parameter, because that parameter is null when edit
            // is entered from view. The toolbar is built with viewMode false, so it has no edit
            // button. Posting, web link, deletion, linked docs, additional fields and attachments
            // are on; importance, timeline, state button and message panel are off.
            val eosExtensionFacades = EdoExtensions.create(
                apiProvider = ExpenseReportDocflowApiContainer(),
                rpDocExtractor = rpDocExtractor,
                configs = EdoExtensions.Configs(
                    toolbar = createToolbarConfig(uiHost, false),
                    //Экземпляр класса для проведения документа
                    posting = createPostingConfig(analyticsHelper),
                    //Для установки важности
                    importance = null,
                    //Для установки ссылок доступа
                    webLink = EdoExtensions.Config.WebLink(),
                    //Для окна удаления
                    deletion = EdoExtensions.Config.Deletion(),
                    // Для связанных документов
                    linkedDocs = EdoExtensions.Config.LinkedDocs(),
                    // Для дополнительных полей, а также для кнопки перехода
                    additionalFields = EdoExtensions.Config.AdditionalFields(),
                    // Для вложений
                    attachments = createAttachmentsConfig(uiHost),
                    // Для таймлайна документа
                    timeline = null,
                    // Для кнопки состояния документа
                    stateButton = null,
                    // Для компонента отправки сообщений
                    messagePanel = null
                )
            )
            // Order of the list: the standard EDO facades come first, then the description,
            // expense-report and FAB facades are appended after them.
            extensionFacades.addAll(eosExtensionFacades.otherFacades)
            extensionFacades.add(createDescDocCardExtensionFacade(rpDocExtractor))
            extensionFacades.add(createExpenseReportExtensionFacade())
            extensionFacades.add(createFabButtonDocCardExtensionFacade())
            // The toolbar and message-panel facades go into their own slots. They are kept apart
            // from the rest, which go into other.
            DocCardMode.Edit.ExtensionFacades(
                toolbar = eosExtensionFacades.toolbarExtensionFacade,
                messagePanel = eosExtensionFacades.messagePanelExtensionFacade,
                other = extensionFacades
            )
        },
        afterEditExecutorFactories = lazy {
            // With a null container the lazy value is an empty list, so no post-edit executor
            // runs. Otherwise there is exactly one start-passage launcher factory, and its
            // extractor turns a null document into a null RpDocument before rpDocExtractor is
            // applied.
            docflowApiContainer?.let {
                listOf(
                    DocCardStartPassageLauncherFactory<ExpenseReportDto>(
                        docflowApiContainer = it,
                        rpDocExtractor = { doc -> doc?.let(rpDocExtractor) },
                    )
                )
            } ?: emptyList()
        }
    )

    // The component-level rpDocExtractor passes it.rpDocument through unchanged, nullable. The
    // extractor used inside the modes uses !!, which throws NullPointerException when rpDocument
    // is null.
    return DocCardComponent(
        uiHost = uiHost,
        initialModeProvider = object : DocCardModeProvider<ExpenseReportDto> {
            // Each call creates one docflow container and one extractor. Create mode shares that
            // container between its extensions and its start-passage launcher, and edit mode gets
            // it as the launcher container.
            override suspend fun getDocCardMode(): DocCardMode<ExpenseReportDto> {
                val docflowApiContainer = ExpenseReportDocflowApiContainer()
                // The card extensions read rpDocument of a loaded report, which carries one.
                val rpDocExtractor: (ExpenseReportDto) -> RpDocument = { expenseReportDto -> expenseReportDto.rpDocument!! }

                // If the fragment is not an ExpenseReportAction, the elvis falls back to VIEW. For
                // example, modeCard CREATE gives Create mode, EDIT goes through createEditMode
                // with the container from above, and VIEW or any other value falls into the else
                // branch and gives View mode.
                return when ((uiHost.fragment as? ExpenseReportAction)?.modeCard ?: ModeCard.VIEW) {
                    //Mode для создания отчёта
                    ModeCard.CREATE -> DocCardMode.Create(
                        createUseCaseFactory = object : DocCardCreateUseCase.Factory<ExpenseReportDto> {
                            // Create mode builds its use case from the captured regulationId;
                            // docUUID is not used in this mode.
                            override suspend fun create(): DocCardCreateUseCase<ExpenseReportDto> = ExpenseReportCreateUseCase(regulationId)
                        },
                        editUseCaseFactory = object : DocCardEditUseCase.Factory<ExpenseReportDto> {
                            // Same argument-free edit use case as in the other modes.
                            override suspend fun create(): DocCardEditUseCase<ExpenseReportDto> = ExpenseReportEditUseCase()
                        },
                        extensionFacades = lazy {
                            val extensionFacades = mutableListOf<DocCardExtensionFacade<ExpenseReportDto, *, out DocCardExtension<ExpenseReportDto, *>>>()
                            // Create mode passes the shared docflowApiContainer. Only the toolbar
                            // (without an edit button, viewMode false), linked documents and
                            // additional fields are on; every other config is null.
                            val eosExtensionFacades = EdoExtensions.create(
                                apiProvider = docflowApiContainer,
                                rpDocExtractor = rpDocExtractor,
                                configs = EdoExtensions.Configs(
                                    toolbar = createToolbarConfig(uiHost, false),
                                    posting = null,
                                    importance = null,
                                    webLink = null,
                                    deletion = null,
                                    // Для связанных документов
                                    linkedDocs = EdoExtensions.Config.LinkedDocs(),
                                    // Для дополнительных полей, а также для кнопки перехода
                                    additionalFields = EdoExtensions.Config.AdditionalFields(),
                                    attachments = null,
                                    timeline = null,
                                    stateButton = null,
                                    messagePanel = null,
                                )
                            )
                            // Same assembly order as edit mode: standard facades first, then the
                            // local ones.
                            extensionFacades.addAll(eosExtensionFacades.otherFacades)
                            extensionFacades.add(createDescDocCardExtensionFacade(rpDocExtractor))
                            extensionFacades.add(createExpenseReportExtensionFacade())
                            // The FAB facade is added in create and edit mode only; view mode
                            // leaves it out.
                            extensionFacades.add(createFabButtonDocCardExtensionFacade())
                            // This is wrapped as Create.ExtensionFacades, although the contents
                            // are built the same way as in edit mode.
                            DocCardMode.Create.ExtensionFacades(
                                toolbar = eosExtensionFacades.toolbarExtensionFacade,
                                messagePanel = eosExtensionFacades.messagePanelExtensionFacade,
                                other = extensionFacades
                            )
                        },
                        afterEditExecutorFactories = lazy {
                            // Unlike edit mode, create mode always has exactly one launcher,
                            // because the container here is never null.
                            listOf(
                                DocCardStartPassageLauncherFactory<ExpenseReportDto>(
                                    docflowApiContainer = docflowApiContainer,
                                    rpDocExtractor = { doc -> doc?.let(rpDocExtractor) },
                                )
                            )
                        }
                    )
                    //Mode для редактирования отчёта
                    ModeCard.EDIT ->
                        createEditMode(uiHost, analyticsHelper, rpDocExtractor, docflowApiContainer)
                    //Mode для просмотра отчёта
                    else -> DocCardMode.View(
                        readUseCaseFactory = object : DocCardReadUseCase.Factory<ExpenseReportDto> {
                            // View mode reads the same docUUID as edit mode.
                            override suspend fun create(): DocCardReadUseCase<ExpenseReportDto> = ExpenseReportReadUseCase(docUUID)
                        },
                        editUseCaseFactory = object : DocCardEditUseCase.Factory<ExpenseReportDto> {
                            override suspend fun create(): DocCardEditUseCase<ExpenseReportDto> = ExpenseReportEditUseCase()
                        },
                        extensionFacades = lazy {
                            val extensionFacades = mutableListOf<DocCardExtensionFacade<ExpenseReportDto, *, out DocCardExtension<ExpenseReportDto, *>>>()
                            // View mode turns on every config. The toolbar is built with viewMode
                            // true, so it gets the edit button; the timeline gets a write-message
                            // button with priority 0u; and the message panel turns the
                            // writeMessageAction and setRecipientsAction LiveData into flows. The
                            // timeline and state button share the group
                            // R.id.expense_report_state_button_group, and the state button has
                            // priority UInt.MAX_VALUE, the top of the UInt range, while the
                            // message button has 0u.
                            val eosExtensionFacades = EdoExtensions.create(
                                apiProvider = ExpenseReportDocflowApiContainer(),
                                rpDocExtractor = rpDocExtractor,
                                configs = EdoExtensions.Configs(
                                    toolbar = createToolbarConfig(uiHost, true),
                                    //Экземпляр класса для проведения документа
                                    posting = createPostingConfig(analyticsHelper),
                                    //Для установки важности
                                    importance = EdoExtensions.Config.Importance(),
                                    //Для установки ссылок доступа
                                    webLink = EdoExtensions.Config.WebLink(),
                                    //Для окна удаления
                                    deletion = EdoExtensions.Config.Deletion(),
                                    // Для связанных документов
                                    linkedDocs = EdoExtensions.Config.LinkedDocs(),
                                    // Для дополнительных полей, а также для кнопки перехода
                                    additionalFields = EdoExtensions.Config.AdditionalFields(),
                                    // Для вложений
                                    attachments = createAttachmentsConfig(uiHost),
                                    // Для таймлайна документа
                                    timeline = createTimelineConfig(messagePanelDependencies, true),
                                    // Для кнопки состояния документа
                                    stateButton = EdoExtensions.Config.StateButton(
                                        buttonGroup = DocCardActionGroup(id = R.id.expense_report_state_button_group, 0),
                                        buttonPriority = UInt.MAX_VALUE
                                    ),
                                    // Для компонента отправки сообщений
                                    messagePanel = createMessagePanelConfig(messagePanelDependencies, true)
                                )
                            )
                            // View mode adds only the description and expense-report facades after
                            // the standard ones, with no FAB facade.
                            extensionFacades.addAll(eosExtensionFacades.otherFacades)
                            extensionFacades.add(createDescDocCardExtensionFacade(rpDocExtractor))
                            extensionFacades.add(createExpenseReportExtensionFacade())

                            // The list is lazy, so EdoExtensions.create and the facade
                            // constructors run only when the card first reads extensionFacades,
                            // and then the result is cached.
                            DocCardMode.View.ExtensionFacades(
                                toolbar = eosExtensionFacades.toolbarExtensionFacade,
                                messagePanel = eosExtensionFacades.messagePanelExtensionFacade,
                                other = extensionFacades
                            )
                        },
                        editModeLaunchType = DocCardEditModeLaunchType.OnSameScreen { host, _ ->
                            (host.fragment as? ExpenseReportAction)?.modeCard = ModeCard.EDIT
                            // First this stores EDIT on the host fragment, so a later
                            // getDocCardMode call also gives edit mode. It then builds edit mode
                            // with a null container, so an edit started from view registers no
                            // start-passage launcher. It passes the captured uiHost, not the host
                            // argument.
                            createEditMode(uiHost, analyticsHelper, rpDocExtractor, null)
                        }
                    )
                }
            }
        },
        rpDocExtractor = { it.rpDocument }
    )
}

/**
 * Функция для создания фасада экстеншена [ExpenseReportExtension] для Карточки
 *
 * @return фасад экстеншена [ExpenseReportExtension]
 */
private fun createExpenseReportExtensionFacade(): DocCardExtensionFacade<ExpenseReportDto, *, out DocCardExtension<ExpenseReportDto, *>> =
    DocCardExtensionFacade(
        config = ExpenseReportExtension.Config(),
        extensionClass = ExpenseReportExtension::class.java,
        extensionKey = null
    ) { docCardController, config ->
        ExpenseReportExtension(config)
    }

/**
 * Функция для создания фасада экстеншена [FabButtonDocCardExtension] для Карточки
 *
 * @return фасад экстеншена [FabButtonDocCardExtension]
 */
private fun createFabButtonDocCardExtensionFacade(): DocCardExtensionFacade<ExpenseReportDto, *, out DocCardExtension<ExpenseReportDto, *>> =
    DocCardExtensionFacade(
        config = FabButtonDocCardExtension.Config(),
        extensionClass = FabButtonDocCardExtension::class.java,
        extensionKey = null
    ) { docCardController, extensionConfig -> FabButtonDocCardExtension(extensionConfig) }
