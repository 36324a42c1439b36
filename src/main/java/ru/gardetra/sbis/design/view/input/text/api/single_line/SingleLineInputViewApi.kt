package ru.gardetra.sbis.design.view.input.text.api.single_line

import android.view.View
import ru.gardetra.sbis.design.view.input.base.api.BaseInputViewApi
import ru.gardetra.sbis.design.view.input.base.api.InputViewIconApi
import ru.gardetra.sbis.sabyfonts.SabyFontIcon

/**
 * API однострочного поля ввода: иконка и ссылка в конце поля.
 */
interface SingleLineInputViewApi : BaseInputViewApi, InputViewIconApi {

    /** Содержимое ссылки в конце поля. */
    var linkContent: LinkContent

    /** Текст ссылки. */
    @Deprecated("Используй linkContent: LinkContent")
    var linkText: String

    /** Является ли текст ссылки символом шрифта иконок. */
    @Deprecated("Используй linkContent: LinkContent")
    var isFontIconLink: Boolean

    /** Показывать ли ссылку. */
    var isLinkVisible: Boolean

    /** Слушатель нажатия на ссылку, получает поле ввода. */
    var onLinkClickListener: ((View) -> Unit)?

    /**
     * Содержимое ссылки.
     */
    sealed interface LinkContent {

        /** Ссылки нет. */
        data object Empty : LinkContent

        /** Ссылка в виде текста [text]. */
        data class Text(val text: String) : LinkContent

        /** Ссылка в виде иконки [icon]. */
        data class Icon(val icon: SabyFontIcon) : LinkContent
    }
}
