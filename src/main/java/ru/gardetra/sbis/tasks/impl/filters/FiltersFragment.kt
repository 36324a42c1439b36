/*
 * Shows the task-registry filters inside a dialog container. newInstance picks either an anchored
 * tablet dialog or a movable panel, and both are built around the parcelable Creator, which packs
 * the current filter groups and folder UUID into the fragment's arguments. onCreate reads those
 * arguments to build the Dagger component that supplies the view model. onViewCreated then wires
 * the list, both buttons and the LiveData observers. Button clicks and date-picker results are
 * posted to the view model's action channel, and the handler installed here reacts to
 * ShowDatePicker and ApplyClicked. The component lives from onCreate to onDestroy, and the binding
 * from onCreateView to onDestroyView.
 */
package ru.gardetra.sbis.tasks.impl.filters

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.fragment.app.Fragment
import java.util.UUID
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.base_components.ItemsDecorationData
import ru.gardetra.sbis.base_components.adapter.ItemTypeSpecificDecoration
import ru.gardetra.sbis.date_picker.DatePickerParams
import ru.gardetra.sbis.date_picker.Period
import ru.gardetra.sbis.date_picker.PickerType
import ru.gardetra.sbis.date_picker.VisualParams
import ru.gardetra.sbis.date_picker.getCurrentDay
import ru.gardetra.sbis.design_dialogs.dialogs.container.Container
import ru.gardetra.sbis.design_dialogs.dialogs.container.ContentActionHandler
import ru.gardetra.sbis.design_dialogs.dialogs.container.tablet.AnchorGravity
import ru.gardetra.sbis.design_dialogs.dialogs.container.tablet.TabletContainerDialogFragment
import ru.gardetra.sbis.design_dialogs.dialogs.container.tablet.VisualParamsBuilder
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable
import ru.gardetra.sbis.design_dialogs.movablepanel.MovablePanelPeekHeight
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableDialogFragment
import ru.gardetra.sbis.tasks.decl.filters.FilterGroup
import ru.gardetra.sbis.tasks.impl.R
import ru.gardetra.sbis.tasks.impl.findDependenciesHolder
import ru.gardetra.sbis.tasks.impl.databinding.TasksImplFragmentFiltersBinding
import timber.log.Timber

internal class FiltersFragment : BaseFragment(), ContentActionHandler {
    /**
     * Set in onCreate and cleared in onDestroy; the click listeners and handler read it with safe
     * calls, so a callback arriving after destruction does nothing.
     */
    private var component: FiltersComponent? = null
    /**
     * Non-null only between onCreateView and onDestroyView; every !! on it below relies on being
     * called inside that window.
     */
    private var binding: TasksImplFragmentFiltersBinding? = null
    /**
     * Read through the RecyclerView rather than stored, so there is no second reference to keep in
     * sync; it yields null once the view is destroyed or if the list holds some other adapter
     * type.
     */
    private val adapter: FiltersAdapter?
        get() = binding?.tasksImplFiltersList?.adapter as? FiltersAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val holder = findDependenciesHolder()
        val args = requireArguments()
        // The filters argument is mandatory and the !! throws if the fragment was created without
        // it, as Creator always supplies it. The folder is optional, and an absent or non-UUID
        // value becomes null. The tab is whatever the shared toolbar holds at this moment.
        component = DaggerFiltersComponent.factory().create(
            holder.tasksComponent,
            this,
            holder.sharedToolbarViewModel.selectedTab.value,
            args.getParcelableArrayList<FilterGroup>(ARG_CURRENT_FILTERS)!!,
            args.getSerializable(ARG_CURRENT_FOLDER) as? UUID
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = TasksImplFragmentFiltersBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroy() {
        component = null
        super.onDestroy()
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.tasksImplFiltersList.run {
            // A zero add duration makes rows inserted by reload appear at once, without an add
            // animation.
            itemAnimator!!.addDuration = 0L
            this.adapter = FiltersAdapter()

            // Header and "More" rows get the sublist divider, while rows of type
            // BaseFilterItemViewModel get the shared list divider; listDivider is also passed as
            // the decoration's second argument.
            val listDivider = ContextCompat.getDrawable(
                    context,
                    ru.gardetra.sbis.tasks.shared.impl.R.drawable.tasks_shared_impl_list_divider
            )
            val sublistDivider = ContextCompat.getDrawable(context, R.drawable.tasks_impl_sublist_divider)

            // Создаём список всех сепараторов с указанием ui-моделей, к которым они относятся.
            val itemsSeparators = listOf(
                    // Разделитель для заголовков групп фильтров и элементов "Ещё".
                    ItemsDecorationData(
                            listOf(HeaderFilterItemViewModel::class.java, MoreFilterItemViewModel::class.java),
                            sublistDivider
                    ),

                    // Разделитель между фильтрами.
                    ItemsDecorationData(listOf(BaseFilterItemViewModel::class.java), listDivider)
            )
            // Настраиваем декорирование для отрисовки сепараторов между соответсвтующими элементами списка.
            addItemDecoration(ItemTypeSpecificDecoration(itemsSeparators, listDivider))
        }
        // Neither button changes state directly; both only post an action, and ApplyClicked is
        // also handled by the handler set further down.
        binding!!.tasksImplFiltersAccept.setOnClickListener {
            // Подтвержденно применение фильтров.
            component?.filtersViewModel?.action?.post(FiltersViewModelAction.ApplyClicked)
        }
        binding!!.tasksImplFiltersReset.setOnClickListener {
            // На экране фильтров нажата кнопка сброса всех фильтров.
            component?.filtersViewModel?.action?.post(FiltersViewModelAction.ResetClicked)
        }
        // Наблюдаем за состоянием ViewModel
        component!!.apply {
            // Наблюдаем за отображением кнопки "Сбросить фильтры"
            filtersViewModel.isResetButtonVisible.observe(viewLifecycleOwner) { visible ->
                binding?.tasksImplFiltersReset?.isGone = visible.not()
            }
            // Наблюдаем за страницей фильтров
            filtersViewModel.result.observe(viewLifecycleOwner) { result ->
                if (result is FiltersUpdateSuccess) {
                    // Нотифицируем обновленный список
                    val filters = result.items

                    // Only a success result replaces the rows; any other result leaves the current
                    // list untouched but still reaches the showContent call below.
                    adapter?.reload(filters)
                }

                // Показываем содержимое контейнера при любом результате
                (parentFragment as? Container.Showable)?.showContent()
            }

            // Only ShowDatePicker and ApplyClicked are handled here; every other action, including
            // ResetClicked, falls through to the no-op branch.
            filtersViewModel.action.setHandler { action: FiltersViewModelAction ->
                when (action) {
                    is FiltersViewModelAction.ShowDatePicker -> {
                        // The tag lookup keeps a second picker from stacking when ShowDatePicker
                        // arrives again while one is still attached.
                        if (childFragmentManager.findFragmentByTag(TAG_DATE_PICKER) == null) {
                            // minPeriodDate falls back from the period's start, to its end, to
                            // today. A period with only dateTo uses dateTo, and an empty period
                            // uses the current day. The picked value comes back through
                            // onContentAction under "DATE_PICKER_RESULT".
                            val datePickerDialog = component?.datePickerFeature?.createDatePickerDialogFragment(
                                    DatePickerParams(
                                            identifier = this::class.java.canonicalName!!,
                                            pickerType = PickerType.DATE,
                                            currentPeriod = action.period,
                                            minPeriodDate = action.period.dateFrom
                                                    ?: action.period.dateTo
                                                    ?: getCurrentDay(),
                                            visualParams = VisualParams.taskVisualParams
                                    )
                            )
                            // The dialog is null when the component or its date-picker feature is
                            // already gone; in that case nothing is shown and only an error is
                            // logged.
                            if (datePickerDialog != null) {
                                datePickerDialog.show(childFragmentManager, TAG_DATE_PICKER)
                            } else {
                                Timber.e("Компонент FiltersComponent == null. Не удалось создать диалог DatePicker")
                            }
                        }
                    }
                    is FiltersViewModelAction.ApplyClicked -> {
                        (parentFragment as? ContainerMovableDialogFragment)?.also { fragment ->
                            findDependenciesHolder().tasksListSharedViewModel.filters.value = component?.filtersViewModel?.createResult()
                            // The movable panel is checked first and dismissed with state loss
                            // allowed, so applying does not throw after state is saved. Otherwise
                            // a Closeable parent is closed. If the parent is neither, the result
                            // is not published and nothing closes.
                            fragment.dismissAllowingStateLoss()
                        } ?: (parentFragment as? Container.Closeable)?.also { closeable ->
                            findDependenciesHolder().tasksListSharedViewModel.filters.value = component?.filtersViewModel?.createResult()
                            closeable.closeContainer()
                        }
                    }
                    else -> Unit
                }
            }
        }
    }

    /**
     * Only this key is handled. A null bundle or a value that is not a Period posts
     * DatePicked(null).
     */
    override fun onContentAction(key: String, resultBundle: Bundle?) {
        when (key) {
            "DATE_PICKER_RESULT" -> component?.filtersViewModel?.action?.post(
                    FiltersViewModelAction.DatePicked(resultBundle?.getSerializable("DATE_PICKER_RESULT") as? Period)
            )
        }
    }

    /**
     * Being parcelable lets the container keep this creator and build the fragment again with the
     * same filters and folder.
     */
    @Parcelize
    class Creator(
            private val currentFilters: ArrayList<FilterGroup>,
            private val currentFolderUuid: UUID?
    ) : ContentCreatorParcelable {
        override fun createFragment(): Fragment = FiltersFragment().apply {
            // The inputs go into arguments rather than fields, so a recreated fragment reads the
            // same values in onCreate.
            arguments = Bundle().also { args ->
                args.putParcelableArrayList(ARG_CURRENT_FILTERS, currentFilters)
                args.putSerializable(ARG_CURRENT_FOLDER, currentFolderUuid)
            }
        }
    }

    companion object {
        private const val ARG_CURRENT_FILTERS = "ARG_CURRENT_FILTERS"
        private const val ARG_CURRENT_FOLDER = "ARG_CURRENT_FOLDER"
        /**
         * Tag under which the date picker is added to the child fragment manager, and also the tag
         * looked up before adding another one.
         */
        private const val TAG_DATE_PICKER = "DATE_PICKER"

        /**
         * Возвращает диалоговое окно, отображающее фильтры реестра задач.
         *
         * @param isTablet        признак необходимости возвращения планшетного диалога (true) или обычного (false).
         * @param currentFilters  текущие отфильтрованные поля.
         * @param currentFolderUuid текущая открытая папка.
         */
        fun newInstance(
                isTablet: Boolean,
                currentFilters: List<FilterGroup>,
                currentFolderUuid: UUID?
        ): AppCompatDialogFragment {
            // The list is copied into an ArrayList because the Creator field and
            // putParcelableArrayList both need that type.
            return Creator(ArrayList(currentFilters), currentFolderUuid).let { creator ->
                if (isTablet) {
                    // Tablet variant: fixed width, anchored to the end edge of the search filter
                    // panel, following that anchor's layout changes, shown instantly, with the
                    // soft keyboard neither resizing the window nor changing its state.
                    TabletContainerDialogFragment()
                            .setVisualParams(
                                    VisualParamsBuilder()
                                            .horizontalMargin()
                                            .topAnchor(
                                                    R.id.tasks_impl_list_search_filter_panel,
                                                    AnchorGravity.END
                                            )
                                            .fixedWidth()
                                            .listenAnchorLayoutAlways(true)
                                            .softInputMode(
                                                    WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING or
                                                            WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED
                                            )
                                            .build())
                            .setInstant(true)
                            .setContentCreator(creator)

                } else {
                    // Phone variant: a movable panel whose expanded height fits its content, with
                    // the default header padding and no instant display.
                    ContainerMovableDialogFragment.Builder()
                            .setContentCreator(creator)
                            .instant(false)
                            .setExpandedPeekHeight(MovablePanelPeekHeight.FitToContent())
                            .setDefaultHeaderPaddingEnabled(true)
                            .build()
                }
            }
        }
    }
}
