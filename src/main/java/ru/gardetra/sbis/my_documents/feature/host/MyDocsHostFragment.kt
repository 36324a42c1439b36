/*
 * Hosts the "My documents" master-detail screen, with MyDocsMasterContainerFragment as the master
 * and back presses passed to the router from the DI component. The component comes from
 * MyDocsHostComponentHolder in onCreate and is cleared in onDestroy, so router lookups depend on
 * that window. Clicks on the active tab are sent on to child fragments. The companion acts as the
 * provider that builds the host together with its arguments.
 */
package ru.gardetra.sbis.my_documents.feature.host

import android.os.Bundle

import androidx.fragment.app.Fragment

import ru.gardetra.sbis.base_components.fragment.FragmentBackPress
import ru.gardetra.sbis.design.navigation.util.ActiveTabOnClickListener
import ru.gardetra.sbis.design.navigation.view.model.NavigationItem
import ru.gardetra.sbis.master_detail.MasterDetailFragment
import ru.gardetra.sbis.my_documents.feature.docs_list.MyDocsMasterContainerFragment
import ru.gardetra.sbis.my_documents.feature.host.di.MyDocsHostComponentHolder
import ru.gardetra.sbis.my_documents_decl.my_documents.MyDocsRouter
import ru.gardetra.sbis.my_documents_decl.my_documents.ui.MyDocsHostFragmentsProvider

/**
 * Хост для фрагментов "Мои документы".
 */
class MyDocsHostFragment : MasterDetailFragment(), MyDocsRouter.HasMyDocsRouter, FragmentBackPress,
    ActiveTabOnClickListener {

    /**
     * The router is read from the holder's component on first access; later reads reuse the cached
     * router.
     */
    override val myDocsRouter: MyDocsRouter by lazy {
        MyDocsHostComponentHolder.getComponent(this).router
    }

    /**
     * Only children that implement OnNavigationTabClickHandler react; the safe cast skips all
     * others.
     */
    override fun onActiveTabClicked(item: NavigationItem) {
        // Пробрасываем событие по нажатию на активный таб дальше (целевому фрагменту)
        childFragmentManager.fragments
            .forEach {
                (it as? OnNavigationTabClickHandler)?.onActiveTabClicked()
            }
    }

    override fun onBackPressed(): Boolean {
        return myDocsRouter.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The result is not used; the call only makes sure the holder's component exists for this
        // fragment from creation on.
        MyDocsHostComponentHolder.getComponent(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing after super.onDestroy drops the held component together with this host; a new
        // host asks for its own in onCreate.
        MyDocsHostComponentHolder.clear()
    }

    override fun createMasterFragment(): MyDocsMasterContainerFragment = MyDocsMasterContainerFragment()

    companion object : MyDocsHostFragmentsProvider {

        private const val SHOW_TABBAR_BACK_ARROW = "show_tabbar_back_arrow"

        /**
         * Создание фрагмента для показа главного хоста компонента [Мои документы].
         *
         * @param showBackArrow - true, что бы показать стрелку на табе для возврата назад.
         */
        override fun createMyDocsHostFragment(showBackArrow: Boolean): Fragment {
            // The flag goes into the arguments so that it survives fragment recreation.
            return MyDocsHostFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(SHOW_TABBAR_BACK_ARROW, showBackArrow)
                }
            }
        }
    }
}
