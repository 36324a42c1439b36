/*
 * Adds one document-card menu item that opens the full subdocs list. The click builds a
 * FullSubdocsTitle from titleResId and 0. If the UI host's fragment implements
 * SubdocsMenuItemExtensionNavigationListener, the click passes it the ids and a factory that
 * creates SubdocsHostFragment. If uiHost is null or the fragment does not implement it, the click
 * does nothing.
 */
package ru.gardetra.sbis.tasks.registry.subdocs

import androidx.annotation.StringRes
import kotlinx.coroutines.flow.MutableStateFlow
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.edo.common.decl.ui_host.UIHost
import ru.gardetra.sbis.edo.doc.card.extension.DocCardExtension
import ru.gardetra.sbis.edo.doc.card.extension.DocCardExtensionState
import ru.gardetra.sbis.edo.doc.card.extension.menu.DocCardMenuExtension
import ru.gardetra.sbis.edo.doc.card.extension.menu.DocCardMenuItem
import ru.gardetra.sbis.sabyfonts.SabyIcon
import ru.gardetra.sbis.tasks.feature.DocumentIds

internal class SubdocsMenuItemExtension<MODEL>(
    private val ids: DocumentIds,
    @StringRes val titleResId: Int = R.string.tasks_registry_subdocs_fragment_title
) : DocCardExtension<MODEL, Unit>(Unit), DocCardMenuExtension {

    /**
     * The getter returns the fixed value 51 every time.
     */
    override val orderInMenu: Int
        get() = 51

    /**
     * Holds a single-item list built at construction. Every lifecycle callback below is empty, so
     * nothing here emits a different list.
     */
    override val menuItems: MutableStateFlow<List<DocCardMenuItem>> = MutableStateFlow(
        listOf(
            DocCardMenuItem(
                title = PlatformSbisString.Res(titleResId),
                icon = SabyIcon.Icon.tFTask,
                click = {
                    val title = FullSubdocsTitle(titleResId, 0)
                    (uiHost?.fragment as? SubdocsMenuItemExtensionNavigationListener)
                        ?.onShowAllSubdocsList(ids) { SubdocsHostFragment.newInstance(it, title) }
                }
            )
        )
    )

    override fun onConfigChanged(oldConfig: Unit, newConfig: Unit) {}

    /**
     * Deliberately ignores the host. The click reads uiHost at click time instead.
     */
    override fun bindUIHost(uiHost: UIHost) {}

    override fun onDocChanged(oldDoc: MODEL?, newDoc: MODEL) {}

    override fun onStateChanged(oldState: DocCardExtensionState<MODEL>, newState: DocCardExtensionState<MODEL>) {}
}
