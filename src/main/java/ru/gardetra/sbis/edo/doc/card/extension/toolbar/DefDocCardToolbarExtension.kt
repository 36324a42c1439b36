/*
 * Builds the document card toolbar state from the current document and publishes it through the
 * toolbarConfig state flow. Every document change, config change or relevant state change runs
 * updateToolbarConfig. That method extracts an RpDocument and decides whether an edit-mode
 * launcher may be offered. It then maps the configured Content variant to toolbar content and runs
 * the button, background and footer factories. The document, state and config it reads come from
 * the base extension class, so the flow reflects whichever of them was set last. Click handlers
 * and applied-view factories keep the document snapshot they were built with.
 */
package ru.gardetra.sbis.edo.doc.card.extension.toolbar

import kotlinx.coroutines.flow.MutableStateFlow
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.design.profile_decl.titleview.ListContent
import ru.gardetra.sbis.design.profile_decl.titleview.TitleViewItem
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationContent
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationImage
import ru.gardetra.sbis.docface.generated.DocFace
import ru.gardetra.sbis.docflow.generated.RpDocument
import ru.gardetra.sbis.edo.common.decl.ui_host.UIHost
import ru.gardetra.sbis.edo.common.mapper.avatarData
import ru.gardetra.sbis.edo.common.mapper.desc
import ru.gardetra.sbis.edo.doc.card.extension.DocCardExtensionState
import ru.gardetra.sbis.edo.doc.card.extension.R
import ru.gardetra.sbis.edo.doc.card.mode.edit.launcher.DocCardEditModeLauncher

/**
 * Описывает расширение тулбара карточки документа ДО, осуществляет работу с данными.
 *
 * @param initialConfig Начальная конфигурация содержимого тулбара.
 */
class DefDocCardToolbarExtension<Doc>(
    private val resourceProvider: ResourceProvider,
    private val rpDocExtractor: (Doc) -> RpDocument,
    initialConfig: DefDocCardToolbarExtension.Config<Doc>,
) : DocCardToolbarExtension<Doc, DefDocCardToolbarExtension.Config<Doc>>(initialConfig) {

    /**
     * Sealed set of content variants returned by the config's contentProvider. updateToolbarConfig
     * matches on every subtype, so a new variant needs a new branch there and a matching create
     * function.
     */
    sealed interface Content<Doc> {

        /**
         * Конфигурация контента, отображающая текст регламента.
         *
         * @property withNumberConfig Конфигурация отображения номера документа, если null - номер не добавляется.
         * @property isSingleLine Если true, текст будет отображаться в одну строку.
         * @property clickHandler Обработчик нажатий на регламент.
         */
        class RegulationTitle<Doc>(
            val withNumberConfig: WithNumber? = null,
            val isSingleLine: Boolean = false,
            val clickHandler: DocCardToolbarClickHandler<Doc>? = null,
        ) : Content<Doc> {

            /**
             * Shorthand constructor: withNumber = true becomes WithNumber(NumberPosition.TITLE),
             * which appends the number to the title. False leaves withNumberConfig null, so no
             * number is shown.
             */
            constructor(
                withNumber: Boolean,
                isSingleLine: Boolean = false,
                clickHandler: DocCardToolbarClickHandler<Doc>? = null
            ) : this(
                withNumberConfig = if (withNumber) WithNumber(NumberPosition.TITLE) else null,
                isSingleLine = isSingleLine,
                clickHandler = clickHandler
            )

            /**
             * Положение текста номера документа.
             */
            enum class NumberPosition {
                /**
                 * Номер будет показан в заголовке: "Название регламента №0000".
                 */
                TITLE,

                /**
                 * Номер будет показан в подзаголовке:
                 * Заголовок: "Название регламента"
                 * Подзаголовок: "№0000"
                 */
                SUBTITLE
            }

            /**
             * Конфигурация отображения номера документа.
             *
             * @property position Положение текста с номером документа.
             */
            data class WithNumber(val position: NumberPosition)

            /**
             * Если true, номер будет отображаться.
             */
            val withNumber: Boolean get() = withNumberConfig != null
        }

        /**
         * Конфигурация контента, отображающая логотип.
         *
         * @property valueProvider Предоставляет данные для применения.
         * @property clickHandler Обработчик нажатий на логотип.
         */
        class Logo<Doc>(
            val valueProvider: (Doc) -> SbisTopNavigationContent.Logo?,
            val clickHandler: DocCardToolbarClickHandler<Doc>? = null,
        ) : Content<Doc>

        /**
         * Конфигурация контента, отображающая лицо, указанное в поле face1Face.
         *
         * @property clickHandler Обработчик нажатий на лицо.
         */
        class MainFace<Doc>(
            val clickHandler: DocCardToolbarClickHandler<Doc>? = null,
        ) : Content<Doc>

        /**
         * Конфигурация контента, отображающая лицо, указанное в поле authorFace.
         *
         * @property clickHandler Обработчик нажатий на лицо.
         */
        class AuthorFace<Doc>(
            val clickHandler: DocCardToolbarClickHandler<Doc>? = null,
        ) : Content<Doc>

        /**
         * Конфигурация контента, отображающая лицо, указанное в поле responsibleFace.
         *
         * @property clickHandler Обработчик нажатий на лицо.
         */
        class ResponsibleFace<Doc>(
            val clickHandler: DocCardToolbarClickHandler<Doc>? = null,
        ) : Content<Doc>

        /**
         * Конфигурация контента, отображающая лица, указанные в поле linksFaces.
         *
         * @property clickHandler Обработчик нажатий на лицо.
         */
        class Executors<Doc>(
            val clickHandler: DocCardToolbarClickHandler<Doc>? = null,
        ) : Content<Doc>

        /**
         * Конфигурация для отображения контента с кастомным заголовком.
         *
         * @property valueProvider Предоставляет данные для отображения.
         * @property clickHandler Обработчик нажатий на заголовок.
         */
        class CustomSmallTitle<Doc>(
            val valueProvider: (Doc) -> SbisTopNavigationContent.SmallTitle?,
            val clickHandler: DocCardToolbarClickHandler<Doc>? = null,
        ) : Content<Doc>

        /**
         * Конфигурация для отображения контента-списка лиц.
         *
         * @property valueProvider Предоставляет данные для отображения.
         * @property allCountProvider Предоставляет полное количество элементов в списке.
         * @property clickHandler Обработчик нажатий на список.
         */
        class FaceList<Doc>(
            val valueProvider: (Doc) -> List<DocFace>,
            val allCountProvider: (Doc) -> Int,
            val clickHandler: DocCardToolbarClickHandler<Doc>? = null,
        ) : Content<Doc>

        /**
         * Конфигурация для отображения списка с кастомным содержимым.
         *
         * @property valueProvider Предоставляет данные для отображения.
         * @property clickHandler Обработчик нажатий на список.
         */
        class CustomList<Doc>(
            val valueProvider: (Doc) -> SbisTopNavigationContent.SmallTitleListContent?,
            val clickHandler: DocCardToolbarClickHandler<Doc>? = null
        ) : Content<Doc>

        /**
         * Конфигурация, осуществляющая отображение любой вью внутри тулбара через Applied.
         *
         * @property viewFactory Фабрика для создания вью, которая может переиспользовать старую вью.
         */
        class AppliedView<Doc>(
            val viewFactory: DocCardToolbarViewFactory<Doc>,
        ) : Content<Doc>

    }

    /**
     * @param contentProvider Предоставляет конфигурацию отображения содержимого.
     * @param beforeMenuButtonsFactories Фабрики для создания кнопок, располагаемых перед меню, по порядку.
     * @param afterMenuButtonsFactories Фабрики для создания кнопок, располагаемых после меню, по порядку.
     * @param backgroundColorFactory Фабрика, предоставляющая цвет тулбара.
     * @param footerItemsFactory Фабрика, предоставляющая элементы нижней части тулбара.
     */
    class Config<Doc>(
        val contentProvider: DocCardToolbarContentProvider<Doc>,
        val beforeMenuButtonsFactories: List<DocCardToolbarButtonFactory<Doc>> = emptyList(),
        val afterMenuButtonsFactories: List<DocCardToolbarButtonFactory<Doc>> = emptyList(),
        val backgroundColorFactory: DocCardToolbarBackgroundColorFactory<Doc>? = null,
        val footerItemsFactory: DocCardToolbarFooterItemsFactory<Doc>? = null,
    )

    /**
     * Starts as null and stays null while there is no document. Each update replaces the whole
     * value instead of changing it in place, so collectors receive a fresh DocCardToolbarConfig
     * for each rebuild.
     */
    override val toolbarConfig: MutableStateFlow<DocCardToolbarConfig?> = MutableStateFlow(null)

    /**
     * The old document is ignored, and the whole config is rebuilt from the current one.
     */
    override fun onDocChanged(oldDoc: Doc?, newDoc: Doc) {
        updateToolbarConfig()
    }

    /**
     * Rebuilds on any change into or out of view mode, including moves between the edit modes and
     * Inactive. Between two view-mode states it rebuilds only when the edit launcher appears or
     * disappears. Otherwise the update is skipped.
     */
    override fun onStateChanged(oldState: DocCardExtensionState<Doc>, newState: DocCardExtensionState<Doc>) {
        when {
            // Catches every pair where at least one side is InPartialEditMode, InEditMode or
            // Inactive. The next branch relies on this one coming first, because it smart-casts
            // both states to InViewMode.
            oldState !is DocCardExtensionState.Active.InViewMode ||
                newState !is DocCardExtensionState.Active.InViewMode -> updateToolbarConfig()
            // При трансформации режима может смениться доступность редактирования
            oldState.modeHandler.editModeLauncher == null != (newState.modeHandler.editModeLauncher == null) ->
                updateToolbarConfig()
        }
    }

    /**
     * The content provider and factories may differ between configs, so any config swap rebuilds
     * the toolbar.
     */
    override fun onConfigChanged(oldConfig: Config<Doc>, newConfig: Config<Doc>) {
        updateToolbarConfig()
    }

    /**
     * The UI host is not stored here. It reaches toolbar code only as an argument, when applied
     * views are built or click handlers fire.
     */
    override fun bindUIHost(uiHost: UIHost) {
        // Do nothing
    }

    private fun updateToolbarConfig() {
        // Reads document once into a local, so the null check and all builders below see the same
        // value.
        val doc = document
        val rpDoc = doc?.let(rpDocExtractor)
        toolbarConfig.value = if (doc != null && rpDoc != null) {
            // Edit access needs canEdit to be exactly true. A null permissions object or a null
            // canEdit counts as no access.
            val editModeLauncher = if (rpDoc.doc.permissions?.canEdit == true) {
                // Even with edit rights, a launcher is offered only in view mode. In any edit mode
                // or when inactive, buttons and applied views receive null; for example, canEdit
                // true with state InEditMode gives null.
                when (val state = state) {
                    is DocCardExtensionState.Active.InViewMode -> state.modeHandler.editModeLauncher
                    is DocCardExtensionState.Active.InPartialEditMode,
                    is DocCardExtensionState.Active.InEditMode,
                    is DocCardExtensionState.Inactive -> null
                }
            } else {
                null
            }
            // Content and both button lists are built from the same doc, rpDoc and launcher. A
            // content builder that returns null passes null as the content. Background and footer
            // are null when no factory is configured.
            DocCardToolbarConfig(
                content = when (val content = config.contentProvider(doc)) {
                    is Content.RegulationTitle -> createRegulationTitleContent(doc, rpDoc, content)
                    is Content.MainFace -> createMainFaceContent(doc, rpDoc, content)
                    is Content.AuthorFace -> createAuthorFaceContent(doc, rpDoc, content)
                    is Content.Executors -> createExecutorsContent(doc, rpDoc, content)
                    is Content.FaceList -> createFaceListContent(doc, rpDoc, content)
                    is Content.CustomSmallTitle -> createCustomSmallTitleContent(doc, rpDoc, content)
                    is Content.CustomList -> createCustomListContent(doc, rpDoc, content)
                    is Content.AppliedView -> createAppliedContent(doc, rpDoc, content, editModeLauncher)
                    is Content.Logo -> createLogoContent(doc, rpDoc, content)
                    is Content.ResponsibleFace -> createResponsibleFaceContent(doc, rpDoc, content)
                },
                beforeMenuButtons = createButtons(
                    factories = config.beforeMenuButtonsFactories,
                    doc = doc,
                    rpDoc = rpDoc,
                    editModeLauncher = editModeLauncher
                ),
                afterMenuButtons = createButtons(
                    factories = config.afterMenuButtonsFactories,
                    doc = doc,
                    rpDoc = rpDoc,
                    editModeLauncher = editModeLauncher
                ),
                backgroundColor = config.backgroundColorFactory?.createBackgroundColor(doc),
                footerItems = config.footerItemsFactory?.createFooterItems(doc)
            )
        } else {
            // With no document, the toolbar config is cleared to null.
            null
        }
    }

    /**
     * Builds a small-title content from the regulation name and places the document number
     * according to withNumberConfig. Returns null when there is no regulation or the regulation
     * has no title.
     */
    private fun createRegulationTitleContent(
        doc: Doc,
        rpDoc: RpDocument,
        content: Content.RegulationTitle<Doc>,
    ): DocCardToolbarContent? {
        /**
         * Модель данных с информацией о регламенте.
         *
         * @property title Текст заголовка.
         * @property subtitle Текст подзаголовка.
         */
        data class RegulationTitleModel(
            val title: String,
            val subtitle: String?,
        )

        val regulation = rpDoc.regulation
        val title = regulation?.title
        if (regulation != null && title != null) {
            val number = rpDoc.doc.number
            // Example with title "Order" and number "42": with no config the title is "Order";
            // TITLE gives "Order №42"; SUBTITLE gives title "Order" and subtitle "№42". A null or
            // empty number gives the plain title and no subtitle in every case.
            val regulationTitleModel = when (content.withNumberConfig?.position) {
                null ->
                    RegulationTitleModel(title = title, subtitle = null)
                Content.RegulationTitle.NumberPosition.TITLE ->
                    RegulationTitleModel(
                        title = if (!number.isNullOrEmpty()) "$title №$number" else title,
                        subtitle = null
                    )
                Content.RegulationTitle.NumberPosition.SUBTITLE ->
                    RegulationTitleModel(title = title, subtitle = if (!number.isNullOrEmpty()) "№$number" else null)
            }
            // Only RegulationTitle passes its own isSingleLine flag. The custom small-title
            // builder always passes false.
            return DocCardToolbarContent.SmallTitle(
                value = SbisTopNavigationContent.SmallTitle(
                    title = PlatformSbisString.Value(regulationTitleModel.title),
                    subtitle = regulationTitleModel.subtitle?.let { PlatformSbisString.Value(it) }
                ),
                isSingleLine = content.isSingleLine,
                clickHandler = content.clickHandler?.toViewClickHandler(doc, rpDoc)
            )
        } else {
            return null
        }
    }

    /**
     * Shows face1Face as a one-item list. Returns null only when the document has no such face.
     */
    private fun createMainFaceContent(
        doc: Doc,
        rpDoc: RpDocument,
        content: Content.MainFace<Doc>,
    ): DocCardToolbarContent? {
        val listContent = rpDoc
            .face1Face
            ?.let(::createListContent)
        return listContent?.let { smallTitleListContent ->
            DocCardToolbarContent.List(
                value = smallTitleListContent,
                clickHandler = content.clickHandler?.toViewClickHandler(doc, rpDoc)
            )
        }
    }

    /**
     * Same shape as the main-face builder, but reads authorFace.
     */
    private fun createAuthorFaceContent(
        doc: Doc,
        rpDoc: RpDocument,
        content: Content.AuthorFace<Doc>,
    ): DocCardToolbarContent? {
        val listContent = rpDoc
            .authorFace
            ?.let(::createListContent)
        return listContent?.let { smallTitleListContent ->
            DocCardToolbarContent.List(
                value = smallTitleListContent,
                clickHandler = content.clickHandler?.toViewClickHandler(doc, rpDoc)
            )
        }
    }

    /**
     * The logo comes entirely from the caller's provider, and a null logo produces no content.
     */
    private fun createLogoContent(
        doc: Doc,
        rpDoc: RpDocument,
        content: Content.Logo<Doc>,
    ): DocCardToolbarContent? {
        val logo = content.valueProvider(doc)
        return logo?.let {
            DocCardToolbarContent.Logo(
                value = it,
                clickHandler = content.clickHandler?.toViewClickHandler(doc, rpDoc)
            )
        }
    }

    /**
     * Same pattern as the main-face builder, for responsibleFace.
     */
    private fun createResponsibleFaceContent(
        doc: Doc,
        rpDoc: RpDocument,
        content: Content.ResponsibleFace<Doc>,
    ): DocCardToolbarContent? {
        val listContent = rpDoc
            .responsibleFace
            ?.let(::createListContent)
        return listContent?.let { smallTitleListContent ->
            DocCardToolbarContent.List(
                value = smallTitleListContent,
                clickHandler = content.clickHandler?.toViewClickHandler(doc, rpDoc)
            )
        }
    }

    /**
     * Builds a face list from linksFaces with allCount equal to the list size. The plural subtitle
     * therefore counts exactly the faces shown.
     */
    private fun createExecutorsContent(
        doc: Doc,
        rpDoc: RpDocument,
        content: Content.Executors<Doc>,
    ): DocCardToolbarContent? {
        val listContent = createListContent(rpDoc.linksFaces)
        return if (listContent != null) {
            DocCardToolbarContent.List(
                value = listContent,
                clickHandler = content.clickHandler?.toViewClickHandler(doc, rpDoc)
            )
        } else {
            null
        }
    }

    /**
     * Single-face overload: builds one TitleViewItem with the avatar, the description and the
     * department as subtitle. It never returns null, so callers get null only when the face field
     * itself is null.
     */
    private fun createListContent(face: DocFace): SbisTopNavigationContent.SmallTitleListContent =
        SbisTopNavigationContent.SmallTitleListContent(
            ListContent(listOf(face).map { toTitleViewItem(it, true) })
        )

    /**
     * Multi-face overload. allCount lets a caller report a total larger than the number of faces
     * passed, as FaceList does.
     */
    private fun createListContent(
        faces: List<DocFace>,
        allCount: Int = faces.size,
    ): SbisTopNavigationContent.SmallTitleListContent? {
        // An empty list yields null, so the toolbar gets no content instead of an empty row.
        return if (faces.isNotEmpty()) {
            // Drops empty descriptions and joins the rest with the default ", " separator. For
            // faces described "A", "" and "B" the title is "A, B", while all three avatars still
            // go into Photos.
            val title = faces
                .map { it.desc() }
                .filter { it.isNotEmpty() }
                .joinToString { it }
            // With one face, the subtitle is its department, or empty if the department is null.
            // With two or more faces, it is the plural executors-count string for allCount; for
            // example, 3 faces with allCount 7 give the string for 7.
            val subtitle = if (faces.size == 1) {
                faces.first().department.orEmpty()
            } else {
                resourceProvider.getQuantityString(R.plurals.edodoccardext_faces_toolbar_subtitle_executors_count, allCount, allCount)
            }
            SbisTopNavigationContent.SmallTitleListContent(
                ListContent(
                    title = title,
                    subTitle = subtitle
                ),
                SbisTopNavigationImage.Photos(faces.map { it.avatarData() })
            )
        } else {
            null
        }
    }

    /**
     * Takes both the faces and their total from the caller's providers, so the subtitle count can
     * exceed the number of avatars shown.
     */
    private fun createFaceListContent(
        doc: Doc,
        rpDoc: RpDocument,
        content: Content.FaceList<Doc>,
    ): DocCardToolbarContent? {
        val faces = content.valueProvider(doc)
        val faceCount = content.allCountProvider(doc)
        val listContent = createListContent(faces, faceCount)

        return if (listContent != null) {
            DocCardToolbarContent.List(
                value = listContent,
                clickHandler = content.clickHandler?.toViewClickHandler(doc, rpDoc)
            )
        } else {
            null
        }
    }

    /**
     * Passes the caller's SmallTitle through unchanged and always as multi-line. Returns null when
     * the provider returns null.
     */
    private fun createCustomSmallTitleContent(
        doc: Doc,
        rpDoc: RpDocument,
        content: Content.CustomSmallTitle<Doc>,
    ): DocCardToolbarContent? {
        val smallTitle = content.valueProvider(doc)
        return if (smallTitle != null) {
            DocCardToolbarContent.SmallTitle(
                value = smallTitle,
                isSingleLine = false,
                clickHandler = content.clickHandler?.toViewClickHandler(doc, rpDoc)
            )
        } else {
            null
        }
    }

    /**
     * Passes the caller's list content through, and null from the provider means no content.
     */
    private fun createCustomListContent(
        doc: Doc,
        rpDoc: RpDocument,
        content: Content.CustomList<Doc>,
    ): DocCardToolbarContent? {
        val smallTitleListContent = content.valueProvider(doc)
        return smallTitleListContent?.let {
            DocCardToolbarContent.List(
                value = smallTitleListContent,
                clickHandler = content.clickHandler?.toViewClickHandler(doc, rpDoc)
            )
        }
    }

    /**
     * Never returns null. The view is built later, when the host calls the lambda with itself and
     * any previous view. It uses the doc, rpDoc and launcher captured at this update.
     */
    private fun createAppliedContent(
        doc: Doc,
        rpDoc: RpDocument,
        content: Content.AppliedView<Doc>,
        editModeLauncher: DocCardEditModeLauncher?,
    ): DocCardToolbarContent {
        return DocCardToolbarContent.Applied { uiHost, oldView ->
            content.viewFactory(uiHost, oldView, doc, rpDoc, editModeLauncher)
        }
    }

    /**
     * Calls the factories in list order and drops any that return null, so the remaining buttons
     * keep their relative order. An empty factory list yields no buttons.
     */
    private fun createButtons(
        factories: List<DocCardToolbarButtonFactory<Doc>>,
        doc: Doc,
        rpDoc: RpDocument,
        editModeLauncher: DocCardEditModeLauncher?,
    ): List<DocCardToolbarButton> {
        return factories.mapNotNull { it(doc, rpDoc, editModeLauncher) }
    }

    /**
     * Adapts a document-aware handler to the view's callback, which takes only the uiHost. It
     * binds the doc and rpDoc of the current build, and the next update builds new handlers with
     * the newer values.
     */
    private fun DocCardToolbarClickHandler<Doc>.toViewClickHandler(
        doc: Doc,
        rpDoc: RpDocument,
    ): (uiHost: UIHost) -> Unit = { uiHost ->
        invoke(uiHost, doc, rpDoc)
    }

    /**
     * When withDepartment is false, the subtitle is an empty string rather than null. The only
     * caller here passes true.
     */
    private fun toTitleViewItem(face: DocFace, withDepartment: Boolean) = TitleViewItem(
        data = face.avatarData(),
        titleText = face.desc(),
        subTitleText = if (withDepartment) face.department.orEmpty() else ""
    )
}
