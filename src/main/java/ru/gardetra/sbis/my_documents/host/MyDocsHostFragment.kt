/*
 * Hosts the document registry as a master-detail screen, with MyDocsMasterContainerFragment as the
 * master pane. The router is fetched lazily from MyDocsHostComponentHolder, which keeps one
 * component per fragment instance. Back presses are decided by that router. Keyboard measurements
 * and active-tab clicks are passed to every child fragment that implements the matching interface.
 * The companion object lets other modules create this host through MyDocsHostFragmentsProvider.
 */
package ru.gardetra.sbis.my_documents.host

import android.os.Bundle

import androidx.fragment.app.Fragment

import ru.gardetra.sbis.base_components.fragment.FragmentBackPress
import ru.gardetra.sbis.common.util.AdjustResizeHelper
import ru.gardetra.sbis.design.navigation.util.ActiveTabOnClickListener
import ru.gardetra.sbis.design.navigation.view.model.NavigationItem
import ru.gardetra.sbis.master_detail.MasterDetailFragment
import ru.gardetra.sbis.my_documents.host.di.MyDocsHostComponentHolder
import ru.gardetra.sbis.my_documents.host.routers.MyDocsRouter
import ru.gardetra.sbis.personal_documents_common.MyDocsHostFragmentsProvider

/**
 * Фрагмент для экрана 'Реестр документов' с мастер-детейлом.
 */
class MyDocsHostFragment : MasterDetailFragment(),
    MyDocsRouter.HasMyDocsRouter,
    FragmentBackPress,
    AdjustResizeHelper.KeyboardEventListener,
    ActiveTabOnClickListener {
    /**
     * Роутер для экрана мобильных документов.
     */
    override val myDocsRouter by lazy { MyDocsHostComponentHolder.getComponent(this).router }

    override fun createMasterFragment(): MyDocsMasterContainerFragment {
        return MyDocsMasterContainerFragment()
    }

    override fun onBackPressed(): Boolean {
        return myDocsRouter.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reading the lazy property builds the component and router during creation, rather than
        // on the first back press.
        myDocsRouter
    }

    override fun onKeyboardCloseMeasure(keyboardHeight: Int): Boolean {
        // Пробросить колбэки клавиатуры на дочерние фрагменты.
        childFragmentManager.fragments.forEach { fragment -> (fragment as? AdjustResizeHelper.KeyboardEventListener)?.onKeyboardCloseMeasure(keyboardHeight) }
        // The event is reported as handled whatever the children return.
        return true
    }

    override fun onKeyboardOpenMeasure(keyboardHeight: Int): Boolean {
        // Пробросить колбэки клавиатуры на дочерние фрагменты.
        childFragmentManager.fragments.forEach { fragment -> (fragment as? AdjustResizeHelper.KeyboardEventListener)?.onKeyboardOpenMeasure(keyboardHeight) }
        return true
    }

    /**
     * The navigation item is not used, and children receive the call without it.
     */
    override fun onActiveTabClicked(item: NavigationItem) {
        // Пробросить нажатие на активный таб на дочерние фрагменты.
        childFragmentManager.fragments.forEach { fragment -> if (fragment is OnNavigationTabClickHandler) fragment.onActiveTabClicked() }
    }

    /**
     * Each call creates a new host fragment with nothing passed in.
     */
    companion object : MyDocsHostFragmentsProvider {
        override fun createMyDocumentsRegistryHostFragment(): Fragment {
            return MyDocsHostFragment()
        }
    }
}
