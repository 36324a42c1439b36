package ru.gardetra.sbis.modalwindows.optionscontent.universal.mutable

import ru.gardetra.sbis.design_dialogs.dialogs.content.Content
import ru.gardetra.sbis.modalwindows.bottomsheet.BottomSheetOption

/**
 * Контракт содержимого контейнера с изменяемым списком опций.
 */
interface UniversalMutableOptionsContentContract {

    /**
     * Вью содержимого с изменяемым списком опций.
     */
    interface View<T : BottomSheetOption> : Content {

        /** Показать опции [options]. */
        fun showOptions(options: List<T>)

        /** Закрыть контейнер с опциями. */
        fun closeContent()
    }
}
