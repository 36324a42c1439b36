/*
 * Shows a list of items inside a movable dialog container, lets the user pick one or several of
 * them, optionally filters them by a search query, and sends the chosen ids back as a result.
 * `show` hands the container a parcelable `Creator`, which later calls `newInstance` to pack the
 * request into arguments that the lazy properties read back. `onCreate` seeds `selectedIds` from
 * saved state or from items flagged as selected, then `onCreateView` builds the views and draws
 * the first list. Every change to the selection or the query rebuilds all rows through
 * `updateList`. View references live only between `onCreateView` and `onDestroyView`, so the
 * update methods reach them through safe calls.
 */
package ru.gardetra.sbis.add_fields.impl.ui.list_field

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.add_fields.impl.R
import ru.gardetra.sbis.common.R as CommonRes
import ru.gardetra.sbis.design.buttons.SbisButton
import ru.gardetra.sbis.design.buttons.SbisRoundButton
import ru.gardetra.sbis.design.buttons.base.models.icon.SbisButtonTextIcon
import ru.gardetra.sbis.design.buttons.base.models.style.successButtonStyle
import ru.gardetra.sbis.design.buttons.base.models.style.unaccentedButtonStyle
import ru.gardetra.sbis.design.buttons.base.models.title.SbisButtonTitle
import ru.gardetra.sbis.design.buttons.button.models.SbisButtonModel
import ru.gardetra.sbis.design.buttons.button.models.SbisButtonSize
import ru.gardetra.sbis.design.buttons.round.model.SbisRoundButtonSize
import ru.gardetra.sbis.design.stubview.ImageStubContent
import ru.gardetra.sbis.design.stubview.StubView
import ru.gardetra.sbis.design.stubview.StubViewImageType
import ru.gardetra.sbis.design.theme.global_variables.BackgroundColor
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationActionItem
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationContent
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationMode
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView
import ru.gardetra.sbis.design.utils.extentions.setHorizontalPadding
import ru.gardetra.sbis.design.view.input.searchinput.SearchInput
import ru.gardetra.sbis.design.view.input.searchinput.api.SearchInputStyle
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable
import ru.gardetra.sbis.design_dialogs.movablepanel.MovablePanelPeekHeight
import ru.gardetra.sbis.list.view.SbisList
import ru.gardetra.sbis.list.view.utils.Plain
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableDialogFragment
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Фрагмент для отображения списка элементов и даёт возможность
 * выбрать одно или несколько значение из этого списка.
 */
internal class ListFieldSelectionFragment : Fragment() {

    companion object {
        /**
         * Base for each row's view id: a row gets the suffix of its position in the filtered list,
         * e.g. "_0" and "_1", so the id follows the position, not the item.
         */
        private const val LIST_FIELD_ITEM_VIEW_ID = "addfieldsImpl_list_field_item_view_id"
        private const val ARG_FIELD_ID = "arg_field_id"
        private const val ARG_TITLE = "arg_title"
        private const val ARG_ITEMS = "arg_items"
        private const val ARG_CAN_SEARCH = "arg_can_search"
        private const val ARG_MULTISELECT = "arg_multiselect"
        private const val ARG_REQUEST_KEY = "arg_request_key"
        private const val STATE_SELECTED_IDS = "state_selected_ids"
        private const val STATE_SEARCH_QUERY = "state_search_query"

        /**
         * The same tag registers the dialog and detects an already shown one.
         */
        private const val TAG = "SIMPLE_SELECTION_FRAGMENT_TAG"

        /**
         * Returns early while a fragment with TAG is present, so repeated calls do not stack
         * dialogs. Items are copied into an ArrayList because `Creator` stores that type for
         * parceling.
         */
        fun show(fragmentManager: FragmentManager, request: ListFieldSelectionRequest) {
            if (fragmentManager.findFragmentByTag(TAG) != null) {
                return
            }
            ContainerMovableDialogFragment.Builder()
                .setExpandedPeekHeight(MovablePanelPeekHeight.FitToContent())
                .hideKeyboardOnStart(false)
                .setContentCreator(
                    Creator(
                        fieldId = request.fieldId.toString(),
                        title = request.title,
                        items = ArrayList(request.items),
                        canSearch = request.canSearch,
                        isMultiselect = request.isMultiselect,
                        requestKey = request.requestKey
                    )
                )
                .build()
                .show(fragmentManager, TAG)
        }

        /**
         * Only reachable through `Creator.createFragment`, so the arguments below are always set
         * before any lazy property is read.
         */
        private fun newInstance(
            fieldId: String,
            title: String,
            items: List<ListFieldSelectionItem>,
            canSearch: Boolean,
            isMultiselect: Boolean,
            requestKey: String
        ) = ListFieldSelectionFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_FIELD_ID, fieldId)
                putString(ARG_TITLE, title)
                putParcelableArrayList(ARG_ITEMS, ArrayList(items))
                putBoolean(ARG_CAN_SEARCH, canSearch)
                putBoolean(ARG_MULTISELECT, isMultiselect)
                putString(ARG_REQUEST_KEY, requestKey)
            }
        }
    }

    /**
     * `requireArguments` throws when arguments are absent. A missing string key falls back to "".
     */
    private val fieldId: String by lazy { requireArguments().getString(ARG_FIELD_ID, "") }
    private val title: String by lazy { requireArguments().getString(ARG_TITLE, "") }
    /**
     * A missing list becomes empty, which shows an empty list rather than the stub, because the
     * stub needs a non-blank query.
     */
    private val allItems: List<ListFieldSelectionItem> by lazy {
        requireArguments().getParcelableArrayList(ARG_ITEMS) ?: emptyList()
    }
    private val canSearch: Boolean by lazy { requireArguments().getBoolean(ARG_CAN_SEARCH) }
    private val isMultiselect: Boolean by lazy { requireArguments().getBoolean(ARG_MULTISELECT) }
    private val requestKey: String by lazy { requireArguments().getString(ARG_REQUEST_KEY, "") }
    private var sbisList: SbisList? = null
    private var stubView: StubView? = null
    /**
     * Ids of selected items, shared by the click handler, `reset`, `updateList`, `confirm` and the
     * saved state. As a set it ignores duplicates, and `mutableSetOf` keeps insertion order, which
     * becomes the order of the ids sent.
     */
    private val selectedIds: MutableSet<String> = mutableSetOf()
    private var currentQuery: String = ""
    private var resetButton: SbisButton? = null

    /**
     * The result goes to the parent fragment's own fragment manager. If there is no parent
     * fragment, nothing is sent and nothing closes. The container is closed only when the parent
     * is a `ContainerMovableDialogFragment`.
     */
    private fun confirm() {
        parentFragment?.parentFragmentManager?.let {
            ListFieldSelectionResultApi.sendResult(
                fragmentManager = it,
                requestKey = requestKey,
                fieldId = fieldId,
                ids = selectedIds.toList()
            )
            (parentFragment as? ContainerMovableDialogFragment)?.closeContainer()
        }
    }

    /**
     * With multiselect the tap toggles the id and redraws. Otherwise the selection is replaced by
     * this single id and confirmed at once, so one tap finishes the choice.
     */
    private fun onItemClick(data: ListFieldSelectionItemData) {
        if (isMultiselect) {
            if (data.id in selectedIds) {
                selectedIds.remove(data.id)
            } else {
                selectedIds.add(data.id)
            }
            updateList()
            updateResetButton()
        } else {
            selectedIds.clear()
            selectedIds.add(data.id)
            confirm()
        }
    }

    /**
     * Clears only the selection. The search query and filtering stay as they are.
     */
    private fun reset() {
        selectedIds.clear()
        updateList()
        updateResetButton()
    }

    private fun updateList() {
        // A blank query, including whitespace only, shows everything. Otherwise titles are matched
        // case-insensitively: the query "ab" keeps "Abc" and drops "xyz".
        val filteredItems = if (currentQuery.isBlank()) {
            allItems
        } else {
            allItems.filter { it.title.contains(currentQuery, ignoreCase = true) }
        }
        // The stub replaces the list only when a non-blank query matched nothing.
        val isStubVisible = filteredItems.isEmpty() && !currentQuery.isBlank()
        sbisList?.visibility = if (isStubVisible) GONE else VISIBLE
        stubView?.visibility = if (isStubVisible) VISIBLE else GONE

        // Rows are rebuilt from scratch. `isSelected` comes from `selectedIds`, not from the
        // item's original flag.
        val listItems = filteredItems.mapIndexed { index, item ->
            ListFieldSelectionListItem(
                data = ListFieldSelectionItemData(
                    id = item.id,
                    title = item.title,
                    isSelected = item.id in selectedIds,
                    viewId = LIST_FIELD_ITEM_VIEW_ID + "_$index"
                ),
                onItemClick = ::onItemClick,
                isMultiselect = isMultiselect
            )
        }
        // After `onDestroyView`, `sbisList` is null and this call does nothing.
        sbisList?.setListData(Plain(listItems))
    }

    private fun updateResetButton() {
        // Reset is enabled only while something is selected.
        resetButton?.isEnabled = selectedIds.isNotEmpty()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val context = requireContext()

        // Область списка с выбранными элементами
        val list = SbisList(context).apply {
            // No item animations run when rows are replaced on each toggle or keystroke.
            itemAnimator = null
        }
        sbisList = list
        val stub = StubView(context).apply {
            content = ImageStubContent(
                imageType = StubViewImageType.NOT_FOUND,
                messageRes = R.string.addfieldsimpl_list_field_stub_message,
                detailsRes = R.string.addfieldsimpl_list_field_stub_details,
            )
            visibility = GONE
        }
        stubView = stub
        // Stacks the stub over the list. `updateList` keeps exactly one of them visible.
        val listWithStub = FrameLayout(context).apply {
            addView(list, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
            addView(stub, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        }

        // Кнопки в TopNavigation
        val confirmButton = if (isMultiselect) {
            SbisRoundButton(context).apply {
                style = successButtonStyle
                icon = SbisButtonTextIcon(SabyIcon.Icon.yes)
                size = SbisRoundButtonSize.S
                setOnClickListener { confirm() }
            }
        } else {
            null
        }
        resetButton = if (isMultiselect) {
            SbisButton(context).apply {
                model = SbisButtonModel(
                    title = SbisButtonTitle(getString(CommonRes.string.common_reset_button_label))
                )
                size = SbisButtonSize.S
                style = unaccentedButtonStyle
                setOnClickListener { reset() }
                // The initial state already reflects the selection restored in `onCreate`.
                isEnabled = selectedIds.isNotEmpty()
            }
        } else {
            null
        }
        val topNavigationView = SbisTopNavigationView(context).apply {
            content = SbisTopNavigationContent.SmallTitle(PlatformSbisString.Value(title))
            mode = SbisTopNavigationMode.POPUP
            showBackButton = false
            setBackgroundColor(BackgroundColor.DEFAULT.getValue(context))
            // `listOfNotNull` drops absent buttons, so single-select shows no right actions.
            rightActions = listOfNotNull(
                resetButton?.let { SbisTopNavigationActionItem.Button(it) },
                confirmButton?.let { SbisTopNavigationActionItem.Button(it) }
            )
        }

        // Поисковой инпут
        val searchInput = if (canSearch) {
            SearchInput(context).apply {
                setHorizontalPadding(Offset.M.getDimenPx(context))
                hasFilter = false
                minSearchTextCount = 1
                style = SearchInputStyle.CONTRAST
                // Each text change stores the query and then refilters, in that order, because
                // `updateList` reads `currentQuery`.
                addTextChangedCallback { query ->
                    currentQuery = query.toString()
                    updateList()
                }
                // Puts a query restored from saved state back into the input.
                if (currentQuery.isNotEmpty()) {
                    this.value = currentQuery
                }
            }
        } else {
            null
        }

        // Итоговый контейнер
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(topNavigationView, MATCH_PARENT, WRAP_CONTENT)
            searchInput?.let { addView(it, MATCH_PARENT, WRAP_CONTENT) }
            addView(listWithStub, MATCH_PARENT, MATCH_PARENT)
            // Runs after `sbisList` and `stubView` are assigned, so the first rows and the stub
            // visibility match the restored selection and query.
            updateList()
        }
    }

    /**
     * Drops view references so that the update methods become no-ops once the view is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        sbisList = null
        stubView = null
        resetButton = null
    }

    /**
     * Runs before `onCreateView`, so the selection is ready for the first drawing. A saved list
     * takes precedence even when it is empty, so deselected items are not reselected from their
     * original flags after recreation.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val savedSelectedIds = savedInstanceState?.getStringArrayList(STATE_SELECTED_IDS)
        if (savedSelectedIds != null) {
            selectedIds.addAll(savedSelectedIds)
        } else {
            allItems.filter { it.isSelected }.forEach { selectedIds.add(it.id) }
        }
        currentQuery = savedInstanceState?.getString(STATE_SEARCH_QUERY) ?: ""
    }

    /**
     * Persists the selection and query so they survive recreation. The arguments carry everything
     * else.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putStringArrayList(STATE_SELECTED_IDS, ArrayList(selectedIds))
        outState.putString(STATE_SEARCH_QUERY, currentQuery)
    }

    /**
     * Parcelable so the container can keep it and recreate this fragment. It only forwards its
     * fields to `newInstance`.
     */
    @Parcelize
    class Creator(
        private val fieldId: String,
        private val title: String,
        private val items: ArrayList<ListFieldSelectionItem>,
        private val canSearch: Boolean,
        private val isMultiselect: Boolean,
        private val requestKey: String
    ) : ContentCreatorParcelable {

        override fun createFragment(): Fragment = newInstance(
            fieldId = fieldId,
            title = title,
            items = items,
            canSearch = canSearch,
            isMultiselect = isMultiselect,
            requestKey = requestKey
        )
    }
}
