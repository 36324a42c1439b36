/*
 * Turns pages of content results into a single flat section for the contents screen. Pages are
 * read in the given order and their items are appended in sequence. Each item kind becomes its own
 * view model: articles and folders become an entry, LOAD_INDICATOR becomes an indicator, and
 * LOAD_MORE becomes a button. Each item is then bound with PaginationOptions carrying its level
 * and, except for indicators, a click action routed to articleContentsActionHandler. The result is
 * one Section with no top margin and no dividers.
 */
package ru.gardetra.sbis.knowledge.articlecontents.data

import androidx.databinding.ObservableBoolean
import androidx.recyclerview.widget.RecyclerView

import java.util.HashMap

import ru.gardetra.sbis.knowledge.articlecontents.data.vm.ArticleContentsVM
import ru.gardetra.sbis.knowledge.articlecontents.data.vm.ArticleLoadMoreButtomVM
import ru.gardetra.sbis.knowledge.articlecontents.data.vm.ArticleLoadingIndicatorVM
import ru.gardetra.sbis.knowledge.articlecontents.ui.handler.ArticleContentsActionHandler
import ru.gardetra.sbis.knowledge.util.pagination.ItemClickAction
import ru.gardetra.sbis.knowledge.util.pagination.PaginationOptions
import ru.gardetra.sbis.knowledge.util.pagination.view.ItemClickHandler
import ru.gardetra.sbis.list.base.domain.entity.Mapper
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.section.Options
import ru.gardetra.sbis.list.view.section.Section
import ru.gardetra.sbis.list.view.utils.ListData
import ru.gardetra.sbis.list.view.utils.Sections
import ru.gardetra.sbis.sabyfonts.SabyFontIcon
import ru.gardetra.sbis.sabyfonts.SabyIcon
import ru.gardetra.sbis.service.generated.ListResult
import ru.gardetra.sbis.wiki.generated.ContentItem
import ru.gardetra.sbis.wiki.generated.ContentItemKind

class ArticleContentsMapper(private val articleContentsActionHandler: ArticleContentsActionHandler) :
    Mapper<ListResult<ContentItem, HashMap<String, String>>> {

    /**
     * Opened nodes get arrowDown and closed ones dayForward, so the icon follows item.opened.
     */
    private fun getIconByOpenedState(opened: Boolean): SabyFontIcon {
        return if (opened) SabyIcon.Icon.arrowDown else SabyIcon.Icon.dayForward
    }

    /**
     * An empty input still yields a Sections holding one empty section.
     */
    override fun map(from: List<ListResult<ContentItem, HashMap<String, String>>>): ListData {
        val itemList: MutableList<Item<out Any, out RecyclerView.ViewHolder>> = mutableListOf()
        for (result in from) {
            map(itemList, result)
        }
        return Sections(
            listOf(
                Section(itemList, Options(hasTopMargin = false, hasDividers = false))
            )
        )
    }

    /**
     * Appends into the shared list instead of returning, so items from all pages keep one
     * continuous order.
     */
    private fun map(
        itemList: MutableList<Item<out Any, out RecyclerView.ViewHolder>>,
        result: ListResult<ContentItem, HashMap<String, String>>
    ) {
        for (item in result.result) {
            // Any kind besides the four handled throws IllegalArgumentException, which aborts
            // mapping of the whole list.
            val vm = when (item.kind) {
                ContentItemKind.ARTICLE, ContentItemKind.FOLDER -> ArticleContentsVM(
                    item.id,
                    item.kind,
                    item.title,
                    getIconByOpenedState(item.opened),
                    ObservableBoolean(item.selected),
                    item.opened,
                    item.published

                )
                ContentItemKind.LOAD_INDICATOR -> ArticleLoadingIndicatorVM(
                    item.id
                )
                // A LOAD_MORE item must carry a loadMoreAction; `!!` throws NullPointerException
                // when it is null.
                ContentItemKind.LOAD_MORE -> ArticleLoadMoreButtomVM(
                    item.id,
                    item.title,
                    item.loadMoreAction!!
                )
                else -> throw IllegalArgumentException("Unsupported type of kind!")
            }

            // Every kind gets the same level, so indicators and buttons line up with the items
            // around them.
            val level = item.level.toInt()

            // Chosen by the view model's runtime type. Articles and folders use the handler itself
            // as the click handler, while loading indicators get no click action.
            val options = when (vm) {
                is ArticleContentsVM -> PaginationOptions(
                    level = level,
                    clickAction = ItemClickAction(vm, articleContentsActionHandler)
                )
                is ArticleLoadingIndicatorVM -> PaginationOptions(
                    level = level,
                )
                is ArticleLoadMoreButtomVM -> PaginationOptions(
                    level = level,
                    clickAction = ItemClickAction(vm, object : ItemClickHandler<ArticleLoadMoreButtomVM> {
                        // Load-more buttons go to onLoadMoreButtonClick rather than through the
                        // generic click path used for articles and folders.
                        override fun onItemClick(vm: ArticleLoadMoreButtomVM) {
                            articleContentsActionHandler.onLoadMoreButtonClick(vm)
                        }
                    })
                )
                else -> PaginationOptions()
            }

            // The binding item is built from the view model with its options, so the list order
            // matches the source order.
            itemList.add(vm.toBindingItem(options))
        }
    }
}
