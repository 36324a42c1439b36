/*
 * Shows the actions bottom sheet. newInstance stores the prepared ActionOption list in the
 * arguments, a lazily built Dagger component hands that list to the presenter, and a custom
 * adapter renders each row with this module's item layout. When the presenter reports a selection,
 * the fragment forwards it to its parent fragment if that parent implements ActionSelectListener.
 */
package ru.gardetra.sbis.calendar.calendar_complect_card.presentation.actions

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.calendar.calendar_complect_card.R
import ru.gardetra.sbis.calendar.calendar_complect_card.data.ActionOption
import ru.gardetra.sbis.calendar.calendar_complect_card.di.actions.ActionsBottomSheetOptionsMenuComponent
import ru.gardetra.sbis.calendar.calendar_complect_card.di.actions.DaggerActionsBottomSheetOptionsMenuComponent
import ru.gardetra.sbis.calendar.di.CalendarCommonComponent
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.modalwindows.bottomsheet.AbstractBottomOptionsSheet
import ru.gardetra.sbis.modalwindows.bottomsheet.AbstractBottomSheet
import ru.gardetra.sbis.modalwindows.bottomsheet.BaseBottomSheetOptionHolder
import ru.gardetra.sbis.modalwindows.bottomsheet.BottomSheetOptionsAdapter
import ru.gardetra.sbis.modalwindows.bottomsheet.resourceprovider.OptionSheetItemViewProvider

internal class ActionsBottomSheetOptionsMenuFragment :
    AbstractBottomOptionsSheet<ActionsBottomSheetOptionsContract.View, ActionsBottomSheetOptionsContract.Presenter, ActionOption>(),
    ActionsBottomSheetOptionsContract.View {

    companion object {
        const val TAG = "ActionsBottomSheetOptionsMenuFragment.TAG"

        private const val ARG_ACTIONS = "ARG_ACTIONS"

        fun newInstance(
            actions: List<ActionOption>
        ): ActionsBottomSheetOptionsMenuFragment = ActionsBottomSheetOptionsMenuFragment().apply {
            arguments = AbstractBottomSheet.buildArgs(false).also {
                // Copied into an ArrayList because putSerializable needs a Serializable value and
                // the List type does not promise one.
                it.putSerializable(ARG_ACTIONS, ArrayList(actions))
            }
        }
    }

    /**
     * Built on first access, so it needs an attached context and the arguments set by newInstance;
     * missing arguments make the cast to List throw.
     */
    private val component: ActionsBottomSheetOptionsMenuComponent by lazy {
        DaggerActionsBottomSheetOptionsMenuComponent.builder()
            .calendarCommonComponent(CalendarCommonComponent.getInstance(requireContext()))
            .actions(arguments?.getSerializable(ARG_ACTIONS) as List<ActionOption>)
            .build()
    }

    /**
     * Injection and createPresenter share this one lazy component, so both see the same actions
     * list.
     */
    override fun inject() = component.inject(this)

    override fun getPresenterLoaderId(): Int = ru.gardetra.sbis.calendar.design.R.id.calendar_design_actions_bottom_menu_loader_id

    override fun getPresenterView(): ActionsBottomSheetOptionsMenuFragment = this

    override fun createPresenter(): ActionsBottomSheetOptionsContract.Presenter = component.getPresenter()

    /**
     * flexsbEnabled is not used; every option list goes to the custom adapter.
     */
    override fun createOptionsAdapter(
        allOptions: MutableList<ActionOption>,
        flexsbEnabled: Boolean,
        optionsItemListener: BottomSheetOptionsAdapter.Listener<ActionOption>
    ): BottomSheetOptionsAdapter<*> =
        ComplectCardBottomSheetOptionsAdapter(
            allOptions = allOptions,
            listener = optionsItemListener
        )

    /**
     * If the parent does not implement ActionSelectListener, or the sheet has no parent fragment,
     * the selection is dropped without any error.
     */
    override fun notifyActionSelected(action: ActionOption) {
        (parentFragment as? ActionSelectListener)?.onSelectAction(action)
    }

    /**
     * Supplies the row layout and its title and icon text views to BaseBottomSheetOptionHolder.
     */
    class ComplectCardBottomSheetOptionItemViewProvider : OptionSheetItemViewProvider {
        override fun provideOptionLayoutRes(): Int = R.layout.calendar_complect_card_bottom_sheet_item

        override fun provideTitleView(itemView: View): SbisTextView =
            itemView.findViewById<SbisTextView>(R.id.calendar_complect_card_menu_item_text)

        override fun provideIconView(itemView: View): SbisTextView =
            itemView.findViewById(R.id.calendar_complect_card_menu_icon)
    }

    class ComplectCardBottomSheetOptionsAdapter(
        allOptions: MutableList<ActionOption>,
        listener: BottomSheetOptionsAdapter.Listener<ActionOption>
    ) : BottomSheetOptionsAdapter<ActionOption>(allOptions, listener) {
        /**
         * Only view type 0 uses the custom row; any other type falls back to the base adapter's
         * holder.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return if (viewType == 0) {
                BaseBottomSheetOptionHolder(
                    parent, this,
                    ComplectCardBottomSheetOptionItemViewProvider()
                )
            } else super.onCreateViewHolder(parent, viewType)
        }
    }
}
