/*
 * Configures the task card for the base card mode provider. It reads the timeline flag from a
 * feature toggle, builds the draft edit mode through TaskDraftComponentFactory, and opens editing
 * on a separate screen through the card navigator. It also assembles the card's extensions:
 * description, subtasks and create-subtask menu, a details block, and a toolbar face list. The
 * class has no fields, so every override only builds objects from its arguments and the task card
 * dependency.
 */
package ru.gardetra.sbis.tasks.card

import java.util.UUID
import ru.gardetra.sbis.docflow.generated.RpDocument
import ru.gardetra.sbis.document.card.CardFragment
import ru.gardetra.sbis.document.card.CardInitialModeProvider
import ru.gardetra.sbis.document.card.ControllerProxy
import ru.gardetra.sbis.document.card.details.RegulationItemFactory
import ru.gardetra.sbis.edo.common.decl.DocflowApiContainer
import ru.gardetra.sbis.edo.doc.card.extension.DocCardExtension
import ru.gardetra.sbis.edo.doc.card.extension.DocCardExtensionFacade
import ru.gardetra.sbis.edo.doc.card.extension.EdoExtensions
import ru.gardetra.sbis.edo.doc.card.extension.desc.DefDescElementFactory
import ru.gardetra.sbis.edo.doc.card.extension.desc.DescContent
import ru.gardetra.sbis.edo.doc.card.extension.desc.DescDividerElement
import ru.gardetra.sbis.edo.doc.card.extension.desc.DescDocCardExtension
import ru.gardetra.sbis.edo.doc.card.extension.desc.DescRow
import ru.gardetra.sbis.edo.doc.card.extension.toolbar.DefDocCardToolbarExtension
import ru.gardetra.sbis.edo.doc.card.mode.DocCardMode
import ru.gardetra.sbis.edo.doc.card.mode.edit.launcher.DocCardEditModeLaunchType
import ru.gardetra.sbis.mobile.docflow.generated.Features
import ru.gardetra.sbis.mobile.tasks.registry.generated.TaskCardFullModel
import ru.gardetra.sbis.tasks.card.details.DescriptionExtension
import ru.gardetra.sbis.tasks.card.details.MilestonesTermResponsibleItemFactory
import ru.gardetra.sbis.tasks.card.draft.TaskDraftComponentFactory
import ru.gardetra.sbis.tasks.feature.DocumentOpenArgs
import ru.gardetra.sbis.tasks.registry.subdocs.SubdocsExtension

/**
 * Начальный режим карточки задачи.
 *
 * Документ, который разрешено редактировать, открывается сразу в режиме редактирования черновика;
 * иначе - в режиме просмотра с описанием, подзадачами и пунктом меню создания подзадачи, а
 * редактирование открывается на отдельном экране.
 */
internal class TaskCardInitialModeProvider(
    args: DocumentOpenArgs
) : CardInitialModeProvider(args) {

    /**
     * The flag depends only on the document type in args.ids, so cards of different types can
     * differ. The other overrides receive a timeline flag as isNewTasksTimelineLazy and hand it to
     * the draft edit mode and to the description and subtasks extensions.
     */
    override fun isNewTasksTimeline(args: DocumentOpenArgs): Boolean =
        Features.instance().timelineFoldingIsOn(args.ids.type)

    /**
     * Passes every argument unchanged to TaskDraftComponentFactory, so the draft editing screen
     * and its use of the timeline flag are defined there, not here.
     */
    override fun createDocCardModeEdit(
        controllerLazy: Lazy<ControllerProxy>,
        rpDocExtractor: (TaskCardFullModel) -> RpDocument,
        apiProvider: DocflowApiContainer,
        args: DocumentOpenArgs,
        isNewTasksTimelineLazy: Lazy<Boolean>
    ): DocCardMode.Edit<TaskCardFullModel> =
        TaskDraftComponentFactory.createDocCardModeEdit(
            controllerLazy,
            rpDocExtractor,
            apiProvider,
            args,
            isNewTasksTimelineLazy
        )

    /**
     * The host's fragment is cast to CardFragment, and its navigator shows the task edit fragment
     * with the args captured by this call. If the fragment is not a CardFragment or has no
     * navigator, the click does nothing and raises no error. The lambda's second parameter is
     * ignored.
     */
    override fun createEditModeLaunchType(args: DocumentOpenArgs): DocCardEditModeLaunchType<TaskCardFullModel> =
        DocCardEditModeLaunchType.OnNewScreen { host, _ ->
            (host.fragment as? CardFragment)?.cardNavigator?.showEditTaskFragment(args)
        }

    /**
     * Each facade pairs a config with a lambda that builds the extension later; the lambdas ignore
     * their first parameter, and the subtasks facade uses Unit as its config. The subtasks
     * extension gets the document ids from args and takes its counter from the model's
     * subtasksCount.
     */
    override fun createCustomExtensionFacades(
        args: DocumentOpenArgs,
        isNewTasksTimelineLazy: Lazy<Boolean>
    ): List<DocCardExtensionFacade<TaskCardFullModel, *, out DocCardExtension<TaskCardFullModel, *>>> {
        // Read once when the list is built. The description lambda uses this captured value for
        // the rich text converters and the audio and video message view data factories.
        val dependency = TaskCardPlugin.taskCardDependency
        return listOf(
            DocCardExtensionFacade(DescriptionExtension.Config(), null) { _, config ->
                DescriptionExtension(
                    dependency.richTextJsonMlConverter,
                    dependency.richTextFrameConverter,
                    dependency.audioMessageViewDataFactory,
                    dependency.videoMessageViewDataFactory,
                    isNewTasksTimelineLazy,
                    config
                )
            },
            DocCardExtensionFacade(Unit, null) { _, _ ->
                SubdocsExtension<TaskCardFullModel>(
                    ids = args.ids,
                    getSubdocsCounter = { it.subtasksCount },
                    isNewTasksTimelineLazy = isNewTasksTimelineLazy
                )
            },
            DocCardExtensionFacade(CreateSubtaskMenuExtension.Config(), null) { _, config ->
                CreateSubtaskMenuExtension(config)
            }
        )
    }

    /**
     * rpDocExtractor feeds the state, flags, date and comment elements, while
     * activeEventIdProvider reaches only the comment element. The first row puts offset_m dividers
     * between its four items and aligns them to the end on a common baseline. The two later rows
     * hold one factory each and align to the start.
     */
    override fun createDetailsExtensionFacade(
        rpDocExtractor: (TaskCardFullModel) -> RpDocument,
        activeEventIdProvider: (TaskCardFullModel, RpDocument) -> UUID?
    ): DocCardExtensionFacade<TaskCardFullModel, *, out DocCardExtension<TaskCardFullModel, *>> =
        DocCardExtensionFacade(
            DescDocCardExtension.Config<TaskCardFullModel>(
                DescContent.Factory<TaskCardFullModel> {
                    // Регламент, состояние, признаки и дата - одной строкой, затем вехи, срок и
                    // ответственный, затем комментарий.
                    listOf(
                        DescRow.Factory.create(
                            listOf(
                                RegulationItemFactory(),
                                DescDividerElement.Factory(DescDividerElement.Config(ru.gardetra.sbis.design.R.attr.offset_m)),
                                DefDescElementFactory.createStateElementFactory(rpDocExtractor),
                                DescDividerElement.Factory(DescDividerElement.Config(ru.gardetra.sbis.design.R.attr.offset_m)),
                                DefDescElementFactory.createFlagsElementFactory(rpDocExtractor),
                                DescDividerElement.Factory(DescDividerElement.Config(ru.gardetra.sbis.design.R.attr.offset_m)),
                                DefDescElementFactory.createDateElementFactory(rpDocExtractor)
                            ),
                            DescRow.Alignment.End(),
                            DescRow.VerticalAlignment.Baseline()
                        ),
                        DescRow.Factory.create(listOf(MilestonesTermResponsibleItemFactory()), DescRow.Alignment.Start()),
                        DescRow.Factory.create(
                            listOf(DefDescElementFactory.createCommentElementFactory(rpDocExtractor, activeEventIdProvider)),
                            DescRow.Alignment.Start()
                        )
                    )
                }
            ),
            null
        ) { _, config -> DescDocCardExtension(config) }

    /**
     * The toolbar lists the model's headerFaces. When no count provider is given, the total falls
     * back to 0, and taps go to onToolbarContentClickHandler.
     */
    override fun createToolbarConfig(
        args: DocumentOpenArgs,
        allFacesCountProvider: ((TaskCardFullModel) -> Int)?
    ): EdoExtensions.Config.Toolbar<TaskCardFullModel> =
        EdoExtensions.Config.Toolbar(
            DefDocCardToolbarExtension.Content.FaceList(
                { model: TaskCardFullModel -> model.headerFaces },
                allFacesCountProvider ?: { 0 },
                onToolbarContentClickHandler
            )
        )
}
