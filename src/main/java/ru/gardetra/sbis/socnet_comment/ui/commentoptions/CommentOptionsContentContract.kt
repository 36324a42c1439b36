package ru.gardetra.sbis.socnet_comment.ui.commentoptions

import ru.gardetra.sbis.modalwindows.bottomsheet.check.SimpleBottomSheetOption
import ru.gardetra.sbis.modalwindows.optionscontent.AbstractOptionSheetContentContract

/**
 * Контракт окна выбора действия над комментарием.
 */
interface CommentOptionsContentContract {

    /**
     * Вью окна опций комментария.
     */
    interface View : AbstractOptionSheetContentContract.View

    /**
     * Презентер окна опций комментария.
     */
    interface Presenter : AbstractOptionSheetContentContract.Presenter<View, SimpleBottomSheetOption> {

        /** Дополнительные опции нижнего списка, или null, если их нет. */
        fun createBottomOptions(): List<SimpleBottomSheetOption>?
    }
}
