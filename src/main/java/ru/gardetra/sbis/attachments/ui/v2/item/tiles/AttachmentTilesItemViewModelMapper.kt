package ru.gardetra.sbis.attachments.ui.v2.item.tiles

import ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel
import ru.gardetra.sbis.attachments.ui.preview.preview.AttachmentPreviewContentBuilder
import ru.gardetra.sbis.attachments.ui.preview.preview.buildOrNull
import ru.gardetra.sbis.attachments.ui.v2.swipe_menu.AttachmentSwipeConfig
import ru.gardetra.sbis.attachments.ui.v2.swipe_menu.swipeMenu
import ru.gardetra.sbis.design_tile_view.SbisTileViewPlaceholder
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext
import ru.gardetra.sbis.swipeablelayout.api.menu.SwipeMenuItem

/**
 * Базовый маппер из модели вложения [AttachmentModel] и дополнительных данных [PARAMS] в [VM],
 * используемую плиточными типизированными адаптерами из библиотеки
 *
 * @property context     контекст для отправки событий из вьюмоделек и доступа к ресурсам
 * @property swipeMenuConfig конфигурация свайп меню, у вьюмоделек вьюхи,
 *                  на которых будет реализован свайп меню, будет использован именно этот конфиг
 * @property previewContentBuilder строитель превью контентной части вьюмоделей, переданное здесь измение в постройке будет продолжаться в конкретных реализациях
 * @param VM тип искомых вью-моделей
 * @param PARAMS данные, необходимые для создания конкретной вью-модели отдельно от модели вложения
 */
abstract class AttachmentTilesItemViewModelMapper<VM : AttachmentTilesItemViewModel<VM>, PARAMS>(
    val context: SbisThemedContext,
    private val swipeMenuConfig: AttachmentSwipeConfig?,
    private val previewContentBuilder: AttachmentPreviewContentBuilder
) {

    /**
     * Базовый метод сборки [AttachmentTilesItemViewModel]
     *
     * @param attachmentModel изначальная модель вложения
     * @param params         дополнительные параметры в [PARAMS] для создания вьюмоделей
     */
    fun map(
        attachmentModel: AttachmentModel,
        params: PARAMS
    ): VM {
        // Content comes from buildOrNull and may be null. The placeholder is still requested from
        // the subclass on every call, whether or not content exists, and may itself be null.
        val preview = AttachmentTilesItemPreview(
            previewUrl = previewContentBuilder.buildOrNull(attachmentModel),
            placeholder = buildPlaceholder(attachmentModel, params)
        )

        // The possibly null swipeMenuConfig is passed to swipeMenu unchanged, so every model from
        // this mapper shares one config. Only the items are tailored per attachment.
        val swipeMenuItems = attachmentModel.swipeMenu(swipeMenuConfig)

        // Subclasses receive the preview and swipe items already resolved and only assemble the
        // final VM. Neither step depends on the other, so their order is free.
        return buildViewModel(attachmentModel, params, preview, swipeMenuItems)
    }

    /**
     * Сборка плейсхолдера для превью
     *
     * Позволяет реализовывать кастомные плейсхолдеры параметризуемые нужными данными или вообще скрывать плейсхолдер
     * Простые настройки уже заданы в конкретных реализациях и могут быть перетёрты здесь, в результирующем пейсходлере уже не достроить
     *
     * @param attachmentModel изначальная модель вложения
     * @param params         дополнительные параметры в [PARAMS] для создания вьюмоделей
     * @return [SbisTileViewPlaceholder.Regular] плейсходлед с заполеннными полями с возможным наложением пересборки
     * или null если плейсхолдер не нужен
     */
    abstract fun buildPlaceholder(
        attachmentModel: AttachmentModel,
        params: PARAMS
    ): SbisTileViewPlaceholder?

    /**
     * Создание конкретной реализации [AttachmentTilesItemViewModel]
     *
     * @param attachmentModel изначальная модель вложения
     * @param params         дополнительные параметры в [PARAMS] для создания вьюмоделей
     * @param swipeMenuItems пункты контекстного меню вложения [swipeMenu], кастомизированные под это вложение
     */
    abstract fun buildViewModel(
        attachmentModel: AttachmentModel,
        params: PARAMS,
        preview: AttachmentTilesItemPreview,
        swipeMenuItems: List<SwipeMenuItem>
    ): VM
}
