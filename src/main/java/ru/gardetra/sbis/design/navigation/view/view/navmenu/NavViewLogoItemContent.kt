/*
 * Provides navigation item content that replaces a menu item with the service logo. Its
 * observables are fixed: the content is always visible and never expanded. Disposable is delegated
 * to an empty Disposable.
 */
package ru.gardetra.sbis.design.navigation.view.view.navmenu

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import ru.gardetra.sbis.design.navigation.view.model.content.NavMenuContentPlacementMode
import ru.gardetra.sbis.design.navigation.view.model.content.NavigationItemContent
import ru.gardetra.sbis.design.navigation.view.view.util.createNavLogoView
import ru.gardetra.sbis.toolbox_decl.navigation.NavxIdDecl

class NavViewLogoItemContent internal constructor(
    val navxId: NavxIdDecl
) : NavigationItemContent, Disposable by Disposables.empty() {

    private val isExpand = Observable.just(false)

    /**
     * Takes the first of navxId.ids; first() throws if that list is empty.
     */
    override val id = navxId.ids.first()
    override val visibility: Observable<Boolean> = Observable.just(true)
    override val contentPlacementMode = NavMenuContentPlacementMode.REPLACE_ITEM

    override fun isExpand(): Observable<Boolean> = isExpand
    /**
     * Builds a new shared style from the inflater's context on each call. The container is not
     * used, and the view is returned unattached.
     */
    override fun createContentView(inflater: LayoutInflater, container: ViewGroup): View {
        val style = NavViewSharedStyle(inflater.context)
        return createNavLogoView(inflater.context, style)
    }
}
