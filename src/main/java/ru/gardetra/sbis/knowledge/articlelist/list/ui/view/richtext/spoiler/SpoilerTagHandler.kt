/*
 * Turns spoiler markup in streamed HTML into SpoilerAttributesVM objects. The class attribute of
 * every opened tag is pushed onto classStack and popped when the tag closes, so each start and end
 * sees the class of the innermost open tag. Outer spoiler tags go to the base handler, and
 * createAttributesVM makes their VM a SpoilerAttributesVM. Name and content tags collect their
 * text between startContent and stopContent and store it in the current VM.
 */
package ru.gardetra.sbis.knowledge.articlelist.list.ui.view.richtext.spoiler

import android.content.Context
import android.text.Editable

import java.util.LinkedList

import ru.gardetra.sbis.richtext.converter.TagAttributes
import ru.gardetra.sbis.richtext.converter.handler.view.ContentViewTagHandler
import ru.gardetra.sbis.richtext.span.view.BaseAttributesVM

/**
 * Обработчик спойлера из HTML-контента.
 *
 * @param context   контекст приложения
 */
class SpoilerTagHandler(
    context: Context
) : ContentViewTagHandler(context) {

    /**
     * Holds the classes of the open tags, innermost last; recycle empties it.
     */
    private val classStack: LinkedList<String> = LinkedList()

    private fun isClass(classValue: String): Boolean {
        // Matches the whole class string exactly, so a class list with extra entries or in another
        // order does not count.
        return classStack.peekLast() == classValue
    }

    override fun onStartTag(stream: Editable, attributes: TagAttributes) {
        // Every tag handed to this handler must carry a class attribute; if it is missing, the !!
        // throws here.
        val classValue = attributes.getValue(CLASS_NAME)!!
        classStack.add(classValue)

        when {
            isClass(SPOILER_CLASS)
                    || isClass(SPOILER_CLASS_ROBUST)
                    || isClass(SPOILER_CLASS_3) ->
                super.onStartTag(stream, attributes)
            isClass(SPOILER_NAME_CLASS)
                    || isClass(SPOILER_CONTENT_CLASS) -> startContent(stream)
        }
    }

    override fun onEndTag(stream: Editable) {
        when {
            isClass(SPOILER_CLASS)
                    || isClass(SPOILER_CLASS_ROBUST)
                    || isClass(SPOILER_CLASS_3) ->
                super.onEndTag(stream)
            else -> {
                // Name and content end tags write to the current VM only when it is a
                // SpoilerAttributesVM; the name is kept as plain text and the content keeps its
                // spans.
                val vm = currentVM as? SpoilerAttributesVM
                when {
                    vm != null && isClass(SPOILER_NAME_CLASS) ->
                        vm.name = stopContent(stream).toString()
                    vm != null && isClass(SPOILER_CONTENT_CLASS) ->
                        vm.content = stopContent(stream)
                    vm == null -> stopContent(stream)
                }
            }
        }
        // The class is popped only after handling, so the checks above still see the closing tag's
        // own class.
        classStack.pollLast()
    }

    override fun createAttributesVM(attributes: TagAttributes): BaseAttributesVM {
        return SpoilerAttributesVM(attributes.tag)
    }

    override fun recycle() {
        super.recycle()
        // Emptying the stack keeps classes from one parse from leaking into the next.
        classStack.clear()
    }

    /**
     * Any of the three full class strings marks an outer spoiler, and the name and content classes
     * mark its parts.
     */
    private companion object {
        const val SPOILER_CLASS = "kb-tiny-spoiler richEditor_Base-RichEditor__noneditable"
        const val SPOILER_CLASS_ROBUST =
            "kb-tiny-spoiler kb-tiny-spoiler__cloudStyle richEditor_Base-RichEditor__noneditable"
        const val SPOILER_CLASS_3 = "kb-tiny-spoiler"
        const val SPOILER_NAME_CLASS = "kb-tiny-spoiler-name"
        const val SPOILER_CONTENT_CLASS = "kb-tiny-spoiler-content"
        const val CLASS_NAME = "class"
    }
}
