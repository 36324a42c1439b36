/*
 * Shows a document card's menu inside an SbisContainer and can swap it for a child sub-menu
 * fragment. When the view is created, the fragment looks up an existing DocCardComponentImpl view
 * model held by an ancestor fragment or the activity, reads its current menu items and builds an
 * SbisMenu view. If no menu view was built, onResume closes the container. Sub-menus are added by
 * tag through childFragmentManager, and while one is shown the menu is hidden and the vertical
 * padding is dropped.
 */
package ru.gardetra.sbis.edo.doc.card.view.toolbar

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import ru.gardetra.sbis.design.theme.global_variables.Offset

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import ru.gardetra.sbis.common.util.hasFragmentOrPendingTransaction
import ru.gardetra.sbis.design.container.SbisContainer
import ru.gardetra.sbis.design.design_menu.SbisMenu
import ru.gardetra.sbis.design.design_menu.SbisMenuItem
import ru.gardetra.sbis.design.design_menu.model.MenuItemSettings
import ru.gardetra.sbis.edo.doc.card.DocCardComponentImpl
import ru.gardetra.sbis.edo.doc.card.R
import ru.gardetra.sbis.edo.doc.card.getContentStateOrNull
import ru.gardetra.sbis.edo.doc.card.databinding.EdodoccardMenuContainerBinding
import ru.gardetra.sbis.edo.doc.card.extension.menu.DocCardMenuHost
import ru.gardetra.sbis.edo.doc.card.extension.menu.DocCardMenuItem
import ru.gardetra.sbis.edo.doc.card.extension.menu.DocCardMenuSubFragmentFactory

/**
 * Фрагмент-шторка с меню для карточки документа.
 */
internal class DocCardMenuFragment : Fragment(), DocCardMenuHost {

    /**
     * Held only between onCreateView and onDestroyView; null also means no menu was built.
     */
    private var sbisMenuView: View? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = EdodoccardMenuContainerBinding.inflate(inflater, container, false)
        val docCardComponent = findDocCardComponent()
        val menuItems = docCardComponent?.getContentStateOrNull()?.menuItemsFlow?.value
        // The child fragment manager may already hold a sub-menu fragment restored from saved
        // state, so in that case the menu starts hidden.
        val isSubMenuVisible = !childFragmentManager.fragments.isEmpty()

        binding.root.updateMenuContainerPadding(isSubMenuVisible)

        // A missing or empty item list leaves sbisMenuView null, which onResume then treats as a
        // reason to close the container.
        if (!menuItems.isNullOrEmpty()) {
            sbisMenuView = createMenuView(menuItems, binding.edodoccardLinkShareSubFragmentContainer).also { menuView ->
                menuView.visibility = if (isSubMenuVisible) View.GONE else View.VISIBLE
                binding.root.addView(menuView)
            }
        }

        return binding.root
    }

    override fun onDestroyView() {
        sbisMenuView = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        if (sbisMenuView == null) {
            // Меню не создано — закрываем контейнер.
            closeContainer()
        }
    }

    override fun showSubMenuFragment(
        fragmentTag: String,
        fragmentFactory: DocCardMenuSubFragmentFactory,
        runOnCommit: (Fragment, Int) -> Unit
    ) {
        // Transactions are started only while the fragment is resumed, so commit never runs after
        // the state has been saved.
        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) return
        // A second request with the same tag is ignored while the first fragment is present or its
        // transaction is still pending.
        if (childFragmentManager.hasFragmentOrPendingTransaction(fragmentTag)) return

        val createdFragment = fragmentFactory.createFragment(
            closeMenu = { closeContainer() },
            hideSubMenuFragment = { findAndRemoveSubFragment(fragmentTag) }
        )

        childFragmentManager.beginTransaction()
            .replace(
                R.id.edodoccard_link_share_sub_fragment_container,
                createdFragment,
                fragmentTag
            )
            .runOnCommit {
                // The callback gets the menu's current width, or 0 if there is no menu view, and
                // the menu is hidden only after the sub-fragment is committed.
                runOnCommit.invoke(createdFragment, sbisMenuView?.width ?: 0)
                setSubMenuVisible(true)
            }
            .commit()
    }

    /**
     * Ищет [DocCardComponentImpl] сначала у родительских фрагментов, затем у активности, не создавая новый.
     */
    private fun findDocCardComponent(): DocCardComponentImpl<*>? {
        // The factory throws on creation, so the lookup can only return a view model that already
        // exists; the exception is caught and the search moves up one level.
        val viewModelFactory = object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                throw IllegalArgumentException("Unexpected view model creation")
        }
        var hostFragment = parentFragment
        while (hostFragment != null) {
            val viewModel = try {
                ViewModelProvider(hostFragment, viewModelFactory)[DocCardComponentImpl::class]
            } catch (e: Throwable) {
                null
            }
            if (viewModel != null) return viewModel
            hostFragment = hostFragment.parentFragment
        }
        return activity?.let { hostActivity ->
            try {
                ViewModelProvider(hostActivity, viewModelFactory)[DocCardComponentImpl::class]
            } catch (e: Throwable) {
                null
            }
        }
    }

    private fun createMenuView(menuItems: List<DocCardMenuItem>, subMenuContainer: View): View {
        val sbisMenu = SbisMenu(menuItems.map { docCardMenuItem -> createMenuItem(docCardMenuItem) })
        val menuView = sbisMenu.createView(requireContext())
        // The sub-menu container is later made at least as wide as the menu; for example, a 320 px
        // menu gives a sub-menu at least 320 px wide.
        menuView.updateSubMenuContainerSizeAfterNextLayout(subMenuContainer)
        return menuView
    }

    /**
     * Each click runs the item's action with this fragment as the menu host, then closes the
     * container if the item asks for that.
     */
    private fun createMenuItem(docCardMenuItem: DocCardMenuItem) = SbisMenuItem(
        title = docCardMenuItem.title.getString(requireContext()),
        icon = docCardMenuItem.icon,
        settings = MenuItemSettings(iconColor = docCardMenuItem.iconColor, titleColor = docCardMenuItem.titleColor),
        handler = {
            docCardMenuItem.click.invoke(this@DocCardMenuFragment)
            if (docCardMenuItem.closeMenuOnClick) closeContainer()
        }
    )

    private fun findAndRemoveSubFragment(fragmentTag: String) {
        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) return

        val fragmentToRemove = childFragmentManager.findFragmentByTag(fragmentTag)
        // With nothing to remove, the menu is restored at once instead of after a commit.
        if (fragmentToRemove == null) {
            setSubMenuVisible(false)
            return
        }

        childFragmentManager.beginTransaction()
            .remove(fragmentToRemove)
            .runOnCommit { setSubMenuVisible(false) }
            .commit()
    }

    private fun setSubMenuVisible(isSubMenuVisible: Boolean) {
        view?.apply { updateMenuContainerPadding(isSubMenuVisible) }
        sbisMenuView?.apply { visibility = if (isSubMenuVisible) View.GONE else View.VISIBLE }
    }

    private fun closeContainer() = (parentFragment as? SbisContainer)?.viewModel?.closeContainer()

}

/**
 * Обновляет вертикальные отступы контейнера меню в зависимости от видимости суб-меню.
 */
internal fun View.updateMenuContainerPadding(isSubMenuVisible: Boolean) {
    // Padding is zero above and below while a sub-menu is shown and the M offset otherwise;
    // horizontal padding is kept.
    val offset = if (isSubMenuVisible) 0 else Offset.M.getDimenPx(context)
    setPadding(paddingLeft, offset, paddingRight, offset)
}

/**
 * Обновляет размеры контейнера с суб-меню после следующего layout этого view,
 * когда станет известна его ширина.
 */
internal fun View.updateSubMenuContainerSizeAfterNextLayout(subMenuContainer: View) {
    val listener = object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            // Removed on the first call, so the container is sized only once, after the layout
            // that gives this view its width.
            viewTreeObserver.removeOnGlobalLayoutListener(this)
            subMenuContainer.layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            )
            subMenuContainer.minimumWidth = width
        }
    }
    viewTreeObserver.addOnGlobalLayoutListener(listener)
    // If the view leaves the window before any layout, the pending layout listener is dropped
    // together with this one.
    addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {
            // No-op
        }

        override fun onViewDetachedFromWindow(v: View) {
            removeOnAttachStateChangeListener(this)
            viewTreeObserver.removeOnGlobalLayoutListener(listener)
        }
    })
}
