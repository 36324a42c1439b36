/*
 * Shows linked documents as a top navigation bar above a list, whose view model is built from
 * LinkedDocItemMapper and LinkedDocsStubFactory. onCreateView builds both views in code and stores
 * them in lateinit fields. onViewCreated then sets up the bar, binds the list to the view model
 * and links the bar to the list's scrolling, so it depends on onCreateView having run first. Both
 * the mapper and the back button talk to LinkedDocsStore.
 */
package ru.gardetra.sbis.edo.linked_docs.screen_v2.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import java.util.HashMap

import kotlin.LazyThreadSafetyMode.NONE

import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.crud4.ItemWithSection
import ru.gardetra.sbis.crud4.ListComponentView
import ru.gardetra.sbis.crud4.ListComponentViewViewModel
import ru.gardetra.sbis.crud4.createListComponentViewViewModel
import ru.gardetra.sbis.crud4.hierarchy_storage.ListComponentFragment
import ru.gardetra.sbis.design.theme.global_variables.BackgroundColor
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationContent
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView
import ru.gardetra.sbis.edo.linked_docs.R
import ru.gardetra.sbis.edo.linked_docs.screen_v2.store.LinkedDocsStore
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.section.ForceBackgroundColor
import ru.gardetra.sbis.mobile.docflow.generated.HLinkedDocFilter
import ru.gardetra.sbis.mobile.docflow.generated.HLinkedDocKey
import ru.gardetra.sbis.mobile.docflow.generated.HLinkedDocViewModel
import ru.gardetra.sbis.mvi_extension.findStore
import ru.gardetra.sbis.service.generated.PathModel

internal class LinkedDocsListFragment : ListComponentFragment<HLinkedDocViewModel, HLinkedDocFilter, PathModel<ParcelableTuple1<HLinkedDocKey>, HashMap<String, String>>, ParcelableTuple1<HLinkedDocKey>>() {

    private val store: LinkedDocsStore by findStore<LinkedDocsStore>()

    /**
     * Built from the store on first read; NONE skips locking, so that first read must not race
     * across threads.
     */
    internal val mapper: LinkedDocItemMapper by lazy(NONE) {
        LinkedDocItemMapper(store)
    }

    /**
     * Created once, on first access, with the default synchronized lazy and the fixed key
     * "LinkedDocsList". The mapper and stub factory are passed as lazy values, so each is only
     * built when the view model first reads it.
     */
    private val listViewModel by lazy {
        createListComponentViewViewModel<ItemWithSection<Item<out Any, out RecyclerView.ViewHolder>>, HLinkedDocFilter, HLinkedDocViewModel, PathModel<ParcelableTuple1<HLinkedDocKey>, HashMap<String, String>>, ParcelableTuple1<HLinkedDocKey>>(
            owner = this,
            mapper = lazy { mapper },
            stubFactory = lazy { LinkedDocsStubFactory() },
            key = "LinkedDocsList"
        )
    }

    /**
     * The base class reads this property, and it returns the same instance as listViewModel, so
     * the binding in onViewCreated and the base class share one state.
     */
    override val viewModel: ListComponentViewViewModel<ItemWithSection<Item<out Any, out RecyclerView.ViewHolder>>, HLinkedDocFilter, HLinkedDocViewModel, PathModel<ParcelableTuple1<HLinkedDocKey>, HashMap<String, String>>, ParcelableTuple1<HLinkedDocKey>>
        get() = listViewModel

    /**
     * Assigned only in onCreateView; any read before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var topNavigationView: SbisTopNavigationView

    private lateinit var listView: ListComponentView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        topNavigationView = SbisTopNavigationView(context)
        listView = ListComponentView(context, forceBackgroundColor = ForceBackgroundColor.WHITE)
        val rootView = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(BackgroundColor.DEFAULT.getValue(context))
            layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT)
            addView(topNavigationView, LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT))
            // A height of 0 with weight 1 gives the list all the height left under the bar, which
            // keeps its own wrapped height.
            addView(listView, LinearLayout.LayoutParams(MATCH_PARENT, 0, 1.0f))
        }
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        configureTopNavigation()

        listView.bindViewModel(viewModel = listViewModel)
        // The bar tracks scrolling of the list's inner RecyclerView, which exists only after the
        // views are built.
        topNavigationView.attachScrollableView(listView.list)
    }

    private fun configureTopNavigation() {
        topNavigationView.content = SbisTopNavigationContent.SmallTitle(
            title = PlatformSbisString.Res(R.string.edolinkeddocs_screen_title)
        )
        topNavigationView.isEditingEnabled = false
        topNavigationView.showBackButton = true
        // The back tap is only sent to the store as the BackTapped intent; the fragment does not
        // leave the screen itself here.
        topNavigationView.setBackClickListener { store.accept(LinkedDocsStore.Intent.BackTapped) }
    }
}
