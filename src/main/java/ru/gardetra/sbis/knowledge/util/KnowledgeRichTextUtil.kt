package ru.gardetra.sbis.knowledge.util

import android.content.Context

import ru.gardetra.sbis.knowledge.articlelist.list.ui.view.richtext.spoiler.SpoilerTagHandler
import ru.gardetra.sbis.knowledge.articlelist.list.ui.view.richtext.tab.TabTagHandler
import ru.gardetra.sbis.richtext.converter.RichTextConverter

/**
 * Utility class containing methods to apply additional style options to rich text.
 */

/**
 * Register [SpoilerTagHandler] as handler for spoiler protocol html.
 */
internal fun RichTextConverter.applySpoilerTagHandler(context: Context): RichTextConverter {
    // One handler instance serves every spoiler class registered below, so containers, names and
    // content blocks all reach the same object.
    val spoilerTagHandler = SpoilerTagHandler(context)
    //case with Spoiler Title and without background style
    setCssClassTagHandler("div", "kb-tiny-spoiler richEditor_Base-RichEditor__noneditable", spoilerTagHandler)
    //case with Spoiler Title and cloud background style
    setCssClassTagHandler("div", "kb-tiny-spoiler kb-tiny-spoiler__cloudStyle richEditor_Base-RichEditor__noneditable", spoilerTagHandler)
    //case without Spoiler Title
    setCssClassTagHandler("div", "kb-tiny-spoiler", spoilerTagHandler)

    //same cases for list items
    //case with Spoiler Title and without background style
    setCssClassTagHandler("li", "kb-tiny-spoiler richEditor_Base-RichEditor__noneditable", spoilerTagHandler)
    //case with Spoiler Title and cloud style background.
    setCssClassTagHandler("li", "kb-tiny-spoiler kb-tiny-spoiler__cloudStyle richEditor_Base-RichEditor__noneditable", spoilerTagHandler)
    //case without Spoiler Title
    setCssClassTagHandler("li", "kb-tiny-spoiler", spoilerTagHandler)

    //spoiler name and content blocks
    setCssClassTagHandler("div", "kb-tiny-spoiler-name", spoilerTagHandler)
    setCssClassTagHandler("div", "kb-tiny-spoiler-content", spoilerTagHandler)

    // Returns the same converter so the registration can be chained with other calls.
    return this
}

/**
 * Register [TabTagHandler] as handler for styled tabs html.
 */
internal fun RichTextConverter.applyTabTagHandler(context: Context): RichTextConverter {
    val tabTagHandler = TabTagHandler(context)
    // Each class string is registered as its own entry, so a block with extra classes (as in the
    // combined strings below) needs its own line here.
    setCssClassTagHandler("div", "kb-tiny-contents", tabTagHandler)
    setCssClassTagHandler("div", "kb-tiny-tabs", tabTagHandler)
    setCssClassTagHandler("div", "kb-tiny-but-tab kb-tiny-text", tabTagHandler)

    setCssClassTagHandler("div", "sn-rich-edit__title3", tabTagHandler)
    setCssClassTagHandler("div", "sn-rich-edit__tabs-itemTitle sn-rich-edit__title3", tabTagHandler)

    setCssClassTagHandler("div", "kb-tiny-content", tabTagHandler)
    // Both the plain and the "-show" content variant go to the same handler, so content blocks
    // reach it whether they are marked shown or not.
    setCssClassTagHandler("div", "kb-tiny-content kb-tiny-content-show", tabTagHandler)

    return this
}
