package ru.gardetra.sbis.e_signatures.screens.blank.presentation.options

import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.e_signatures.screens.base.presentation.options.Option

/**
 * Опции экрана бланка.
 */
sealed interface BlankOption : Option {

    /**
     * Выбор в диалоге с тегом [tag].
     */
    @Parcelize
    class Dialog(val tag: String?) : BlankOption
}
