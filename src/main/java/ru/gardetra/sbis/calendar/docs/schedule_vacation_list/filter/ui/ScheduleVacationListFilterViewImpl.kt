/*
 * Builds the Android view of the vacation schedule filter on MVIKotlin's BaseMviView, wiring the
 * list adapter, divider decorations and a header with an accept icon and a reset button once, in
 * the constructor. User actions leave only as Events through dispatch: item taps through the
 * adapter callback, reset through the button and accept through the header. Models come in through
 * the diff renderer, which hands the item list to the adapter on every render and changes the
 * reset button's visibility only when its flag changes. The reset button is built on first access,
 * from the header's content lambda or from the renderer.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation_list.filter.ui

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.arkivanov.mvikotlin.core.utils.diff
import com.arkivanov.mvikotlin.core.view.BaseMviView
import com.arkivanov.mvikotlin.core.view.ViewRenderer
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.databinding.ScheduleVacationListFilterBinding
import ru.gardetra.sbis.design.buttons.SbisButton
import ru.gardetra.sbis.design.buttons.base.models.style.defaultButtonStyle
import ru.gardetra.sbis.design.buttons.base.models.title.SbisButtonTitle
import ru.gardetra.sbis.design.buttons.button.models.SbisButtonBackground
import ru.gardetra.sbis.design.buttons.button.models.SbisButtonModel
import ru.gardetra.sbis.design.buttons.button.models.SbisButtonSize
import ru.gardetra.sbis.design.header.createHeader
import ru.gardetra.sbis.design.header.data.HeaderAcceptSettings
import ru.gardetra.sbis.design.header.data.HeaderTitleSettings
import ru.gardetra.sbis.design.header.data.RightCustomContent
import ru.gardetra.sbis.design.list_utils.decoration.Decoration
import ru.gardetra.sbis.design.list_utils.decoration.drawer.divider.SolidDividerDrawer
import ru.gardetra.sbis.design.list_utils.decoration.dsl.And
import ru.gardetra.sbis.design.list_utils.decoration.dsl.When
import ru.gardetra.sbis.design.list_utils.decoration.dsl.drawer
import ru.gardetra.sbis.design.list_utils.decoration.dsl.nextViewTypeNotIn
import ru.gardetra.sbis.design.list_utils.decoration.dsl.viewTypeIn
import ru.gardetra.sbis.design.theme.global_variables.BorderThickness
import ru.gardetra.sbis.design.theme.global_variables.SeparatorColor

/**
 * Реализация [ScheduleVacationListFilterView] для MVI.
 */
internal class ScheduleVacationListFilterViewImpl(
    binding: ScheduleVacationListFilterBinding,
) : BaseMviView<ScheduleVacationListFilterView.Model, ScheduleVacationListFilterView.Event>(),
    ScheduleVacationListFilterView {

    /** Адаптер. */
    private val adapter: ScheduleVacationListFilterAdapter = ScheduleVacationListFilterAdapter { data ->
        dispatch(ScheduleVacationListFilterView.Event.FilterItemClicked(data))
    }

    /**
     * Lazy, so the header and the renderer share one button instance, and visibility set by the
     * renderer applies to the view placed in the header.
     */
    private val resetFilterBtnView: SbisButton by lazy {
        SbisButton(binding.root.context).apply {
            size = SbisButtonSize.XS
            style = defaultButtonStyle
            setBackgroundType(SbisButtonBackground.Default)
            model = SbisButtonModel(
                title = SbisButtonTitle(context.getString(ru.gardetra.sbis.common.R.string.common_reset_button_label))
            )
            // FrameLayout params with vertical centering, so the wrap-content button is centred
            // vertically within the space it is given.
            val lp = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            lp.gravity = Gravity.CENTER_VERTICAL
            layoutParams = lp
            // Only emits the event; clearing filters and hiding the button happen when a new Model
            // with a false flag is rendered.
            setOnClickListener {
                dispatch(ScheduleVacationListFilterView.Event.ResetClicked)
            }
        }
    }

    /** @SelfDocumented */
    override val renderer: ViewRenderer<ScheduleVacationListFilterView.Model> = diff {
        // Список передаётся адаптеру при каждой отрисовке, без сравнения с предыдущим.
        diff(
            get = ScheduleVacationListFilterView.Model::filterItemsList,
            compare = { _, _ -> false },
            set = { adapter.data = it }
        )
        // Uses the default equality check, so visibility is written only when isVisibleResetBtn
        // differs from the previously rendered model.
        diff(
            get = ScheduleVacationListFilterView.Model::isVisibleResetBtn,
            set = { resetFilterBtnView.visibility = if (it) View.VISIBLE else View.GONE }
        )
    }

    init {
        binding.scheduleVacationListFilterList.adapter = adapter
        // Thin default-coloured divider added without a When condition, so its drawer is not
        // restricted to any view type.
        binding.scheduleVacationListFilterList.addItemDecoration(
            Decoration().apply {
                drawer(
                    SolidDividerDrawer(
                        SeparatorColor.DEFAULT.getValue(binding.scheduleVacationListFilterList.rootView.context),
                        BorderThickness.S.getDimenPx(binding.scheduleVacationListFilterList.rootView.context),
                    )
                )
            }
        )
        // Крупный разделитель после последнего элемента каждой группы одного типа.
        listOf(0, 1, 2, 3, 4).forEach { type ->
            binding.scheduleVacationListFilterList.addItemDecoration(
                Decoration().apply {
                    // Together with the next condition, this picks the last item of a run of one
                    // view type: for view types [0, 0, 1], only the second item matches for type 0
                    // and gets the thick unaccented divider.
                    When(viewTypeIn(type))
                    And(nextViewTypeNotIn(type))
                    drawer(
                        SolidDividerDrawer(
                            SeparatorColor.UNACCENTED.getValue(binding.scheduleVacationListFilterList.rootView.context),
                            binding.root.resources.getDimensionPixelSize(ru.gardetra.sbis.design.R.dimen.status_large_delimiter_height),
                        )
                    )
                }
            )
        }
        // No item animator, so replacing the whole list on every render plays no change
        // animations.
        binding.scheduleVacationListFilterList.itemAnimator = null
        // Inserted at index 0 of the root, so the header is placed before the root's existing
        // children.
        binding.root.addView(
            createHeader(
                context = binding.root.context,
                titleSettings = HeaderTitleSettings.TextResTitle(ru.gardetra.sbis.common_filters.R.string.common_filters_filter),
                accept = HeaderAcceptSettings.IconAccept,
                rightCustomContent = RightCustomContent.Content(false) {
                    // Returns the shared lazy button, so the header shows the same instance whose
                    // visibility the renderer toggles.
                    resetFilterBtnView
                },
                onAcceptClicked = {
                    dispatch(ScheduleVacationListFilterView.Event.AcceptClicked)
                }
            ),
            0,
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
            )
        )
    }
}
