/*
 * Data binding adapter that styles a contents row title from three bound attributes, all of which
 * must be set. The checks run in priority order: selection beats kind, folder beats article, and
 * an unpublished article beats the default. The chosen typeface and colour are applied together at
 * the end.
 */
package ru.gardetra.sbis.knowledge.articlecontents.ui

import android.graphics.Typeface
import androidx.databinding.BindingAdapter
import androidx.databinding.ObservableBoolean
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.wiki.generated.ContentItemKind

/**
 * Устанавливает цвет и шрифт заголовка элемента оглавления в зависимости от выбора, типа и публикации.
 *
 * @param titleSelected Заголовок выбран.
 * @param titleTypefaceKind Тип отображаемого элемента в оглавлении.
 * @param titlePublished Признак того, что статья опубликована.
 */
@BindingAdapter("titleSelected", "titleTypefaceKind", "titlePublished", requireAll = true)
fun setContentsTitleStyle(
    boldText: SbisTextView, titleSelected: ObservableBoolean, titleTypefaceKind: ContentItemKind,
    titlePublished: Boolean
) {
    // Each branch assigns both vals exactly once, so the view always gets a colour and a typeface
    // whatever the inputs.
    val textColor: Int
    val typeface: Typeface
    // Example: a selected, unpublished article still gets the primary colour and the medium font,
    // because this branch is checked first.
    if (titleSelected.get()) {
        textColor = StyleColor.PRIMARY.getTextColor(boldText.context)
        typeface = TypefaceManager.getRobotoMediumFont(boldText.context)
    } else if (titleTypefaceKind == ContentItemKind.FOLDER) {
        textColor = TextColor.LABEL.getValue(boldText.context)
        typeface = TypefaceManager.getRobotoMediumFont(boldText.context)
    } else if (titleTypefaceKind === ContentItemKind.ARTICLE && !titlePublished) {
        textColor = TextColor.READ_ONLY.getValue(boldText.context)
        typeface = TypefaceManager.getRobotoRegularFont(boldText.context)
    } else {
        textColor = TextColor.DEFAULT.getValue(boldText.context)
        typeface = TypefaceManager.getRobotoRegularFont(boldText.context)
    }
    boldText.typeface = typeface
    boldText.setTextColor(textColor)
}
