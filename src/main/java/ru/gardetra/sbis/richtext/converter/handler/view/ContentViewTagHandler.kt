package ru.gardetra.sbis.richtext.converter.handler.view

import android.content.Context
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import ru.gardetra.sbis.richtext.converter.TagAttributes
import ru.gardetra.sbis.richtext.converter.handler.base.TagHandler
import ru.gardetra.sbis.richtext.span.view.BaseAttributesVM
import ru.gardetra.sbis.richtext.span.view.RichViewSpan

/**
 * Обработчик тега, который выносит тег во встроенную вью: на открытии создаёт модель
 * [createAttributesVM], на закрытии ставит её [RichViewSpan] в текст. Содержимое тега можно вынести
 * из текста в модель парой [startContent] / [stopContent].
 */
abstract class ContentViewTagHandler(protected val context: Context) : TagHandler {

    private val vmStack = ArrayDeque<BaseAttributesVM>()
    private val contentStarts = ArrayDeque<Int>()

    /** Модель открытого тега, null — тег не открыт. */
    protected val currentVM: BaseAttributesVM?
        get() = vmStack.lastOrNull()

    /** Создать модель встроенной вью тега с атрибутами [attributes]. */
    abstract fun createAttributesVM(attributes: TagAttributes): BaseAttributesVM

    override fun onStartTag(stream: Editable, attributes: TagAttributes) {
        vmStack.addLast(createAttributesVM(attributes))
    }

    override fun onEndTag(stream: Editable) {
        val vm = vmStack.removeLastOrNull() ?: return
        val start = stream.length
        stream.append(RichViewSpan.PLACEHOLDER)
        stream.setSpan(RichViewSpan(vm), start, stream.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    override fun recycle() {
        vmStack.clear()
        contentStarts.clear()
    }

    /** Начать содержимое тега в [stream]. */
    protected fun startContent(stream: Editable) {
        contentStarts.addLast(stream.length)
    }

    /** Вынести из [stream] содержимое тега, начатое [startContent]. */
    protected fun stopContent(stream: Editable): Spannable {
        val start = contentStarts.removeLastOrNull() ?: return SpannableString("")
        val content = SpannableString(stream.subSequence(start, stream.length))
        stream.delete(start, stream.length)
        return content
    }
}
