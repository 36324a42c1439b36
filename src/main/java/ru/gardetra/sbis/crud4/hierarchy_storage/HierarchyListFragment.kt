/*
 * Hosts one child list fragment made by a provider taken from the arguments, and connects that
 * fragment's view model to a collection storage. A lifecycle callback catches the child's view
 * creation. It then gives the child's model a root collection if it has none, a new storage
 * collection on each non-null filter change, and saves each path into the storage's saved state.
 * That saved path is what the root collection opens from after recreation. Back press and
 * swipe-back are delegated to the current child list.
 */
package ru.gardetra.sbis.crud4.hierarchy_storage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import java.util.HashMap
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.crud4.R
import ru.gardetra.sbis.service.IdentifierProtocol
import ru.gardetra.sbis.service.generated.HierarchyCollection
import ru.gardetra.sbis.service.generated.PathModel

/**
 * Хост списка иерархической коллекции: создаёт хранилище по [ListComponentProvider], показывает фрагмент
 * списка, который создаёт провайдер, и даёт его модели коллекцию хранилища. Смена фильтра в модели
 * даёт ей новую коллекцию хранилища, открытая папка сохраняется в состоянии хранилища и
 * восстанавливается при пересоздании.
 *
 * @param SOURCE_ITEM тип данных в коллекции
 * @param ID тип идентификатора элемента
 * @param FILTER тип фильтра
 * @param PATH_MODEL тип мета данных для path
 * @param ANCHOR тип якоря пагинации
 */
class HierarchyListFragment<SOURCE_ITEM : IdentifierProtocol<ID>, ID : Any, FILTER : Any, PATH_MODEL, ANCHOR : Any> :
    BaseFragment() {

    /**
     * Read lazily from the arguments, so it is available only after newInstance has set them.
     */
    @Suppress("UNCHECKED_CAST")
    private val componentProvider: ListComponentProvider<SOURCE_ITEM, ID, FILTER, PATH_MODEL, ANCHOR> by lazy {
        requireArguments().getParcelableUniversally(ARG_PROVIDER, ListComponentProvider::class.java)
            as ListComponentProvider<SOURCE_ITEM, ID, FILTER, PATH_MODEL, ANCHOR>
    }

    private val storage: StatefulCollectionStorage<SOURCE_ITEM, ID, FILTER> by lazy {
        // The storage key includes the provider's state key, so storages of different providers
        // get different keys.
        HierarchyStorageViewModelProvider<SOURCE_ITEM, ID, FILTER, ANCHOR>(
            this,
            "HierarchyListFragment_${componentProvider.createStorageStateKey()}"
        ).provide(componentProvider)
    }

    private val pathStateHolder by lazy {
        // Path state lives in the storage's savedStateHandle, which createRootCollection reads
        // back.
        HierarchyPathStateHolder<ID, PathModel<ID, HashMap<String, String>>>(storage.savedStateHandle)
    }

    private val childCallbacks = object : FragmentManager.FragmentLifecycleCallbacks() {
        override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: Bundle?) {
            // Only direct children of this fragment that are list fragments are attached; the
            // registration is non-recursive as well.
            if (f.parentFragment === this@HierarchyListFragment && f is ListComponentFragment<*, *, *, *>) {
                @Suppress("UNCHECKED_CAST")
                attach(f as ListComponentFragment<SOURCE_ITEM, FILTER, PATH_MODEL, ID>)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered before any child is added in onViewCreated, so the first child's view
        // creation is not missed.
        childFragmentManager.registerFragmentLifecycleCallbacks(childCallbacks, false)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context).apply {
            id = R.id.crud4_hierarchy_list_first_container_id
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // After recreation the fragment manager restores the child itself, so a new one is added
        // only when the container is empty.
        if (childFragmentManager.findFragmentById(R.id.crud4_hierarchy_list_first_container_id) == null) {
            // commitNow adds the child synchronously, before onViewCreated returns.
            childFragmentManager.beginTransaction()
                .add(R.id.crud4_hierarchy_list_first_container_id, componentProvider.create(requireArguments().getBundle(ARG_ARGS)))
                .commitNow()
        }
    }

    override fun onBackPressed(): Boolean =
        currentList()?.onBackPressed() ?: false

    override fun swipeBackEnabled(): Boolean =
        (currentList() as? BaseFragment)?.swipeBackEnabled() ?: super.swipeBackEnabled()

    private fun currentList(): ListComponentFragment<*, *, *, *>? =
        childFragmentManager.findFragmentById(R.id.crud4_hierarchy_list_first_container_id) as? ListComponentFragment<*, *, *, *>

    private fun attach(list: ListComponentFragment<SOURCE_ITEM, FILTER, PATH_MODEL, ID>) {
        val viewModel = list.viewModel
        // A model that already has a collection keeps it, so a retained model is not reset when
        // its view is recreated.
        if (!viewModel.isInit) viewModel.setCollection(createRootCollection())
        // Observed with the child's view lifecycle, so observation stops when that view is
        // destroyed; a null filter is ignored.
        viewModel.onChangeFilter.observe(list.viewLifecycleOwner) { filter ->
            if (filter != null) viewModel.setCollection(storage.changeFilter(filter))
        }
        // Each path change is stored so that createRootCollection can reopen that folder later.
        viewModel.onPath.observe(list.viewLifecycleOwner) { pathStateHolder.save(it) }
        list.setPriority(true)
    }

    /** Корневая коллекция: в сохранённой папке, если она есть, иначе по настройкам провайдера. */
    private fun createRootCollection(): HierarchyCollection<SOURCE_ITEM, ID> {
        // The path comes from the onPath observer set up in attach.
        val savedPath = pathStateHolder.restore()
        if (savedPath != null) return storage.move(savedPath)
        val settings = componentProvider.createSettings()
        return if (settings != null) storage.getWithSettings(settings) else storage.get()
    }

    companion object {
        private const val ARG_PROVIDER = "HierarchyListFragment.PROVIDER"
        private const val ARG_ARGS = "HierarchyListFragment.ARGS"

        /**
         * Создать хост списка коллекции, которую описывает [componentProvider]; [args] передаются провайдеру
         * при создании фрагмента списка.
         */
        fun <SOURCE_ITEM : IdentifierProtocol<ID>, ID : Any, FILTER : Any, PATH_MODEL, ANCHOR : Any> newInstance(
            componentProvider: ListComponentProvider<SOURCE_ITEM, ID, FILTER, PATH_MODEL, ANCHOR>,
            args: Bundle?
        ): HierarchyListFragment<SOURCE_ITEM, ID, FILTER, PATH_MODEL, ANCHOR> =
            HierarchyListFragment<SOURCE_ITEM, ID, FILTER, PATH_MODEL, ANCHOR>().apply {
                // The provider travels in the arguments and is read back by
                // getParcelableUniversally; a null args bundle reaches the provider as null.
                arguments = bundleOf(ARG_PROVIDER to componentProvider, ARG_ARGS to args)
            }
    }
}
