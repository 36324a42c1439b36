package ru.gardetra.sbis.achievements.feature.selector.common.presentation

import androidx.recyclerview.widget.RecyclerView
import java.util.HashMap
import java.util.UUID
import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.achievements.feature.selector.common.data.HeaderModel
import ru.gardetra.sbis.achievements.feature.selector.common.data.PivSelectedFolder
import ru.gardetra.sbis.crud.ScrollManager
import ru.gardetra.sbis.crud4.ItemWithSection
import ru.gardetra.sbis.crud4.ListComponentViewViewModel
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationContent
import ru.gardetra.sbis.design.topNavigation.api.footer.SbisTopNavigationFooterItem
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView
import ru.gardetra.sbis.design.topNavigation.api.footer.SbisTopNavigationFooterContent
import ru.gardetra.sbis.design.topNavigation.internal_view.footer.SbisTopNavigationSearchFooterItemView
import ru.gardetra.sbis.design.view.input.searchinput.SearchInput
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.service.IdentifierProtocol
import ru.gardetra.sbis.service.generated.Decorated
import ru.gardetra.sbis.service.generated.PathModel

/**
 * Настраивает [SearchInput] и применяет на нём переданные изменения в зависимости от того, где сейчас
 * находится тулбар: в хедере или как футер.
 */
internal fun SbisTopNavigationView.configureSearchInput(applyChanges: SearchInput.() -> Unit) {
    // Copied into a local so the null check can smart-cast it. The property is declared on the
    // toolbar class, so it cannot be smart-cast directly.
    val searchInput = searchInput
    if (searchInput != null) {
        searchInput.apply(applyChanges)
    } else {
        // With no search input in the header, the search field is in the footer, so the same
        // changes go to its searchView instead.
        footerView.configure<SbisTopNavigationSearchFooterItemView>(SbisTopNavigationFooterContent.SearchInput.javaClass.name) {
            searchView.apply(applyChanges)
        }
    }
}

/** Устанавливает первоначальный состояние Toolbar с учетом данных из хедера [header]. */
internal fun SbisTopNavigationView.setInitialContent(header: HeaderModel?) {
    // A null or empty title falls back to the search-input layout. That branch also empties the
    // footer.
    header?.title?.takeIf(CharSequence::isNotEmpty)?.let {
        content = SbisTopNavigationContent.SmallTitle(PlatformSbisString.Value(it))
    } ?: run {
        content = SbisTopNavigationContent.SearchInput
        footerItems = emptyList()
    }
}

/**
 * Позволяет задать параметры перехода к позиции после обновления списка.
 *
 * @param discardPolicy политика отмены запрошенного перехода.
 * @param positionProvider вычисляет позицию для перехода по обновлённому списку.
 */
internal fun <VM : IdentifierProtocol<VM_ID>, VM_ID : Any>
        ListComponentViewViewModel<ItemWithSection<Item<out Any, out RecyclerView.ViewHolder>>, *, VM, *, VM_ID>.setScrollConfigOnUpdate(
    discardPolicy: ScrollManager.DiscardPolicy = ScrollManager.DiscardPolicy.DISCARD_AFTER_USER_SCROLL,
    positionProvider: (List<Decorated<VM, VM_ID>>) -> Int = { 0 },
) {
    // The jump is applied on the next list update, not the current one. With the defaults, the
    // list returns to position 0 unless the user scrolls first.
    scrollManager.requestJumpOnUpdate(
        ScrollManager.JumpRequest(discardPolicy = discardPolicy, positionProvider = positionProvider)
    )
}

/**
 * Заполняет панель фильтрации данными строки поиска.
 *
 * @param searchString строка поиска для установки в поле фильтрации.
 */
internal fun SbisTopNavigationView.setSearchString(searchString: String) {
    configureSearchInput {
        value = searchString
    }
}

internal fun PathModel<*, HashMap<String, String>>.toUiPathModel(): PivSelectedFolder? {
    // Only a single-field tuple holding a UUID becomes a folder. Any other identifier shape
    // returns null instead of failing on a cast.
    val id = ident.let { it as? ParcelableTuple1<*> } ?: return null
    val idValue = id.field0 as? UUID ?: return null
    return PivSelectedFolder(title, idValue)
}

/**
 * Обновляет footer для toolbar при необходимости. Если список верхнего меню не изменился, обновление не произойдет (и
 * переданный [actionAfterUpdate] не будет выполнен).
 *
 * @param newFooterItems список, который нужно установить в footer toolbar.
 * @param actionAfterUpdate действие, которое нужно выполнить после обновления списка, если он отличался от
 * установленного.
 */
internal fun SbisTopNavigationView.updateFooter(
    newFooterItems: List<SbisTopNavigationFooterItem>,
    actionAfterUpdate: () -> Unit
) {
    // Lists are compared by their elements, so an equal new list skips both the reassignment and
    // the callback.
    if (footerItems != newFooterItems) {
        footerItems = newFooterItems
        actionAfterUpdate()
    }
}
