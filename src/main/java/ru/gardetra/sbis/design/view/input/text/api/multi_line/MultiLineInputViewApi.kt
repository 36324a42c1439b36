package ru.gardetra.sbis.design.view.input.text.api.multi_line

import android.view.View
import androidx.annotation.IntRange
import androidx.annotation.Px
import ru.gardetra.sbis.design.view.input.base.api.BaseInputViewApi
import ru.gardetra.sbis.design.view.input.text.utils.model.MultilineRightAccessory

/**
 * API многострочного поля ввода.
 */
interface MultiLineInputViewApi : BaseInputViewApi {

    /** Количество строк значения. */
    val lineCount: Int

    /** Высота строки значения. */
    @get:Px
    val lineHeight: Int

    /** Максимальное количество строк. */
    @get:IntRange(from = 1)
    var maxLines: Int

    /** Минимальное количество строк. */
    @get:IntRange(from = 1)
    var minLines: Int

    /** Иконка или View справа от последней строки. */
    var rightIconView: MultilineRightAccessory?

    /** Слушатель нажатия на правую иконку. */
    var onRightIconViewClickListener: ((View) -> Unit)?
}
