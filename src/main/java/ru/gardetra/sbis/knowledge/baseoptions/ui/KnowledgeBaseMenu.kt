/*
 * Shows the knowledge base options as a popup menu anchored to a view. The companion's show
 * creates the instance, and createMenu builds the Dagger component, subscribes to the host
 * lifecycle and attaches itself to the presenter. The presenter answers by calling showMenu with
 * the prepared items. showMenu then displays an SbisMenu aligned right against the anchor and
 * calls release once the menu closes.
 */
package ru.gardetra.sbis.knowledge.baseoptions.ui

import android.view.View
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.common.util.theme.SbisThemedContextFactory
import ru.gardetra.sbis.design.design_menu.SbisMenu
import ru.gardetra.sbis.design.design_menu.SbisMenuUtils
import ru.gardetra.sbis.design.design_menu.api.MenuItem
import ru.gardetra.sbis.design.design_menu.showMenuWithScreenAlignment
import ru.gardetra.sbis.design.container.locator.HorizontalAlignment
import ru.gardetra.sbis.knowledge.baseoptions.data.KnowledgeBaseOptionsTransferModel
import ru.gardetra.sbis.knowledge.baseoptions.di.DaggerKnowledgeBaseOptionsComponent
import ru.gardetra.sbis.knowledge.di.KnowledgeSingletonComponent
import ru.gardetra.sbis.knowledge.util.menu.AbstractKnowledgeMenuView

/**
 * Класс, агрегирующий в себе пункты меню для взаимодействия со статьей Базы знаний.
 * */
internal class KnowledgeBaseMenu private constructor(
    hostFragment: Fragment,
    private val anchorView: View
) : AbstractKnowledgeMenuView<KnowledgeBaseMenuContract.View, KnowledgeBaseMenuContract.Presenter>(hostFragment),
    KnowledgeBaseMenuContract.View {

    private fun createMenu(model: KnowledgeBaseOptionsTransferModel) {
        // A new component, and with it a new presenter, is built on every show, using a context
        // themed from the host fragment.
        presenter = DaggerKnowledgeBaseOptionsComponent.factory()
            .create(
                singletonComponent = KnowledgeSingletonComponent.getInstance(),
                model = model,
                themedContext = SbisThemedContextFactory.createFrom(hostFragment)
            )
            .presenter
        subscribeToLifecycle()
        // Attaching comes last because it makes the presenter call back into showMenu straight
        // away.
        presenter?.attachView(this)
    }

    public override fun showMenu(options: Iterable<MenuItem>) {
        SbisMenu(
            items = options.toList(),
            selectionType = SbisMenuUtils.getMenuSelectionTypeByItemsSelectionState(options)
        ).apply {
            // The close listener ties release to the menu's closing rather than to the fragment
            // lifecycle alone.
            addCloseListener {
                release()
            }
        }.showMenuWithScreenAlignment(hostFragment.childFragmentManager, anchorView, HorizontalAlignment.RIGHT)
    }

    companion object {

        /**
         * Создать [KnowledgeBaseMenu] с готовыми вариантами действий и показать их.
         */
        fun show(model: KnowledgeBaseOptionsTransferModel, hostFragment: Fragment, anchorView: View) {
            // The constructor is private, so every menu is created and shown through this call.
            KnowledgeBaseMenu(hostFragment, anchorView).createMenu(model)
        }
    }
}
