package ru.gardetra.sbis.socnet_common.view.richtext

import ru.gardetra.sbis.design.theme.runtime.ThemeColors
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext
import ru.gardetra.sbis.richtext.converter.RichTextConverter
import ru.gardetra.sbis.richtext.converter.handler.view.BlockTagHandler
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Устанавливает обработчики блочных тегов сообщения:
 * - info блоки
 * - блоки цитат
 *
 * @param context [SbisThemedContext]
 * @param themeColors используемая цветовая тема для отрисовки блочных тегов (чаще всего акцентная)
 */
fun RichTextConverter.applyBlockTagHandlers(
    context: SbisThemedContext,
    themeColors: ThemeColors? = null,
): RichTextConverter = apply {
    // One handler instance serves both the blockquote tag and the div with the blockquote CSS
    // class, so both markups render identically.
    BlockTagHandler(context, SabyIcon.Icon.quote, themeColors).let { blockQuoteHandler ->
        setCustomTagHandler("blockquote", blockQuoteHandler)
        setCssClassTagHandler("div", "richEditor_Base_blockquote", blockQuoteHandler)
    }
    // Info blocks get their own handler with the info icon. Both div CSS classes below map to it.
    BlockTagHandler(context, SabyIcon.Icon.info, themeColors).let { infoBlockHandler ->
        setCssClassTagHandler("div", "customStyle", infoBlockHandler)
        setCssClassTagHandler("div", "richEditor_Base_infoBlock", infoBlockHandler)
    }
}
