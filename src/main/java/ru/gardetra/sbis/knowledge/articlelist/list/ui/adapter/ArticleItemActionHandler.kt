package ru.gardetra.sbis.knowledge.articlelist.list.ui.adapter

import ru.gardetra.sbis.knowledge.articlelist.list.ui.viewmodel.BaseArticleListVM
import ru.gardetra.sbis.knowledge.articlelist.list.ui.viewmodel.RichTextArticleListVM
import ru.gardetra.sbis.richtext.span.view.BaseAttributesVM

/**
 * Обработчик действий с элементом списка статей.
 */
interface ArticleItemActionHandler {

    /** Нажатие на рейтинг статьи [vm]. */
    fun onRatingClick(vm: BaseArticleListVM)

    /** Нажатие на комментарии статьи [vm]. */
    fun onCommentClick(vm: BaseArticleListVM)

    /** Нажатие на вложение статьи [vm]. */
    fun onAttachmentClick(vm: BaseArticleListVM)

    /** Нажатие на меню опций статьи [vm]. */
    fun onOptionMenuClick(vm: BaseArticleListVM)

    /** Нажатие на изображение [image] с порядковым номером [serialIndex] в тексте статьи [vm]. */
    fun onRichTextImageClick(vm: RichTextArticleListVM, image: BaseAttributesVM, serialIndex: Int)
}
