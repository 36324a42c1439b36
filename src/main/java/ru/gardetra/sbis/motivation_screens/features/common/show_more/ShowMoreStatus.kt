package ru.gardetra.sbis.motivation_screens.features.common.show_more

import ru.gardetra.sbis.motivation.generated.ShowMoreStatus as SbisShowMoreStatus

/**
 * Статус блока «Показать еще».
 *
 * @property controllerType Соответствующий статус контроллера
 */
enum class ShowMoreStatus(val controllerType: SbisShowMoreStatus) {

    /** Отображение раскрытого списка. */
    OPENED(SbisShowMoreStatus.OPENED) {
        // A getter rather than a stored value: while OPENED is being created, CLOSED does not
        // exist yet, so an initializer would hold null.
        override val reverseStatus get() = CLOSED
    },

    /** Отображение свернутого списка. */
    CLOSED(SbisShowMoreStatus.CLOSED) {
        override val reverseStatus get() = OPENED
    };

    /**
     * Противоположный статус.
     */
    abstract val reverseStatus: ShowMoreStatus
}
