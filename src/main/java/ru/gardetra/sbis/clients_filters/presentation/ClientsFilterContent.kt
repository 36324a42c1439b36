/*
 * Provides the content of the clients filter selection window. It builds a Dagger component from
 * the fragment arguments, injects FiltersViewModel and hosts child list fragments in
 * R.id.clients_filters_fragment. LiveData events from the view model drive the work here: they
 * swap child fragments, launch the region and employee pickers and refresh the header. The
 * header's back and clean buttons depend on the child back-stack depth, so they are recomputed on
 * every back-stack change and every selection change. On apply, the selected items and readable
 * labels are packed into a Bundle and passed to the nearest ContentActionHandler ancestor.
 */
package ru.gardetra.sbis.clients_filters.presentation

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.ParcelUuid
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar

import androidx.fragment.app.Fragment

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import ru.gardetra.sbis.base_components.fragment.selection.SelectionWindowContent
import ru.gardetra.sbis.base_components.fragment.selection.shadow.RecyclerViewVisibilityDispatcher
import ru.gardetra.sbis.base_components.fragment.selection.shadow.ShadowVisibilityDispatcher
import ru.gardetra.sbis.clients_feature.data.ClientType
import ru.gardetra.sbis.clients_filters.R
import ru.gardetra.sbis.clients_filters.di.ClientSelectionFilterComponent
import ru.gardetra.sbis.clients_filters.di.ClientsFiltersPlugin
import ru.gardetra.sbis.clients_filters.di.DaggerClientSelectionFilterComponent
import ru.gardetra.sbis.clients_filters.region_selector.presentation.RegionSelectorActivity
import ru.gardetra.sbis.clients_filters.view_model.FiltersViewModel
import ru.gardetra.sbis.clients_filters_feature.FilterSelectedItems
import ru.gardetra.sbis.clients_filters_feature.MyFilter
import ru.gardetra.sbis.clients_filters_feature.Region
import ru.gardetra.sbis.communication_decl.selection.recipient.RecipientSelectionConfig
import ru.gardetra.sbis.communication_decl.selection.recipient.RecipientSelectionUseCase
import ru.gardetra.sbis.design.view.input.searchinput.SearchInput
import ru.gardetra.sbis.design_dialogs.dialogs.container.ContentActionHandler

/**
 * Контент окна выбора фильтров в просмотре клиентов
 */
@ClientsFilterViewModelStoreOwner
internal class ClientsFilterContent : SelectionWindowContent() {

	/**
	 * Set by component.inject in onCreate, so it must not be read before onCreate runs.
	 */
	@Inject
	lateinit var viewModel: FiltersViewModel

	private var searchInput: SearchInput? = null
	/**
	 * Holds the search input subscriptions. It is cleared rather than disposed in onDestroyView,
	 * so the same container can accept new subscriptions when the search view is inflated again.
	 */
	private var searchQueryChangedDisposable: CompositeDisposable = CompositeDisposable()

	/**
	 * Lazy, so the arguments are read on first access in onCreate. A missing SELECTED_ITEMS falls
	 * back to FilterSelectedItems.EMPTY, and the user id and department may be passed as null.
	 */
	private val component: ClientSelectionFilterComponent by lazy {
		DaggerClientSelectionFilterComponent.factory().create(
			this,
			arguments?.getParcelable<FilterSelectedItems>("SELECTED_ITEMS") ?: FilterSelectedItems.EMPTY,
			arguments?.getParcelable<ParcelUuid>(USER_ID)?.uuid,
			arguments?.getParcelable<ParcelUuid>(USER_DEPARTMENT)?.uuid,

			)
	}

	/**
	 * Adds one label per filter category that is set, in a fixed order. For example, MY plus
	 * COMPANY plus two tags gives three labels: my, organisations, labels. With nothing set, the
	 * list is empty. A selected employee is shown with the clients_filters_other string.
	 */
	private fun description(items: FilterSelectedItems): ArrayList<String> {
		val d = arrayListOf<String>()
		if (items.myResponsibleType == MyFilter.MY) d.add(resources.getString(R.string.clients_filters_my))
		if (items.myResponsibleType == MyFilter.MY_DEPARTMENT) d.add(resources.getString(R.string.clients_filters_my_department))
		if (items.clientType == ClientType.PERSON) d.add(resources.getString(R.string.clients_filters_client_type_individual))
		if (items.clientType == ClientType.COMPANY) d.add(resources.getString(R.string.clients_filters_client_type_organisations))
		if (items.selectedRegion != null) d.add(resources.getString(R.string.clients_filters_region))
		if (items.tags.isNotEmpty()) d.add(resources.getString(R.string.clients_filters_labels))
		if (items.selectedEmployee != null) d.add(resources.getString(R.string.clients_filters_other))
		return d
	}

	/**
	 * Checks this fragment first, then walks up parentFragment. It returns the first fragment that
	 * implements ContentActionHandler, or null at the top of the chain.
	 */
	private tailrec fun getActionHandler(fragment: Fragment?): ContentActionHandler? {
		return when (fragment) {
			null -> null
			is ContentActionHandler -> fragment
			else -> getActionHandler(fragment.parentFragment)
		}
	}

	/**
	 * If no ancestor handles actions, the selection is silently dropped.
	 */
	private fun onSelected(items: FilterSelectedItems) {
		getActionHandler(this)?.let { actionHandler ->
			val options = Bundle()
			options.putParcelable("SELECTED_ITEMS", items)
			options.putStringArrayList("SELECTED_ITEMS_DESCRIPTION", description(items))
			actionHandler.onContentAction("ON_SELECTED", options)
		}
	}

	private fun openRegionSelectorActivity() {
		val intent = RegionSelectorActivity.createRegionSelectorIntent(requireContext())
		// The result comes back to onActivityResult under the same request code.
		startActivityForResult(intent, REGION_SELECTOR_REQUEST_CODE)
	}

	private fun openTagsFilterFragment() {
		// The transaction is added to the back stack, so back navigation returns to the previous
		// child and the header shows its back button.
		childFragmentManager
			.beginTransaction()
			.replace(
				R.id.clients_filters_fragment,
				TagsFilterFragment()
			)
			.addToBackStack(CLIENT_TAGS_FRAGMENT_TAG)
			.commit()
	}

	/**
	 * Показать окно выбора сотрудников
	 */
	private fun selectEmployees() {
		// If the plugin provider or the intent is null, nothing happens. The activity is started
		// without a request code, so its result does not reach onActivityResult here.
		ClientsFiltersPlugin.recipientSelectionProvider?.get()?.getRecipientSelectionIntent(
			requireContext(),
			recipientSelectionConfig = RecipientSelectionConfig(
				useCase = RecipientSelectionUseCase.ResponsibleDocumentEmployee,
				selectionRequestKey = CLIENTS_FILTER_SELECTION_REQUEST_KEY
			)
		)
			?.let { startActivity(it) }
	}

	private fun selectRegion() {
		openRegionSelectorActivity()
	}

	override fun getContentViewId() = R.id.clients_filters_list

	override fun getSearchViewLayoutRes(): Int = R.layout.filter_selection_search_panel

	override fun getShadowVisibilityDispatcher(): ShadowVisibilityDispatcher = RecyclerViewVisibilityDispatcher()

	override fun inflateContentView(inflater: LayoutInflater, container: ViewGroup) {
		inflater.inflate(R.layout.clients_filters_content, container, true)
	}

	@Deprecated("Deprecated in Java")
	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		// Only a successful result from the region selector that carries data is handled; every
		// other result is ignored.
		if (requestCode == REGION_SELECTOR_REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null) {
			data.extras?.let {
				// Throws if the extras lack the CURRENT_REGION_EXTRA_KEY region.
				val selectedRegion = it.getParcelable<Region>("CURRENT_REGION_EXTRA_KEY")!!
				viewModel.updateRegion(selectedRegion)
			}

		}
	}

	override fun onApplyClick() {
		// The selection is reported to the handler before the base class handles the click.
		onSelected(items = viewModel.filterSelectedItemsFromModel)
		super.onApplyClick()
	}

	override fun onBackPressed(): Boolean {
		// Back first pops an open child list and consumes the event; the base class handles it
		// only at the root level.
		return if (childFragmentManager.backStackEntryCount > 0) {
			childFragmentManager.popBackStack()
			true
		} else {
			super.onBackPressed()
		}
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		component.inject(this)
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		val view = super.onCreateView(inflater, container, savedInstanceState)
		// The root fragment is added only on first creation. After a restore, the fragment manager
		// brings the child back itself, so adding it again would stack a duplicate.
		if (savedInstanceState == null) {
			childFragmentManager.beginTransaction()
				.add(R.id.clients_filters_fragment, ClientsFilterRootFragment())
				.commit()
		}
		return view
	}

	override fun onDestroyView() {
		super.onDestroyView()
		searchQueryChangedDisposable.clear()
	}

	override fun onSearchViewInflated(view: View) {
		super.onSearchViewInflated(view)
		val searchInput = view.findViewById<SearchInput?>(R.id.search_filter_panel)
		this.searchInput = searchInput
		searchInput?.apply {
			// Each typed query is written into the view model's search text.
			val searchQueryChangedObserver = searchQueryChangedObservable()
				.subscribe { text -> viewModel.searchPanelTextChanged.value = text }
			searchQueryChangedDisposable.add(searchQueryChangedObserver)

			// Cancel empties the input and sets the view model's text to null.
			val cancelSearchObserver = cancelSearchObservable().subscribe {
				this@ClientsFilterContent.searchInput?.setSearchText("")
				viewModel.searchPanelTextChanged.value = null
			}
			searchQueryChangedDisposable.add(cancelSearchObserver)
			// Hidden until searchPanelTextShow emits true.
			visibility = View.GONE
		}
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		updateHeaderViewModel()
		// Keeps the header back and clean buttons in step with the child back-stack depth.
		childFragmentManager.addOnBackStackChangedListener { updateHeaderViewModel() }

		viewModel.selectEmployees.observe(viewLifecycleOwner) { selectEmployees() }
		viewModel.selectRegion.observe(viewLifecycleOwner) { selectRegion() }
		viewModel.selectClientType.observe(viewLifecycleOwner) {
			childFragmentManager
				.beginTransaction()
				.replace(
					R.id.clients_filters_fragment,
					ClientTypesListFragment()
				)
				.addToBackStack(CLIENT_TYPE_LIST_FRAGMENT_TAG)
				.commit()
		}
		viewModel.selectTags.observe(viewLifecycleOwner) { openTagsFilterFragment() }

		// Choosing a tag while a sub-list is open returns to the root list; a null tag only
		// refreshes the header.
		viewModel.selectedTag.observe(viewLifecycleOwner) { tag ->
			updateHeaderViewModel()
			tag?.takeIf { childFragmentManager.backStackEntryCount > 0 }?.let { onBackPressed() }
		}
		// Choosing a region works the same way: a non-null region pops an open sub-list.
		viewModel.selectedRegion.observe(viewLifecycleOwner) { region ->
			updateHeaderViewModel()
			region?.takeIf { childFragmentManager.backStackEntryCount > 0 }?.let { onBackPressed() }
		}
		viewModel.selectedEmployee.observe(viewLifecycleOwner) {
			updateHeaderViewModel()
		}


		viewModel.selectedMyResponsibleType.observe(viewLifecycleOwner) {
			updateHeaderViewModel()
		}
		// The accept button is hidden while the search panel is shown, and shown again when it
		// hides.
		viewModel.searchPanelTextShow.observe(viewLifecycleOwner) { visible ->
			searchInput?.visibility = if (visible) View.VISIBLE else View.GONE
			setAcceptButtonVisible(!visible)
		}

		viewModel.showFiltersContent.observe(viewLifecycleOwner) {
			// The progress bar is hidden on the first emission and is never shown again here.
			view.findViewById<ProgressBar>(R.id.clients_filters_progress)?.visibility = View.GONE
		}
	}

	private fun updateHeaderViewModel() {
		updateHeaderViewModel {
			val isShowBack = childFragmentManager.backStackEntryCount > 0
			// The clean button is shown only at the root level, and only when some filter is set.
			// The back lambda reads the back-stack count at click time: it pops a child when one
			// is open and otherwise closes the container.
			this.copy(
				showCleanFilterButton = if (childFragmentManager.backStackEntryCount == 0) !viewModel
					.filterSelectedItemsFromModel.isEmpty() else false,
				onClean = {
					viewModel.resetSelectedFilters()
				},
				isShowBack = isShowBack,
				onBack = {
					if (childFragmentManager.backStackEntryCount > 0) {
						childFragmentManager.popBackStack()
					} else {
						requestCloseContainer()
					}
				}
			)
		}
	}

	/**
	 * This is the default; setAcceptButtonVisible toggles the button while searching.
	 */
	override fun isAcceptButtonVisible(): Boolean = true

	companion object {
		/**
		 * Matched in onActivityResult to recognise the region selector's result.
		 */
		private const val REGION_SELECTOR_REQUEST_CODE = 444

		const val CLIENTS_FILTER_SELECTION_REQUEST_KEY = "CLIENTS_FILTER_SELECTION_REQUEST_KEY"
		const val USER_DEPARTMENT = "USER_DEPARTMENT"
		const val USER_ID = "USER_ID"

		const val CLIENT_TAGS_FRAGMENT_TAG = "CLIENT_TAGS_FRAGMENT_TAG"
		const val CLIENT_TYPE_LIST_FRAGMENT_TAG = "CLIENT_TYPE_LIST_FRAGMENT_TAG"
	}
}
