package ru.gardetra.sbis.base_field_work_card.doc_card_widget.simple_card.extensions

import androidx.lifecycle.ViewModelStoreOwner
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.merge
import ru.gardetra.sbis.base_field_work_card.doc_card_widget.common.utils.DocEditMode
import ru.gardetra.sbis.base_field_work_card.doc_card_widget.simple_card.extensions.contract.DocCardExtension
import ru.gardetra.sbis.base_field_work_card.doc_card_widget.simple_card.extensions.contract.ExtensionAction
import ru.gardetra.sbis.base_field_work_card.doc_card_widget.simple_card.extensions.contract.ExtensionLabel
import ru.gardetra.sbis.base_field_work_card.doc_card_widget.simple_card.extensions.contract.ExtensionMenuNode
import ru.gardetra.sbis.base_field_work_card.doc_card_widget.simple_card.extensions.contract.ToolbarImageData
import ru.gardetra.sbis.base_field_work_card.doc_card_widget.simple_card.extensions.contract.ToolbarImageProvider
import ru.gardetra.sbis.base_field_work_card.doc_card_widget.simple_card.extensions.contract.ToolbarTitleProvider
import ru.gardetra.sbis.base_field_work_card.doc_card_widget.simple_card.extensions.contract.UiHostBindable
import ru.gardetra.sbis.base_field_work_card.doc_card_widget.simple_card.extensions.handler.ExtensionLabelHandler
import ru.gardetra.sbis.base_field_work_card.doc_card_widget.simple_card.extensions.result.DocCardSaveResult
import ru.gardetra.sbis.base_field_work_card.doc_card_widget.simple_card.log.createLogger
import ru.gardetra.sbis.base_field_work_card.doc_card_widget.simple_card.uihost.UiHost
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.theme.res.SbisString
import ru.gardetra.sbis.list.view.section.Section
import timber.log.Timber

/**
 * Координатор расширений карточки документа.
 * Создаёт расширения через их создателей, рассылает им действия, объединяет их метки, пункты меню
 * и секции, и сохраняет изменения всех расширений по очереди.
 *
 * @param owner владелец ViewModelStore (Activity/Fragment)
 * @param creators карта приоритет → создатель расширения, определяющая порядок расширений
 */
open class DocCardExtensionCoordinator<Doc : Any>(
    owner: ViewModelStoreOwner,
    creators: Map<Int, ExtensionCreator<Doc>>,
) {
    private val logger: Timber.Tree = createLogger(this)

    /** Отсортированный список создателей расширений (ключ карты = приоритет). */
    private val sortedCreators: List<ExtensionCreator<Doc>> = creators.entries.sortedBy { it.key }.map { it.value }

    /** Расширения в порядке priority */
    val extensions: List<DocCardExtension<Doc, *, *>> = sortedCreators.map { it.createExtension(owner) }

    /** Обработчики меток расширений. */
    private val labelHandlers: List<ExtensionLabelHandler> = sortedCreators.map { it.labelHandler }

    val allHandlerActions: Flow<ExtensionAction> =
        if (labelHandlers.isEmpty()) flowOf() else merge(*labelHandlers.map { it.actions }.toTypedArray())

    val allHandlerLabels: Flow<ExtensionLabel> =
        if (labelHandlers.isEmpty()) flowOf() else merge(*labelHandlers.map { it.labels }.toTypedArray())

    /**
     * Unlike the handler flows, a new merged flow is built on each access.
     */
    val allLabels: Flow<ExtensionLabel>
        get() = if (extensions.isEmpty()) flowOf() else merge(*extensions.map { it.labels }.toTypedArray())

    fun handleLabel(label: ExtensionLabel) {
        // The first handler that returns true consumes the label, so later handlers never see it.
        // The returned flag is ignored.
        labelHandlers.any { it.tryHandle(label) }
    }

    /**
     * Отправить действие всем расширениям.
     * @param action действие для выполнения
     */
    fun sendActionToAll(action: ExtensionAction) {
        logger.d("sendActionToAll $action")
        extensions.forEach { it.accept(action) }
    }

    /**
     * Передать документ в расширение реактивно — через [DocCardExtensionAction.SetDocument]
     *
     * @param doc актуальная сущность документа
     */
    fun setDocumentForAll(doc: Doc) {
        logger.d("setDocumentForAll")
        sendActionToAll(DocCardExtensionAction.SetDocument(doc))
    }

    /**
     * Передать текущий режим редактирования реактивно — через [DocCardExtensionAction.ChangeMode]
     *
     * @param mode актуальный режим для расширений
     */
    fun setModeForAll(mode: DocEditMode) {
        logger.d("setModeForAll $mode")
        sendActionToAll(DocCardExtensionAction.ChangeMode(mode))
    }

    suspend fun hasAnyChanges(): Boolean {
        // any stops at the first extension with changes, so the remaining hasChanges calls are
        // skipped.
        val result = extensions.any { it.hasChanges() }
        logger.d("hasAnyChanges = $result")
        return result
    }

    /**
     * Сохранить все расширения
     *
     * @param initialDoc начальная версия документа
     * @return результат сохранения (итоговый документ или ошибки валидации)
     */
    suspend fun saveAll(initialDoc: Doc): DocCardSaveResult<Doc> {
        logger.d("saveAll extensions=${extensions.size}")
        val errors = ArrayList<Any>()
        var currentDoc: Doc = initialDoc

        // Saves run in priority order, and each extension receives the document returned by the
        // last successful save. After validation errors the document is left as is, later
        // extensions still save, and all errors are gathered.
        extensions.forEach { extension ->
            when (val result = extension.saveChanges(currentDoc)) {
                is DocCardSaveResult.Success -> currentDoc = result.doc
                is DocCardSaveResult.ValidationErrors -> errors.addAll(result.errors)
            }
        }

        // Any error discards the accumulated document, so the caller gets either the fully chained
        // result or only the errors.
        return if (errors.isEmpty()) {
            DocCardSaveResult.Success(currentDoc)
        } else {
            logger.d("saveAll errors=${errors.size}")
            DocCardSaveResult.ValidationErrors(errors)
        }
    }

    fun getAllMenuItems(): Flow<List<ExtensionMenuNode>> {
        // combine over no flows would emit nothing, so an explicit empty list gives collectors one
        // value.
        if (extensions.isEmpty()) return flowOf(emptyList())
        // combine emits only after every extension's menu flow has emitted at least once.
        return combine(
            flows = extensions.map { it.menuItems }
        ) { nodeLists ->
            nodeLists.flatMap { it.toList() }.sortedBy { it.order }
        }
    }

    fun getAllSections(): Flow<List<Section>> {
        // Same as for menu items: without extensions, one empty list is emitted.
        if (extensions.isEmpty()) return flowOf(emptyList())
        return combine(
            flows = extensions.map { it.sections }
        ) { sectionLists ->
            sectionLists.flatMap { it.toList() }
        }
    }

    /**
     * Передать ссылку на [UiHost] всем расширениям, поддерживающим [UiHostBindable].
     */
    open fun bindUiHost(uiHost: UiHost) {
        // Extensions that do not implement UiHostBindable are skipped.
        val bindables = extensions.filterIsInstance<UiHostBindable>()
        logger.d("bindUiHost bindable=${bindables.size}")
        bindables.forEach { it.bindUiHost(uiHost) }
    }

    /**
     * Попросить все расширения отменить локальные изменения.
     */
    fun discardAll() {
        logger.d("discardAll")
        sendActionToAll(DocCardExtensionAction.DiscardChanges)
    }

    /** Данные изображения тулбара — делегирует первому расширению, реализующему [ToolbarImageProvider] */
    fun getToolbarImageData(): Flow<ToolbarImageData?> {
        // Only the first provider in priority order is used. Without one, a single null is
        // emitted.
        val provider = extensions.filterIsInstance<ToolbarImageProvider>().firstOrNull()
        return provider?.getToolbarImageData() ?: flowOf(null)
    }

    /** Заголовок тулбара карточки документа — делегирует первому расширению, реализующему [ToolbarTitleProvider] */
    fun getToolbarTitle(): Flow<SbisString> {
        // Falls back to PlatformSbisString.EMPTY when no extension provides a title.
        val provider = extensions.filterIsInstance<ToolbarTitleProvider>().firstOrNull()
        return provider?.getToolbarTitle() ?: flowOf(PlatformSbisString.EMPTY)
    }
}
