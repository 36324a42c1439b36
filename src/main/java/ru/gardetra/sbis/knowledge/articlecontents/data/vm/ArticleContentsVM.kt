/*
 * Describes one row of the contents list: a folder or an article with a title, an icon and flags.
 * It is bound to knowledge_article_contents_item through the ArticleContentsVM binding variable.
 * The pagination base receives the uuid string as the row's id, while equals and hashCode compare
 * only the displayed state. So two rows with the same uuid but changed content are unequal. rebind
 * passes the selected observable to the other item.
 */
package ru.gardetra.sbis.knowledge.articlecontents.data.vm

import androidx.databinding.ObservableBoolean

import java.util.UUID

import ru.gardetra.sbis.knowledge.BR
import ru.gardetra.sbis.knowledge.R
import ru.gardetra.sbis.knowledge.util.pagination.PaginationVM
import ru.gardetra.sbis.sabyfonts.SabyFontIcon
import ru.gardetra.sbis.wiki.generated.ContentItemKind

/**
 * VM для списка элементов оглавления с постраничной загрузкой.
 *
 * @param uuid      Идентификатор объекта оглавления.
 * @param kind      Вид объекта оглавления.
 * @param title     Заголовок объекта оглавления.
 * @param icon      Иконка объекта оглавления.
 * @param selected  Индикатор выбранной статьи.
 * @param opened    Индикатор развернутости элемента.
 * @param published Индикатор статуса "Опубликована"
 */
class ArticleContentsVM(
    val uuid: UUID,
    val kind: ContentItemKind,
    val title: String,
    val icon: SabyFontIcon,
    var selected: ObservableBoolean,
    val opened: Boolean,
    val published: Boolean
) : PaginationVM(uuid.toString()) {

    /**
     * True only for the FOLDER kind. Every other ContentItemKind counts as a non-folder.
     */
    val isFolder: Boolean
        get() = kind == ContentItemKind.FOLDER

    /**
     * uuid is left out of the comparison. Only what the row shows decides equality.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (javaClass != other?.javaClass) {
            return false
        }

        other as ArticleContentsVM

        if (kind != other.kind) {
            return false
        }
        if (title != other.title) {
            return false
        }
        if (icon != other.icon) {
            return false
        }
        // Compares the current values, not the ObservableBoolean instances, so the result follows
        // the flag as it toggles.
        if (selected.get() != other.selected.get()) {
            return false
        }
        if (opened != other.opened) {
            return false
        }
        if (published != other.published) {
            return false
        }
        return true
    }

    override fun getLayoutRes(): Int {
        return R.layout.knowledge_article_contents_item
    }

    override fun getBindingVariable(): Int {
        return BR.ArticleContentsVM
    }

    override fun rebind(otherItem: PaginationVM) {
        super.rebind(otherItem)
        (otherItem as ArticleContentsVM).selected = selected
    }

    /**
     * Combines the same fields as equals, in the same order, with multiplier 31. Keep the two
     * methods in step when a field is added.
     */
    override fun hashCode(): Int {
        var result = kind.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + icon.hashCode()
        // Uses the current selection value, so the hash changes whenever selected is toggled.
        result = 31 * result + selected.get().hashCode()
        result = 31 * result + opened.hashCode()
        result = 31 * result + published.hashCode()
        return result
    }
}
