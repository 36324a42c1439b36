/*
 * Builds the whole vacation schedule list screen in code and returns it wrapped in
 * ScheduleVacationListFragmentBinding. createView fills a root FrameLayout in this order: a
 * vertical main container (top navigation, then a list frame holding the coordinator, the floating
 * button panel and the progress overlay), then a movable panel, then a container for a single
 * document. Each private builder returns a detached view that already has its layout params, and
 * the caller adds it. Binding.bind finds its views by id, so every view the binding exposes must
 * get its R.id here and must be of the type the binding expects.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.ConstraintSet.BASELINE
import androidx.constraintlayout.widget.ConstraintSet.BOTTOM
import androidx.constraintlayout.widget.ConstraintSet.END
import androidx.constraintlayout.widget.ConstraintSet.PARENT_ID
import androidx.constraintlayout.widget.ConstraintSet.START
import androidx.constraintlayout.widget.ConstraintSet.TOP
import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout

import org.jetbrains.annotations.NotNull

import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.R
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.databinding.ScheduleVacationListFragmentBinding
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.view.grid_table_view.view.GridTableView
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.view.vs_legend_view.VSLegendChipsLayout
import ru.gardetra.sbis.common.util.getCompatDrawable
import ru.gardetra.sbis.crud3.ListComponentView
import ru.gardetra.sbis.design.buttons.SbisButton
import ru.gardetra.sbis.design.buttons.SbisFloatingButtonPanel
import ru.gardetra.sbis.design.buttons.base.models.style.getPrimaryButtonStyle
import ru.gardetra.sbis.design.stubview.StubView
import ru.gardetra.sbis.design.theme.global_variables.BackgroundColor
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView
import ru.gardetra.sbis.design.util.dpToDimension
import ru.gardetra.sbis.design.utils.ThemeUtil
import ru.gardetra.sbis.design.utils.extentions.getColorFromAttr
import ru.gardetra.sbis.design.utils.extentions.setSabyIcon
import ru.gardetra.sbis.design.view.input.searchinput.SearchInput
import ru.gardetra.sbis.design.view_ext.SbisProgressBar
import ru.gardetra.sbis.design_dialogs.movablepanel.MovablePanel
import ru.gardetra.sbis.sabyfonts.SabyIcon

import timber.log.Timber

/**
 * Holds no state. Each createView call builds a new, independent tree from the given context.
 */
internal object ViewFragmentFactory {

    /**
     * FrameLayout and CoordinatorLayout draw their children in the order they were added, so the
     * add order here sets the stacking. The movable panel covers the main container, and the
     * single-document frame, added last, covers everything.
     */
    @NotNull
    fun createView(
        context: Context
    ): ScheduleVacationListFragmentBinding {
        Timber.d("VacSchedule createView start")
        val root = FrameLayout(context)
        root.id = R.id.schedule_vacation_list_root
        // A clickable root takes the touches that land on its empty areas, so they do not fall
        // through to views behind the fragment.
        root.isClickable = true
        root.isFocusable = true
        root.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        //начинаем набор в главный контейнет
        root.addView(mainContainerCreate(context)){
            //добавляем тулбар
            it.addView(createNavigationView(context))
            // The list frame is a FrameLayout. The coordinator, the floating panel and the
            // progress overlay all overlap inside it, with the overlay added last and drawn on
            // top.
            it.addView(createFrameList(context)) {
                Timber.d("VacSchedule createView precreateCoord")
                //добавляем координатор
                it.addView(createCoordinator(context))
                Timber.d("VacSchedule createView createFloatPanel")
                //добавляем кнопку
                it.addView(createFloatPanel(context))
                Timber.d("VacSchedule createView createFrameProgress")
                // прогресс бар
                it.addView(createFrameProgress(context))
            }
        }
        //панель
        Timber.d("VacSchedule createView createMovablePanel")
        // Added after the main container, so the panel is drawn above the list when it is shown.
        root.addView(createMovablePanel(context))
        // The single-document frame has no content here. Because it is the last child of the root,
        // anything placed in it covers the list and the movable panel.
        Timber.d("VacSchedule createView createFrameSingleMode")
        //контейнер для одного документа
        root.addView(createFrameSingleMode(context))
        Timber.d("VacSchedule createView end")
        // bind looks up the child views by id. A missing id, or a view of a different type under
        // an expected id, fails here, not at build time.
        return ScheduleVacationListFragmentBinding.bind(root)
    }

    /**
     * This vertical LinearLayout stacks the navigation view above the list frame. Its drawable
     * background shows through the transparent app bar built in createCoordinator.
     */
    private fun mainContainerCreate(
        context: Context
    ): ViewGroup {
        val view = LinearLayout(context)
        view.id = R.id.schedule_vacation_list_main_container
        view.layoutParams =
            FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        view.background = context.getCompatDrawable(R.drawable.schedule_vacation_list_background_drawable)
        view.orientation = LinearLayout.VERTICAL
        return view
    }

    /**
     * The progress overlay fills the list frame, paints a themed background and centres the
     * spinner inside it.
     */
    private fun createFrameProgress(
        context: Context
    ): View {
        val frameLayout = FrameLayout(context)
        frameLayout.layoutParams =
            FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // The id is on the frame, not on the SbisProgressBar. Showing or hiding this id therefore
        // toggles the backdrop and the spinner together.
        frameLayout.id = R.id.schedule_vacation_list_progress_bar
        frameLayout.setBackgroundColor(context.getColorFromAttr(ru.gardetra.sbis.design.R.attr.unaccentedBackgroundColor))
        val progressBar = SbisProgressBar(context)
        val layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT)
        layoutParams.gravity = Gravity.CENTER
        progressBar.layoutParams = layoutParams
        frameLayout.addView(progressBar)
        return frameLayout
    }

    /**Контейнер для навигации*/
    private fun createNavigationView(context: Context): View{
        val navigationView = SbisTopNavigationView(context)
        navigationView.id = R.id.schedule_vacation_list_toolbar
        // The navigation view spans the full width and wraps its height, so it takes only the
        // space its content needs at the top of the vertical main container.
        navigationView.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        return navigationView
    }

    /**Основной контейнер для списка*/
    private fun createFrameList(context: Context): ViewGroup{
        val frameLayout = FrameLayout(context)
        // This frame has no id, so it is reached only through the nesting block in createView.
        frameLayout.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
        return frameLayout
    }

    /**
     * Builds the scrolling part of the list. The AppBarLayout holds a collapsing header with the
     * search field, the document date and icons row, the department name, a warning and a legend.
     * A second copy of the department name sits directly in the coordinator. The body stacks the
     * list, the grid table and the stub, and its ScrollingViewBehavior keeps it under the app bar
     * as the bar collapses.
     */
    private fun createCoordinator(
        context: Context
    ): ViewGroup {
        val coordinator = CoordinatorLayout(context)
        coordinator.layoutParams =
            FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)

        val appBarLayout = AppBarLayout(context)
        appBarLayout.id = R.id.schedule_vacation_list_collapsing_layout
        appBarLayout.layoutParams =
            CoordinatorLayout.LayoutParams(CoordinatorLayout.LayoutParams.MATCH_PARENT, CoordinatorLayout.LayoutParams.WRAP_CONTENT)
        // A transparent background and zero elevation let the main container background show
        // through, and no shadow is drawn under the app bar.
        appBarLayout.setBackgroundResource(ru.gardetra.sbis.design.R.color.palette_color_transparent)
        appBarLayout.elevation = 0f

        val collapsingLayout = CollapsingToolbarLayout(context)
        val collapsingLayoutParams = AppBarLayout.LayoutParams(AppBarLayout.LayoutParams.MATCH_PARENT, AppBarLayout.LayoutParams.WRAP_CONTENT)
        // SCROLL makes the header move with the content. EXIT_UNTIL_COLLAPSED stops it once only
        // the collapsed height remains. SNAP settles it fully open or fully collapsed when a
        // scroll gesture ends part way.
        collapsingLayoutParams.scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or
                AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED or
                AppBarLayout.LayoutParams.SCROLL_FLAG_SNAP
        collapsingLayout.layoutParams = collapsingLayoutParams

        val rootLinear = LinearLayout(context)
        rootLinear.layoutParams = CollapsingToolbarLayout.LayoutParams(CollapsingToolbarLayout.LayoutParams.MATCH_PARENT,
            CollapsingToolbarLayout.LayoutParams.WRAP_CONTENT)
        rootLinear.orientation = LinearLayout.VERTICAL
        //шапка с названием и полем поиска

        val layout = ConstraintLayout(context)
        // The header ConstraintLayout lays out the search field and, below it, one row with the
        // creation date, the deletion mark and two icons.
        layout.id = R.id.schedule_vacation_list_header
        layout.layoutParams =
            LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        //добавить поле поиска
        val searchInput = SearchInput(
            context,
            defStyleRes = R.style.ScheduleVacationListSearchStyle
        )
        // The search field is anchored only to the top of the header, so it sets where the date
        // row begins.
        searchInput.id = R.id.schedule_vacation_list_search_view
        val searchInputParams =
            ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
        searchInput.layoutParams = searchInputParams
        //дата создания документа
        val partnerNameTextView = TextView(context)
        // This view carries the document_creation_date id. It is right-aligned and stays at its
        // wrap_content width.
        partnerNameTextView.id = R.id.document_creation_date
        val nameTextViewParams =
            ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
        partnerNameTextView.layoutParams = nameTextViewParams
        partnerNameTextView.setTextColor(context.getColorFromAttr(ru.gardetra.sbis.design.R.attr.unaccentedTextColor))
        partnerNameTextView.setTextSize(
            TypedValue.COMPLEX_UNIT_PX, ThemeUtil.getDimen(
                context,
                ru.gardetra.sbis.design.R.attr.fontSize_xs_scaleOff
            )
        )
        partnerNameTextView.gravity = Gravity.END
        // For example, 2dp at density 2.625 gives 5.25, which truncates to 5px of bottom padding.
        partnerNameTextView.setPadding(0, 0, 0, dpToPx(2, context))

        val deletionTextView = TextView(context)
        // The deletion mark starts GONE, shows one line and ellipsizes at the end. Its text is a
        // fixed string resource.
        deletionTextView.id = R.id.document_deletion_mark
        deletionTextView.layoutParams =
            ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
        deletionTextView.setText(ru.gardetra.sbis.calendar.design.R.string.calendar_design_document_deleted)
        deletionTextView.setTextColor(context.getColorFromAttr(ru.gardetra.sbis.design.R.attr.dangerTextColor))
        deletionTextView.setTextSize(
            TypedValue.COMPLEX_UNIT_PX, ThemeUtil.getDimen(
                context,
                ru.gardetra.sbis.design.R.attr.fontSize_xs_scaleOn
            )
        )
        deletionTextView.ellipsize = TextUtils.TruncateAt.END
        deletionTextView.gravity = Gravity.START or Gravity.CENTER_VERTICAL
        deletionTextView.maxLines = 1
        deletionTextView.visibility = View.GONE

        //значок состояния документа
        val stateIconTextView = TextView(context)
        // The state icon is a square TextView whose side is size_body1_scaleOff. No glyph is set
        // on it in this builder.
        stateIconTextView.id = R.id.document_state_icon
        stateIconTextView.layoutParams = ConstraintLayout.LayoutParams(
            context.resources.getDimensionPixelSize(ru.gardetra.sbis.design.R.dimen.size_body1_scaleOff),
            context.resources.getDimensionPixelSize(ru.gardetra.sbis.design.R.dimen.size_body1_scaleOff)
        )

        //добавить значок важный документ
        val importantIconTextView = TextView(context)
        importantIconTextView.id = R.id.document_important_icon
        importantIconTextView.layoutParams = ConstraintLayout.LayoutParams(
            context.resources.getDimensionPixelSize(ru.gardetra.sbis.design.R.dimen.size_body1_scaleOff),
            context.resources.getDimensionPixelSize(ru.gardetra.sbis.design.R.dimen.size_body1_scaleOff)
        )
        // The flag is a font glyph in a TextView, so its size comes from the text size
        // (iconSize_m), not from the view bounds. It starts GONE.
        importantIconTextView.setSabyIcon(SabyIcon.Icon.flag)
        importantIconTextView.setTextColor(context.getColorFromAttr(ru.gardetra.sbis.design.R.attr.markerColor))
        importantIconTextView.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            ThemeUtil.getDimen(context, attr = ru.gardetra.sbis.design.R.attr.iconSize_m)
        )
        importantIconTextView.visibility = View.GONE

        //добавить все поля под макет под заголовок
        layout.addView(searchInput)
        layout.addView(partnerNameTextView)
        layout.addView(deletionTextView)
        layout.addView(stateIconTextView)
        layout.addView(importantIconTextView)

        //размещение элементов заголовка
        val set = ConstraintSet()
        // clone copies the current params of every child, keyed by id. All five children therefore
        // need ids before this call, and ConstraintSet rejects a child that has none.
        set.clone(layout)
        //поисковое поле
        set.connect(searchInput.id, TOP, PARENT_ID, TOP)
        //дата создания документа
        set.connect(
            partnerNameTextView.id,
            ConstraintSet.TOP,
            searchInput.id,
            BOTTOM,
            dpToPx(6, context)
        )
        // The date hangs from the header's end with an offset_m margin. The icons are then chained
        // leftwards from the date's start.
        set.connect(
            partnerNameTextView.id,
            ConstraintSet.END,
            ConstraintSet.PARENT_ID,
            ConstraintSet.END,
            ThemeUtil.getDimenPx(
                context,
                ru.gardetra.sbis.design.R.attr.offset_m
            )
        )
        //метка удаления
        set.connect(deletionTextView.id, BASELINE, partnerNameTextView.id, BASELINE)
        // The deletion mark shares the date's baseline and starts at the header's start plus
        // offset_m, so both texts sit on one line.
        set.connect(deletionTextView.id, ConstraintSet.START, PARENT_ID, ConstraintSet.START, ThemeUtil.getDimenPx(context,
            ru.gardetra.sbis.design.R.attr.offset_m))
        //значок состояния
        set.connect(stateIconTextView.id, BOTTOM, partnerNameTextView.id, BOTTOM)
        // Tying both the top and the bottom of an icon to the date centres the icon vertically on
        // the date text.
        set.connect(stateIconTextView.id, TOP, partnerNameTextView.id, TOP)
        // While the flag icon is GONE, ConstraintLayout collapses it to a point at the date's
        // start and drops its margin. The state icon then sits 6dp left of the date.
        set.connect(stateIconTextView.id, END, importantIconTextView.id, START, dpToPx(6, context))
        //иконка важный
        set.connect(importantIconTextView.id, BOTTOM, partnerNameTextView.id, BOTTOM)
        set.connect(importantIconTextView.id, TOP, partnerNameTextView.id, TOP)
        set.connect(importantIconTextView.id, END, partnerNameTextView.id, START, dpToPx(6, context))
        //применить
        set.applyTo(layout)

        //наименование отделения
        rootLinear.addView(layout)
        // The first copy of the department name row scrolls away with the header. Its outer id
        // tells it apart from the copy added to the coordinator below.
        rootLinear.addView(includeDepartmentName(context).also {
            it.id = R.id.schedule_vacation_list_department_name_view
        })
        //предупреждение о том что представляет собой документ
        val warningDocLayout = LinearLayout(context)
        // The warning row is a horizontal LinearLayout: an alert glyph on the left, then up to
        // three lines of warning text.
        warningDocLayout.id = R.id.schedule_vacation_list_fake_doc_warning_container
        warningDocLayout.layoutParams =
            LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        warningDocLayout.orientation = LinearLayout.HORIZONTAL
        warningDocLayout.setPadding(
            ThemeUtil.getDimenPx(context, ru.gardetra.sbis.design.R.attr.offset_m),
            ThemeUtil.getDimenPx(context, ru.gardetra.sbis.design.R.attr.offset_xs),
            ThemeUtil.getDimenPx(context, ru.gardetra.sbis.design.R.attr.offset_m),
            ThemeUtil.getDimenPx(context, ru.gardetra.sbis.design.R.attr.offset_xs)
        )
        val imageView = TextView(context)
        imageView.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        imageView.setSabyIcon(SabyIcon.Icon.alert)
        imageView.setTextColor(context.getColorFromAttr(ru.gardetra.sbis.design.R.attr.warningTextColor))
        imageView.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            ThemeUtil.getDimen(context, ru.gardetra.sbis.design.R.attr.iconSize_m)
        )
        // translationY moves the glyph down by offset_2xs when drawn, without changing the
        // measured layout of the row.
        imageView.translationY = ThemeUtil.getDimen(context, ru.gardetra.sbis.design.R.attr.offset_2xs)
        warningDocLayout.addView(imageView)
        val valText = TextView(context)
        // With MATCH_PARENT width after the wrap-content icon, the text takes the remaining row
        // width. Its start margin offset_xs separates it from the icon.
        val viewParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        viewParams.marginStart = ThemeUtil.getDimenPx(context, ru.gardetra.sbis.design.R.attr.offset_xs)
        valText.layoutParams = viewParams
        valText.setText(R.string.schedule_vacation_list_fake_doc_warning)
        valText.setTextColor(context.getColorFromAttr(ru.gardetra.sbis.design.R.attr.warningTextColor))
        valText.setTextSize(
            TypedValue.COMPLEX_UNIT_PX, ThemeUtil.getDimen(
                context,
                ru.gardetra.sbis.design.R.attr.fontSize_xs_scaleOff
            )
        )
        valText.maxLines = 3
        warningDocLayout.addView(valText)
        rootLinear.addView(warningDocLayout)
        // легенда
        val legend = VSLegendChipsLayout(context).also {
            it.id = R.id.schedule_vacation_legend
            val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            params.bottomMargin = ThemeUtil.getDimenPx(context, ru.gardetra.sbis.design.R.attr.offset_m)
            it.setPadding(
                ThemeUtil.getDimenPx(context, ru.gardetra.sbis.design.R.attr.offset_m), 0,
                ThemeUtil.getDimenPx(context, ru.gardetra.sbis.design.R.attr.offset_m), 0
            )
            it.layoutParams = params
        }
        rootLinear.addView(legend)
        collapsingLayout.addView(rootLinear)

        //начальная точка может скрываться при скроле
        val stubToolbar = Toolbar(context)
        stubToolbar.id = R.id.schedule_vacation_list_invisible_toolbar
        val linearParams = CollapsingToolbarLayout.LayoutParams(
            CollapsingToolbarLayout.LayoutParams.MATCH_PARENT,
            CollapsingToolbarLayout.LayoutParams.WRAP_CONTENT
        )
        linearParams.collapseMode = CollapsingToolbarLayout.LayoutParams.COLLAPSE_MODE_PIN
        stubToolbar.layoutParams = linearParams
        // INVISIBLE, not GONE, keeps the toolbar measured so that it still occupies its height.
        stubToolbar.visibility = View.INVISIBLE
        collapsingLayout.addView(stubToolbar)

        appBarLayout.addView(collapsingLayout)

        coordinator.addView(appBarLayout)
        // The second department name copy is a direct coordinator child with no behavior, laid out
        // at the coordinator's top-start and drawn after the app bar. Its children reuse the same
        // inner ids as the first copy, so only the two outer ids tell them apart.
        coordinator.addView(includeDepartmentName(context).also {
            it.id = R.id.schedule_vacation_list_department_name_view_fake_layout
        })


        val coordinatorLayout = LinearLayout(context)
        val coordinatorLayoutParams =
            CoordinatorLayout.LayoutParams(CoordinatorLayout.LayoutParams.MATCH_PARENT, CoordinatorLayout.LayoutParams.MATCH_PARENT)
        // ScrollingViewBehavior positions this container below the AppBarLayout and shifts it as
        // the bar collapses or expands.
        coordinatorLayoutParams.behavior = AppBarLayout.ScrollingViewBehavior()
        coordinatorLayout.layoutParams = coordinatorLayoutParams
        coordinatorLayout.orientation = LinearLayout.VERTICAL
//      основной контейнер для сетки
        val bodyContainer = FrameLayout(context)
        val bodyContainerParams =
            LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0)
        bodyContainerParams.weight = 1f
        bodyContainer.layoutParams = bodyContainerParams

        // The list, the grid table and the stub fill the same frame. Later children draw over
        // earlier ones, so whichever of them is visible decides what the user sees.
        val listContainerView = ListComponentView(context)
        listContainerView.id = R.id.schedule_vacation_list_view
        listContainerView.layoutParams =
            FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        bodyContainer.addView(listContainerView)
        //контейнер для таблицы
        val gridTableView = GridTableView(context)
        gridTableView.id = R.id.grid_view_table
        gridTableView.layoutParams =
            FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        // The grid table gets the theme background colour, so the list beneath does not show
        // through where the table draws nothing.
        gridTableView.setBackgroundColor(context.getColorFromAttr(com.google.android.material.R.attr.backgroundColor))
        bodyContainer.addView(gridTableView)

        //заглушка
        val stubView = StubView(context)
        stubView.id = R.id.schedule_vacation_list_stub_view
        stubView.layoutParams =
            FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        context.getColorFromAttr(ru.gardetra.sbis.design.R.attr.unaccentedAdaptiveBackgroundColor)
        // The stub gets its background from BackgroundColor.DEFAULT resolved against this context.
        stubView.setStubBackgroundColor(BackgroundColor.DEFAULT.getValue(context))
        bodyContainer.addView(stubView)
        coordinatorLayout.addView(bodyContainer)

        coordinator.addView(coordinatorLayout)
        return coordinator
    }

    /**
     * The floating panel sits at the bottom-end of the list frame, above the coordinator. It
     * starts GONE, so it appears only once something makes it visible.
     */
    private fun createFloatPanel(
        context: Context
    ): View {
        // панель под кнопку

        val floatPanel = SbisFloatingButtonPanel(context)
        val params = FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT)
        params.gravity = Gravity.BOTTOM or Gravity.END
        floatPanel.layoutParams = params
        floatPanel.id = R.id.schedule_vacation_list_button_panel
        // Elevation equal to the offset_m dimension lifts the panel, and its shadow, above the
        // list content.
        floatPanel.elevation = ThemeUtil.getDimen(context, attr = ru.gardetra.sbis.design.R.attr.offset_m)
        floatPanel.visibility = View.GONE

        val button = SbisButton(context)
        button.id = R.id.schedule_vacation_list_phase_button
        val buttonParams =
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        button.layoutParams = buttonParams
        // The phase button is at least 88dp wide however short its text is, and uses the primary
        // button style.
        button.minimumWidth = context.dpToDimension(88).toInt()
        button.style = getPrimaryButtonStyle()
        floatPanel.addView(button)
        return floatPanel
    }

    private fun createMovablePanel(
        context: Context
    ): View {
        // The movable panel fills the root with bottom gravity and a solid theme background
        // drawable.
        val movablePanel = MovablePanel(context)
        movablePanel.id = R.id.schedule_vacation_list_movable_panel
        movablePanel.layoutParams =
            FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
                .apply {
                    gravity = Gravity.BOTTOM
                }
        movablePanel.setMovablePanelDrawableBackground(
            ColorDrawable(
                ThemeUtil.getThemeColor(context, com.google.android.material.R.attr.backgroundColor)
            )
        )
        return movablePanel
    }

    private fun createFrameSingleMode(
        context: Context
    ): View {
        val frame = FrameLayout(context)
        // This container has MATCH_PARENT size and no children or background of its own.
        frame.id = R.id.schedule_vacation_list_container
        val layoutParams =
            FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        frame.layoutParams = layoutParams
        return frame
    }

    /**
     * Converts dp to whole pixels by truncating. For example, 6dp at density 1.5 gives 9px, and at
     * 2.625 it gives 15.75, which truncates to 15px.
     */
    private fun dpToPx(dp: Int, context: Context): Int {
        val r = context.resources
        return (dp * r.displayMetrics.density).toInt()
    }

    /**
     * Builds the department name row: a single-line name that ellipsizes, and a menu glyph button
     * at the top-right. It is called twice, and each result gets its own id from the caller. Its
     * params are ConstraintLayout ones, and both a LinearLayout and a CoordinatorLayout convert
     * these margin params when the row is added.
     */
    private fun includeDepartmentName(context: Context): ViewGroup{
        val rooConstrain = ConstraintLayout(context)
        rooConstrain.layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
        rooConstrain.setPadding(
            ThemeUtil.getDimenPx(context, ru.gardetra.sbis.design.R.attr.offset_m),
            ThemeUtil.getDimenPx(context, ru.gardetra.sbis.design.R.attr.offset_xs),
            ThemeUtil.getDimenPx(context, ru.gardetra.sbis.design.R.attr.offset_m),
            ThemeUtil.getDimenPx(context, ru.gardetra.sbis.design.R.attr.offset_xs)
        )

        val nameIcon = TextView(context)
        nameIcon.id = R.id.schedule_vacation_list_root_department_name
        // Width 0 means match constraints: the name stretches from the parent start to offset_m
        // before the button. A long name then ellipsizes rather than running under the button.
        val nameLp = ConstraintLayout.LayoutParams(/* width = */ 0, /* height = */ ViewGroup.LayoutParams.WRAP_CONTENT)
        nameIcon.layoutParams = nameLp
        nameIcon.setTextColor(context.getColorFromAttr(ru.gardetra.sbis.design.R.attr.textColor))
        nameIcon.setTextSize(
            TypedValue.COMPLEX_UNIT_PX, ThemeUtil.getDimen(
                context,
                ru.gardetra.sbis.design.R.attr.fontSize_xl_scaleOff
            )
        )
        nameIcon.ellipsize = TextUtils.TruncateAt.END
        nameIcon.maxLines = 1

        val imageIcon = TextView(context)
        imageIcon.id = R.id.schedule_vacation_list_additional_fields_button
        val imageLp = ConstraintLayout.LayoutParams(/* width = */ ViewGroup.LayoutParams.WRAP_CONTENT, /* height = */ ViewGroup.LayoutParams.WRAP_CONTENT)
        imageIcon.layoutParams = imageLp
        imageIcon.setSabyIcon(SabyIcon.Icon.menuAk)
        imageIcon.setTextColor(context.getColorFromAttr(ru.gardetra.sbis.design.R.attr.primaryIconColor))
        imageIcon.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            ThemeUtil.getDimen(context, ru.gardetra.sbis.design.R.attr.iconSize_2xl)
        )
        rooConstrain.addView(nameIcon)
        rooConstrain.addView(imageIcon)
        val set = ConstraintSet()
        set.clone(rooConstrain)
        set.connect(nameIcon.id, START, ConstraintSet.PARENT_ID, START)
        // Both children need ids before clone at the line above, which is why the ids are assigned
        // when the views are created.
        set.connect(nameIcon.id, END, imageIcon.id, START, ThemeUtil.getDimenPx(context, ru.gardetra.sbis.design.R.attr.offset_m))
        set.connect(nameIcon.id, TOP, ConstraintSet.PARENT_ID, TOP)
        set.connect(nameIcon.id, BOTTOM, ConstraintSet.PARENT_ID, BOTTOM)
        set.connect(imageIcon.id, END, ConstraintSet.PARENT_ID, END)
        set.connect(imageIcon.id, TOP, ConstraintSet.PARENT_ID, TOP)
        set.applyTo(rooConstrain)
        return rooConstrain
    }

    /** Добавляет [view] и сразу наполняет его через [action] */
    private fun ViewGroup.addView(view: ViewGroup, action: (ViewGroup) -> Unit){
        this.addView(view)
        action.invoke(view)
    }
}
