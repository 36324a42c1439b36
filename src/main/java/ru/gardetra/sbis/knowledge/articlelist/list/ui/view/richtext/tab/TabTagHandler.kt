/*
 * Builds tab containers from rich-text markup by dispatching on the class attribute of each tag.
 * Each start tag pushes its class on classStack, and each end tag reads that class and then pops
 * it, so isClass checks the tag currently being opened or closed. Buttons inside a kb-tiny-tabs
 * block are gathered into a TempTabsContainerVM keyed by data-id. Later, kb-tiny-content elements
 * add real tabs to the TabContainerAttributesVM and copy the name of the button with the same
 * data-id, so buttons must come before the contents they name. Tab text between startContent and
 * stopContent becomes the tab content, and names are cut to 20 characters plus an ellipsis.
 */
package ru.gardetra.sbis.knowledge.articlelist.list.ui.view.richtext.tab

import android.content.Context
import android.text.Editable
import java.util.LinkedList
import ru.gardetra.sbis.richtext.converter.TagAttributes
import ru.gardetra.sbis.richtext.converter.handler.view.ContentViewTagHandler
import ru.gardetra.sbis.richtext.span.view.BaseAttributesVM

/**
 * Обработчик тегов вкладок.
 *
 * @property tempStack стэк для хранения во время обработки данных вкладок и кнопок.
 * @property classStack стэк для хранения класса тега.
 */
class TabTagHandler(
    context: Context
) : ContentViewTagHandler(context) {

    private val classStack = LinkedList<String>()
    private val tempStack = LinkedList<TempTabsContainerVM>()

    /**
     * The view model held by the base handler, seen as a tab container; it is null while that
     * model is of another type, and then tab updates below are skipped.
     */
    private val containerVM: TabContainerAttributesVM?
        get() = currentVM as? TabContainerAttributesVM

    /**
     * The innermost open button block; it is null outside any kb-tiny-tabs block.
     */
    private val tempContainerVM
        get() = tempStack.peekLast()

    /**
     * Every model made for this handler is a tab container built from the tag name.
     */
    override fun createAttributesVM(attributes: TagAttributes): BaseAttributesVM =
        TabContainerAttributesVM(attributes.tag)

    override fun onEndTag(stream: Editable) {
        when {
            isClass("kb-tiny-tabs") -> stopContent(stream)
            isClass("kb-tiny-contents") -> {
                super.onEndTag(stream)
                // The button block is dropped only when the contents block ends, so button names
                // stay available to every kb-tiny-content inside it.
                tempStack.pollLast()
            }
            isClass("sn-rich-edit__title3") or isClass("sn-rich-edit__tabs-itemTitle sn-rich-edit__title3") -> {
                val name = stopContent(stream)
                // A title only names the latest tab if it has no name yet, so a name already
                // copied from a matching button takes precedence.
                containerVM?.lastTab?.takeIf { it.name.isNullOrEmpty() }?.name = formatTabName(name, NAME_MAX_LENGTH)
            }
            isClass("kb-tiny-content") or isClass("kb-tiny-content kb-tiny-content-show") -> {
                containerVM?.let {
                    val tab = it.lastTab
                    tab?.apply {
                        // Only the exact class string with kb-tiny-content-show marks the tab as
                        // active; the same classes in another order are not recognised.
                        isActive = isClass("kb-tiny-content kb-tiny-content-show")
                        val content = stopContent(stream)
                        this.content = content
                    }
                }
            }
            isClass("kb-tiny-but-tab kb-tiny-text") -> {
                val tempName = stopContent(stream)
                val name = formatTabName(tempName, NAME_MAX_LENGTH)
                tempContainerVM?.lastTab?.let { it.name = name }
            }
        }

        // Popped after the dispatch so isClass above still sees the closing tag's class; tags with
        // unknown classes are popped too, which keeps the stack aligned with nesting.
        classStack.pollLast()
    }

    override fun onStartTag(stream: Editable, attributes: TagAttributes) {
        // Every tag sent to this handler must carry a class attribute; a missing one throws here
        // before the stack is touched.
        val clazz = attributes.getValue("class")!!
        classStack.add(clazz)
        when {
            isClass("kb-tiny-tabs") -> {
                startContent(stream)
                // Each tab block gets its own button block, and nested blocks see only the
                // innermost one.
                tempStack.add(TempTabsContainerVM())
            }
            isClass("kb-tiny-contents") -> super.onStartTag(stream, attributes)
            isClass("sn-rich-edit__title3") or isClass("sn-rich-edit__tabs-itemTitle sn-rich-edit__title3") -> {
                startContent(stream)
            }
            isClass("kb-tiny-content") or isClass("kb-tiny-content kb-tiny-content-show") -> {
                containerVM?.let {
                    val tab = it.addTab()
                    tab?.let {
                        // A missing data-id or no earlier button with that id leaves the name
                        // null, so a title element can fill it on its end tag.
                        val tempItem = tempContainerVM?.findTabById(attributes.getValue("data-id"))
                        it.name = tempItem?.name
                    }
                }
                startContent(stream)
            }
            isClass("kb-tiny-but-tab kb-tiny-text") -> {
                tempContainerVM?.let {
                    val tempTab = it.addTab()
                    tempTab.dataId = attributes.getValue("data-id")
                }
                startContent(stream)
            }
        }
    }

    override fun recycle() {
        super.recycle()
        classStack.clear()
        tempStack.clear()
    }

    /**
     * Compares the whole class attribute string of the innermost open tag, not single class names.
     */
    private fun isClass(name: String): Boolean = classStack.peekLast() == name

    /**
     * Example: a 25-character name becomes its first 20 characters plus the ellipsis, 21
     * characters in all; a name of 20 or fewer characters is returned unchanged.
     */
    private fun formatTabName(name: CharSequence, maxLength: Int): String {
        var str = name.toString()
        if (str.length > maxLength) {
            str = str.substring(0, maxLength)
            str += CHAR_ELLIPSIS
        }
        return str
    }

    class TempItem {
        var dataId: String? = null
        var name: String? = null
    }

    class TempTabsContainerVM {

        private val tabs = arrayListOf<TempItem>()

        val lastTab
            get() = tabs.lastOrNull()

        fun addTab(): TempItem {
            val tab = TempItem()
            tabs.add(tab)
            return tab
        }

        /**
         * A null id matches nothing, not even a button whose data-id is also null.
         */
        fun findTabById(dataId: String?): TempItem? {
            return dataId?.let { id ->
                tabs.find { it.dataId == id }
            }
        }
    }

    companion object {
        private const val NAME_MAX_LENGTH = 20
        private const val CHAR_ELLIPSIS = "\u2026"
    }
}
