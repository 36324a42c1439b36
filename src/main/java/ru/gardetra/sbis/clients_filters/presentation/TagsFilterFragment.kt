/*
 * Shows the shared filter model's tags as a wrapping grid of chips and narrows them to those whose
 * names contain the search panel text. onCreateView inflates the layout and finds the list, which
 * onViewCreated needs for its layout manager, dividers, padding and adapter. That adapter is built
 * from the tags and search text current at that moment. onResume subscribes to search text changes
 * and rebuilds the adapter's list on each one, and it turns searchPanelTextShow on. onPause turns
 * searchPanelTextShow off again.
 */
package ru.gardetra.sbis.clients_filters.presentation

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayoutManager
import ru.gardetra.sbis.clients_filters.R
import ru.gardetra.sbis.clients_filters.presentation.adapter.TagsAdapter
import ru.gardetra.sbis.clients_filters.view_model.FiltersViewModel
import ru.gardetra.sbis.design.utils.ThemeUtil

class TagsFilterFragment : Fragment() {

    private var adapter: TagsAdapter? = null
    private lateinit var list: RecyclerView
    /**
     * Resolved lazily on first access, from the store returned by clientsFiltersViewModelStore()
     * rather than from this fragment.
     */
    private val viewModel by lazy {
        ViewModelProvider(clientsFiltersViewModelStore()).get(FiltersViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.clients_filters_list_fragment, container, false)
        // The non-null assertion throws at once if the inflated layout lacks this id.
        list = view.findViewById<RecyclerView>(R.id.clients_filters_list)!!
        return view
    }

    override fun onPause() {
        super.onPause()
        viewModel.searchPanelTextShow.value = false
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onResume() {
        super.onResume()
        // Removing earlier observers first means each resume leaves exactly one observer, so a tag
        // list is not filtered several times per text change.
        viewModel.searchPanelTextChanged.removeObservers(viewLifecycleOwner)
        viewModel.searchPanelTextChanged.observe(
            viewLifecycleOwner
        ) {
            // Filtering is a case-insensitive substring match, so typing "vip" keeps a tag named
            // "VIP client". A null tag list gives an empty adapter.
            adapter?.tags = (viewModel.tags.value
                ?.filter { tag ->
                    tag.name.contains(
                        it,
                        ignoreCase = true
                    )
                }
                ?: listOf())
            adapter?.notifyDataSetChanged()
        }
        // Set here and cleared in onPause, so the search panel text is shown only while this
        // screen is resumed.
        viewModel.searchPanelTextShow.value = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null search text falls back to an empty query, which contains() finds in every name,
        // so all tags are listed.
        val searchPanelText = viewModel.searchPanelTextChanged.value ?: ""
        val tags =
            viewModel.tags.value?.filter { it.name.contains(searchPanelText, ignoreCase = true) }
                ?: listOf()

        // Flexbox places the chips in rows and wraps them onto new lines when a row fills.
        list.layoutManager = FlexboxLayoutManager(context)
        val dividerRes = ResourcesCompat.getDrawable(
            requireContext().resources,
            R.drawable.clients_tags_divider,
            requireContext().theme
        )
        // The same divider drawable spaces chips in both directions; if it fails to load, each
        // decoration keeps its default divider.
        list.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL).apply {
            dividerRes?.let {
                setDrawable(it)
            }
        })
        list.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.HORIZONTAL).apply {
            dividerRes?.let {
                setDrawable(it)
            }
        })
        val dimen =
            ThemeUtil.getDimenPx(requireContext(), ru.gardetra.sbis.design.R.attr.offset_xs)
        // Padding is on the top and sides only, with none at the bottom.
        list.setPadding(dimen, dimen, dimen, 0)
        // The selected tag's id marks the chosen chip, and a tap writes the whole tag back to the
        // view model.
        adapter = TagsAdapter(tags, viewModel.selectedTag.value?.id) { tag ->
            viewModel.selectedTag.value = tag
        }
        list.adapter = adapter
    }
}
