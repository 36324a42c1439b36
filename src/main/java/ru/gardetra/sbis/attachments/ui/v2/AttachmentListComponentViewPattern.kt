package ru.gardetra.sbis.attachments.ui.v2

import ru.gardetra.sbis.attachments.ui.v2.item.table.AttachmentTableItemVM
import ru.gardetra.sbis.attachments.ui.v2.pattern.horizontal.AttachmentHorizontalItemVM
import ru.gardetra.sbis.list.view.section.ForceBackgroundColor

/**
 * Паттерн отображения
 */
sealed interface AttachmentListComponentViewPattern<ITEM_VM> {

    /**
     * Горизонтальные карточки
     *
     * @param backgroundColor Принудительно установленный цвет бэкграунда
     * @param isSkeletonLoadingEnabled Включить режим скелетона
     * @param hasItemsChangeListener Для уведомления во вне о том, что коллекция элементов стала пустой/не пустой
     */
    class HorizontalCards(
        val backgroundColor: ForceBackgroundColor = ForceBackgroundColor.DARK,
        val isSkeletonLoadingEnabled: Boolean = false,
        val hasItemsChangeListener: (Boolean) -> Unit = { },
    ) : AttachmentListComponentViewPattern<AttachmentHorizontalItemVM>

    /**
     * Вертикальные таблица
     *
     * @param isRefreshEnabled Включена/выключена ли возможность рефрешить список
     */
    class Table(
        val backgroundColor: ForceBackgroundColor = ForceBackgroundColor.NONE,
        val isRefreshEnabled: Boolean = true,
    ) : AttachmentListComponentViewPattern<AttachmentTableItemVM>
}
