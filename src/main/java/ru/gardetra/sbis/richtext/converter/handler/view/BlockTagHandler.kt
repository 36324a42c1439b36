/*
 * Turns a block tag into an embedded view. On open, the base class pushes a model, and content
 * capture starts at the current end of the text. On close, the text written since then is cut out
 * into the model, and the base class puts the model's view span in its place. The view holder
 * binds the icon, colors and cut content to a full-width block layout.
 */
package ru.gardetra.sbis.richtext.converter.handler.view

import android.content.Context
import android.text.Editable
import android.text.Spannable
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.design.theme.runtime.ThemeColors
import ru.gardetra.sbis.richtext.converter.TagAttributes
import ru.gardetra.sbis.richtext.span.view.ContentAttributesVM
import ru.gardetra.sbis.richtext.span.view.block.BlockViewLayout
import ru.gardetra.sbis.richtext.view.RichViewLayout
import ru.gardetra.sbis.sabyfonts.SabyFontIcon

/**
 * Обработчик блочного тега (цитаты, инфо-блока): содержимое тега показывается в [BlockViewLayout]
 * с иконкой [icon] в цветах [themeColors] (null — цвета темы контекста).
 */
class BlockTagHandler(
    context: Context,
    private val icon: SabyFontIcon,
    private val themeColors: ThemeColors? = null
) : ContentViewTagHandler(context) {

    /**
     * The icon color is the secondary style color in the given theme colors. The background is the
     * matching secondary background color, taken from the context alone.
     */
    override fun createAttributesVM(attributes: TagAttributes) = BlockAttributesVM(
        attributes.tag,
        icon,
        StyleColor.SECONDARY.getColor(context, themeColors),
        StyleColor.SECONDARY.getSameBackgroundColor(context)
    )

    override fun onStartTag(stream: Editable, attributes: TagAttributes) {
        // Super must run first so that the model is on the stack. startContent then records the
        // current length as the point where the content begins.
        super.onStartTag(stream, attributes)
        startContent(stream)
    }

    override fun onEndTag(stream: Editable) {
        // The content must be cut before super.onEndTag runs. stopContent removes everything from
        // the recorded start to the end, so calling super first would put the placeholder inside
        // the cut content.
        val content = stopContent(stream)
        (currentVM as? BlockAttributesVM)?.content = content
        super.onEndTag(stream)
    }

    /**
     * Модель блока богатого текста.
     */
    class BlockAttributesVM(
        tag: String,
        private val icon: SabyFontIcon,
        private val iconColor: Int,
        private val backgroundColor: Int
    ) : ContentAttributesVM(tag) {

        /** Содержимое блока. */
        var content: Spannable = android.text.SpannableString("")

        /**
         * The whole block is one content item, so getContent returns the same text for any index.
         */
        override fun size(): Int = 1

        override fun getContent(index: Int): Spannable = content

        override fun createViewHolderFactory() = RichViewLayout.ViewHolderFactory { parent ->
            BlockViewHolder(
                BlockViewLayout(parent.context, parent.richViewFactory).apply {
                    // The block spans the full width, and its height wraps its content.
                    layoutParams = RichViewLayout.LayoutParams(
                        RichViewLayout.LayoutParams.MATCH_PARENT,
                        RichViewLayout.LayoutParams.WRAP_CONTENT
                    )
                }
            )
        }

        private class BlockViewHolder(private val layout: BlockViewLayout) :
            RichViewLayout.ViewHolder<BlockAttributesVM>(layout) {

            override fun bind(vm: BlockAttributesVM) {
                layout.setContent(vm.icon, vm.iconColor, vm.backgroundColor, vm.content)
            }

            override fun onRecycle() {
                layout.recycle()
            }
        }
    }
}
