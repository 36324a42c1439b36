/*
 * Acts as the MVI view for calendar settings. It puts a header with an accept icon at the top of
 * the root layout and sets up the calendar RecyclerView with its adapter and dividers. Its
 * renderer is a CalendarSettingsViewDiff with one binder, which pushes model.items into the
 * adapter. Accept clicks and item clicks come back out as dispatched Events. Property initializers
 * run before the init block, so calendarsAdapter exists when initListView attaches it, and the
 * renderer is built only after the header and list are set up.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ru.gardetra.sbis.calendar.settings.ui

import com.arkivanov.mvikotlin.core.utils.DiffBuilder
import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.arkivanov.mvikotlin.core.view.BaseMviView
import com.arkivanov.mvikotlin.core.view.ViewRenderer

import java.util.Locale

import ru.gardetra.sbis.calendar.di.CalendarCommonComponent
import ru.gardetra.sbis.calendar.settings.data.CalendarSettingsItem
import ru.gardetra.sbis.calendar.settings.databinding.CalendarSettingsFragmentBinding
import ru.gardetra.sbis.calendar.util.decoration.TopAndBottomShadowDecoration
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.header.BaseHeader
import ru.gardetra.sbis.design.header.createHeader
import ru.gardetra.sbis.design.header.data.HeaderAcceptSettings
import ru.gardetra.sbis.design.header.data.HeaderTitleSettings
import ru.gardetra.sbis.design.list_utils.decoration.Decoration
import ru.gardetra.sbis.design.list_utils.decoration.drawer.divider.SolidDividerDrawer
import ru.gardetra.sbis.design.list_utils.decoration.dsl.And
import ru.gardetra.sbis.design.list_utils.decoration.dsl.When
import ru.gardetra.sbis.design.list_utils.decoration.dsl.drawer
import ru.gardetra.sbis.design.list_utils.decoration.dsl.nextViewTypeIn
import ru.gardetra.sbis.design.list_utils.decoration.dsl.nextViewTypeNotIn
import ru.gardetra.sbis.design.list_utils.decoration.dsl.viewTypeIn
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.global_variables.SeparatorColor
import ru.gardetra.sbis.calendar.design.R as CalendarDesignR

/** @SelfDocumented */
internal class CalendarSettingsViewImpl(
    binding: CalendarSettingsFragmentBinding
) : BaseMviView<CalendarSettingsView.Model, CalendarSettingsView.Event>(), CalendarSettingsView {

    /**
     * Being a val with no initializer, it must be assigned exactly once in the init block below.
     */
    override val renderer: ViewRenderer<CalendarSettingsView.Model>

    /**
     * Each adapter callback wraps the clicked value in the matching Event and dispatches it, so
     * item clicks reach the store only through BaseMviView's event flow.
     */
    private val calendarsAdapter = CalendarSettingsItemsAdapter(
        displayTypeClick = { dispatch(CalendarSettingsView.Event.DisplayTypeClicked(it)) },
        calendarClick = { dispatch(CalendarSettingsView.Event.CalendarClicked(it)) }
    )

    /**
     * Assigned once by initHeader and stays null until then.
     */
    private var header: BaseHeader? = null

    init {
        val context = binding.root.context
        initHeader(binding, context)
        initListView(binding, context)
        renderer = CalendarSettingsViewDiff().apply {
            (this as DiffBuilder<CalendarSettingsView.Model>).binders.add(object : ViewRenderer<CalendarSettingsView.Model> {
                // Starts as null, so the first render always reaches the adapter, even for an
                // empty list.
                private var oldValue: List<CalendarSettingsItem>? = null

                override fun render(model: CalendarSettingsView.Model) {
                    val items = model.items
                    // The previous list is read into a local before the field is overwritten, so
                    // the next call compares against the current model.
                    val oldValue = this.oldValue
                    this.oldValue = items
                    // Адаптер обновляется только при изменении списка элементов
                    if (oldValue != null && items == oldValue) {
                        return
                    }
                    // Example: rendering two models whose items are equal sets the adapter once;
                    // the second call returns early because the lists compare equal.
                    calendarsAdapter.items = items
                }
            })
        }
    }

    /**
     * Добавляет декорации для списка
     * @param recyclerView Список календарей
     * @param context контекст отображения
     */
    private fun addListDecorations(recyclerView: RecyclerView, context: Context) {
        // RecyclerView draws item decorations in the order they are added, so the shadow is drawn
        // first and the dividers on top of it.
        recyclerView.addItemDecoration(TopAndBottomShadowDecoration(context))
        addThinDecorators(recyclerView, context)
        addWideDecorator(recyclerView, context)
    }

    /**
     * Добавляет декоторы для отрисовки тонких разделителей между календарями
     * @param recyclerView Список календарей
     * @param context контекст отображения
     */
    private fun addThinDecorators(recyclerView: RecyclerView, context: Context) {
        // One drawer with the common separator thickness is shared by both thin-divider
        // decorations.
        val thinDividerDrawer = SolidDividerDrawer(
            SeparatorColor.DEFAULT.getValue(context),
            recyclerView.getResources().getDimensionPixelSize(R.dimen.common_separator_size)
        )

        // A type-0 row gets a thin divider only when the next row is not type 1; the
        // type-0-to-type-1 boundary is left to the wide divider, so that edge is never drawn
        // twice.
        Decoration().apply {
            viewTypeIn(0)
            And(nextViewTypeNotIn(1))
            drawer(thinDividerDrawer)
        }.let(recyclerView::addItemDecoration)
        // Every type-1 row gets a thin divider, whatever row follows it.
        Decoration().apply {
            viewTypeIn(1)
            drawer(thinDividerDrawer)
        }.let(recyclerView::addItemDecoration)
    }

    /**
     * Добавляет декоторы для отрисовки широкого разделителя между режимом отображения и списком календарей
     * @param recyclerView Список календарей
     * @param context контекст отображения
     */
    private fun addWideDecorator(recyclerView: RecyclerView, context: Context) {
        // Matches exactly the rows the first thin decoration skips, a type 0 followed by a type 1,
        // and draws with Offset.S thickness instead of the separator size.
        Decoration().apply {
            When(viewTypeIn(0))
            And(nextViewTypeIn(1))
            drawer(
                SolidDividerDrawer(
                    SeparatorColor.DEFAULT.getValue(context),
                    Offset.S.getDimenPx(context)
                )
            )
        }.let(recyclerView::addItemDecoration)
    }

    /**
     * Инициализирует шапку окна настроек календаря
     * @param binding Биндинг окна настроек календаря
     * @param context контекст отображения
     */
    private fun initHeader(binding: CalendarSettingsFragmentBinding, context: Context) {
        val rootView = binding.root

        // Locale.ROOT keeps the uppercasing independent of the device locale, so rules such as
        // Turkish dotted i do not alter the title.
        val headerPurpose = HeaderTitleSettings.TextTitle(
            context.getString(CalendarDesignR.string.calendar_design_main_settings_title)
                .uppercase(Locale.ROOT)
        )

        val headerAcceptSettings = HeaderAcceptSettings.IconAccept

        val headerAcceptAction = { dispatch(CalendarSettingsView.Event.AcceptButtonClicked) }

        // The header is inflated with the themed context from CalendarCommonComponent, not with
        // the binding's own context.
        val headerView = createHeader(
            context = CalendarCommonComponent.getInstance(context)
                .themedContextContext,
            titleSettings = headerPurpose,
            accept = headerAcceptSettings,
            onAcceptClicked = headerAcceptAction
        )
        header = headerView
        // Index 0 places the header before the layout's existing children, so it sits above the
        // list.
        rootView.addView(
            headerView,
            0,
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        )
    }

    /**
     * Инициализирует список календарей с определением декорации.
     * @param binding Биндинг окна настроек календаря
     * @param context контекст отображения
     */
    private fun initListView(binding: CalendarSettingsFragmentBinding, context: Context) {
        binding.calendarSettingsCalendarsListView.run {
            layoutManager = LinearLayoutManager(context)
            adapter = calendarsAdapter
            // With no item animator, replacing the adapter's items swaps rows with no change
            // animation.
            itemAnimator = null
            addListDecorations(this, context)
        }
    }
}
