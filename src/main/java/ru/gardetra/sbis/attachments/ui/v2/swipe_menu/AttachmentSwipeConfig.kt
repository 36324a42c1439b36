package ru.gardetra.sbis.attachments.ui.v2.swipe_menu

import java.util.EnumSet

import ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel
import ru.gardetra.sbis.attachments.ui.v2.handler.AttachmentSwipeItemClickHandler
import ru.gardetra.sbis.swipeablelayout.api.menu.SwipeMenuItem

/**
 *  Конфигуратор для построения свайп меню.
 *
 *  Построение меню по умолчанию:
 *   С учетом прав пользователя строится меню на основе [desiredSwipeItems] для конкретно-взятого файла.
 *
 *  Если по какой-то причине пользователю нужно полностью переопределить поведение построения меню,
 *  нужно воспользоваться экземпляром [AttachmentSwipeConfig.Custom],
 *  где каждой модели вложения сможешь построить полностью свое меню.
 *
 */
sealed interface AttachmentSwipeConfig {
    /**
     *  Конфигурация построения меню на основе [AttachmentActionType] конкретной модели вложения.
     *
     *  @param desiredSwipeItems - набор типов свайп меню. Под капотом, для каждого типа будет решено,
     *  должно ли оно отобразиться в свайп меню или нет.
     *
     *  @param swipeItemClickHandler - обработчик клика на пункт в свайп меню.
     */
    class Default(
        val desiredSwipeItems: EnumSet<AttachmentSwipeItemType>,
        val swipeItemClickHandler: AttachmentSwipeItemClickHandler
    ) : AttachmentSwipeConfig

    /**
     *  Полностью кастомизируемый конфиг меню. Каждой модели вложения нужно иначе строить свое свайп меню.
     *
     *  @param menuItemsProvider - провайдер, которому передают модель вложения, а он возвращает набор
     *  [SwipeMenuItem]. При этом в каждом [SwipeMenuItem] придется помимо имени пункта и отображаемой иконки
     *  определить и поведение при клике на него.
     */
    class Custom(val menuItemsProvider: (file: AttachmentModel) -> List<SwipeMenuItem>) : AttachmentSwipeConfig
}
