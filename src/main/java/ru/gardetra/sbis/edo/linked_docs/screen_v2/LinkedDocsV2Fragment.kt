/*
 * Hosts a linked-documents list screen. newInstance puts a parcelable config into the fragment
 * arguments, and the config is read lazily on first use. onCreate sets up the store, and
 * onCreateView builds a full-size container. onViewCreated adds a HierarchyListFragment built from
 * the config into that container, then starts collecting store labels. The store must be assigned
 * in onCreate before onViewCreated reads it.
 */
package ru.gardetra.sbis.edo.linked_docs.screen_v2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.gardetra.sbis.android_ext_decl.args.KeySpecImpl
import ru.gardetra.sbis.android_ext_decl.args.getKeySpec
import ru.gardetra.sbis.android_ext_decl.args.nonNull
import ru.gardetra.sbis.android_ext_decl.args.putKeySpec
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.crud4.hierarchy_storage.HierarchyListFragment
import ru.gardetra.sbis.edo.linked_docs.R
import ru.gardetra.sbis.edo.linked_docs.screen_v2.list.LinkedDocsListComponentProvider
import ru.gardetra.sbis.edo.linked_docs.screen_v2.store.LinkedDocsStore
import ru.gardetra.sbis.edo.linked_docs.screen_v2.store.LinkedDocsStoreFactory
import ru.gardetra.sbis.mvi_extension.provideStore

/**
 * Ключ для конфига [LinkedDocsV2Fragment].
 */
private val configKeySpec = KeySpecImpl<LinkedDocsScreenConfig?>(
    key = "linked_docs_v2_fragment_config",
    putter = { bundle, key, v -> bundle.putParcelable(key, v) },
    getter = { bundle, key ->
        bundle.getParcelableUniversally(key, LinkedDocsScreenConfig::class.java)
    },
    intentPutter = { intent, key, v -> intent.putExtra(key, v) },
    intentGetter = { intent, key ->
        intent.extras?.getParcelableUniversally(key, LinkedDocsScreenConfig::class.java)
    }
).nonNull()

/**
 * Lets onViewCreated find a list fragment that the child fragment manager has already restored.
 */
private const val TAG_LIST = "linked_docs_v2_list"

/**
 * Фрагмент реестра связанных документов.
 *
 * @see LinkedDocsStoreFactory
 */
class LinkedDocsV2Fragment : Fragment() {

    /** @SelfDocumented */
    companion object InstanceFactory {

        /** @SelfDocumented */
        fun newInstance(config: LinkedDocsScreenConfig): Fragment = LinkedDocsV2Fragment().apply {
            arguments = Bundle().apply {
                // The same configKeySpec is used to read the value back, so the key and the parcel
                // type stay matched.
                putKeySpec(configKeySpec, config)
            }
        }
    }

    /** Конфигурация. */
    private val config: LinkedDocsScreenConfig by lazy(LazyThreadSafetyMode.NONE) {
        // requireArguments throws if the fragment was built without newInstance, and the nonNull
        // key spec is what makes the result non-nullable.
        requireArguments().getKeySpec(configKeySpec)
    }

    /** Приватный store. */
    private lateinit var store: LinkedDocsStore

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run here because observeStoreLabels reads this lateinit field from onViewCreated.
        store = provideStore { LinkedDocsStoreFactory().create() }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(requireContext()).apply {
            // The view is built in code, and this id is the target of the add transaction in
            // onViewCreated.
            id = R.id.edolinkeddocs_v2_list_container
            layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT)
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // After recreation the restored child list already sits in the container, so adding it
        // again would stack a duplicate.
        if (childFragmentManager.findFragmentByTag(TAG_LIST) == null)
            childFragmentManager.beginTransaction()
                .add(
                    R.id.edolinkeddocs_v2_list_container,
                    HierarchyListFragment.newInstance(
                        LinkedDocsListComponentProvider(config),
                        null
                    ),
                    TAG_LIST
                ).commit()
        observeStoreLabels()
    }

    private fun observeStoreLabels() {
        // Collects only while the view is at least STARTED, in the view's scope, so each new view
        // starts a fresh collection.
        store.labels.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach { label ->
                when (label) {
                    // Close finishes the whole host activity, not only this fragment.
                    LinkedDocsStore.Label.Close -> requireActivity().finish()
                }
            }.launchIn(viewLifecycleOwner.lifecycleScope)
    }
}
