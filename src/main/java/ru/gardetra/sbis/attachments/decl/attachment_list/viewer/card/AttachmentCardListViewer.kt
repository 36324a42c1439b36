package ru.gardetra.sbis.attachments.decl.attachment_list.viewer.card

import ru.gardetra.sbis.android_ext_decl.AndroidComponent
import ru.gardetra.sbis.attachments.decl.attachment_list.AttachmentListViewHolder
import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.AttachmentListViewer
import ru.gardetra.sbis.attachments.ui.view.card.list.AttachmentCardListView
import ru.gardetra.sbis.design.theme.res.SbisDimen
import ru.gardetra.sbis.list.view.binding.BindingItem
import ru.gardetra.sbis.list.view.item.Options

/**
 * Интерфейс вьювера списка вложений с отрисовкой в виде карточек - галерея либо список.
 *
 * Вьювер позволяет удобно подключать плагины вложений в любой прикладной проект.
 * Вьювер сам берет на себя все вопросы, связанные со взаимодействием с плагином - отрисовка разных состояний списка вложений, распределение событий плагину и т.д.
 * Тем самым классы, которые файнально реализуют интерфейс вьювера и настраивают его под необходимый тип плагина (по сути внедряют необходимые зависимости под свой плагин)
 * исключительно настраивают его и не зависят от разных кейсов внутренней работы вьювера.
 *
 * Для создания вьювера нужно использовать [ru.gardetra.sbis.attachments.decl.attachment_list.viewer.AttachmentListViewerFactory.createAttachmentCardListViewer].
 */
public interface AttachmentCardListViewer :
    AttachmentListViewer,
    AttachmentListViewHolder<AttachmentCardListView> {

    /**
     * Отобразить вьювер в виде секции и биндить к списку.
     *
     * @param customHorizontalPadding кастомный горизонтальный отступ - если не подать параметр, он выставится по умолчанию
     * @param customTopPadding кастомный верхний отступ - если не подать параметр, он выставится по умолчанию
     * @param customBottomPadding кастомный нижний отступ - если не подать параметр, он выставится по умолчанию
     */
    public fun asAttachmentSection(
        options: Options? = null,
        customHorizontalPadding: SbisDimen? = null,
        customTopPadding: SbisDimen? = null,
        customBottomPadding: SbisDimen? = null
    ): BindingItem<*>

    /**
     * Привязать вьювер к Android-компоненту.
     */
    public fun attachToAndroidComponent(androidComponent: AndroidComponent)

}
