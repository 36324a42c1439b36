package ru.gardetra.sbis.edo.doc.card.view.toolbar

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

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
import ru.gardetra.sbis.edo.doc.card.contentStateOrNull
import ru.gardetra.sbis.edo.doc.card.databinding.EdodoccardMenuContainerBinding
import ru.gardetra.sbis.edo.doc.card.extension.menu.DocCardMenuHost
import ru.gardetra.sbis.edo.doc.card.extension.menu.DocCardMenuItem
import ru.gardetra.sbis.edo.doc.card.extension.menu.DocCardMenuSubFragmentFactory

/**
 * Фрагмент-шторка с меню для карточки документа.
 */
internal class DocCardMenuFragment : Fragment(), DocCardMenuHost {

    /**
     * Set only between onCreateView and onDestroyView. It stays null when there were no menu
     * items.
     */
    private var sbisMenuView: View? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = EdodoccardMenuContainerBinding.inflate(inflater, container, false)
        val docCardComponent = findDocCardComponent()
        // Reads the current value once. Later emissions do not rebuild an already created menu.
        val menuItems = docCardComponent?.contentStateOrNull?.menuItemsFlow?.value
        // Child fragments are restored after recreation, so a restored sub-menu keeps the main
        // menu hidden.
        val isSubMenuVisible = !childFragmentManager.fragments.isEmpty()

        updateMenuContainerPadding(binding.root, isSubMenuVisible)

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
        // No items means an empty sheet, so the container is closed instead of being shown.
        if (sbisMenuView == null) {
            // Меню не создано — закрываем контейнер.
            closeContainer()
        }
    }

    override fun showSubMenuFragment(
        fragmentTag: String,
        fragmentFactory: DocCardMenuSubFragmentFactory,
        runOnCommit: (Fragment, Int?) -> Unit
    ) {
        // A commit after state is saved throws, so requests outside RESUMED are dropped.
        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) return
        // Repeated taps before the first transaction commits must not add a second sub-fragment.
        if (childFragmentManager.hasFragmentOrPendingTransaction(fragmentTag)) return

        val createdFragment = fragmentFactory.createFragment(
            onClose = { closeContainer() },
            onBack = { findAndRemoveSubFragment(fragmentTag) }
        )

        childFragmentManager.beginTransaction()
            .replace(
                R.id.edodoccard_link_share_sub_fragment_container,
                createdFragment,
                fragmentTag
            )
            .runOnCommit {
                // Passes the menu width so the sub-fragment can size itself to it. The width is
                // null when there is no menu view.
                runOnCommit.invoke(createdFragment, sbisMenuView?.width)
                setSubMenuVisible(true)
            }
            .commit()
    }

    /**
     * Ищет [DocCardComponentImpl] сначала у родительских фрагментов, затем у активности, не создавая новый.
     */
    private fun findDocCardComponent(): DocCardComponentImpl? {
        // This factory always throws, so the lookup only finds an existing component and never
        // creates one. The exception is caught below.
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
            // The nearest ancestor that holds the component wins. The activity is only checked
            // after all parent fragments.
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
        updateSubMenuContainerSizeAfterNextLayout(menuView, subMenuContainer)
        return menuView
    }

    private fun createMenuItem(docCardMenuItem: DocCardMenuItem) = SbisMenuItem(
        title = docCardMenuItem.title.getString(requireContext()),
        icon = docCardMenuItem.icon,
        settings = MenuItemSettings(iconColor = docCardMenuItem.iconColor, titleColor = docCardMenuItem.titleColor),
        onItemClick = {
            docCardMenuItem.click.invoke(this@DocCardMenuFragment)
            if (docCardMenuItem.closeMenuOnClick) closeContainer()
        }
    )

    private fun findAndRemoveSubFragment(fragmentTag: String) {
        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) return

        val fragmentToRemove = childFragmentManager.findFragmentByTag(fragmentTag)
        // The fragment is already gone, so only the padding and the menu visibility are restored.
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
        view?.apply { updateMenuContainerPadding(this, isSubMenuVisible) }
        sbisMenuView?.apply { visibility = if (isSubMenuVisible) View.GONE else View.VISIBLE }
    }

    /**
     * Does nothing when the parent is not an SbisContainer or has no view model.
     */
    private fun closeContainer() = (parentFragment as? SbisContainer)?.viewModel?.closeContainer()

}
