/*
 * Builds and updates the colleagues' vacations dashboard tile. The init block sets up the template
 * layout once: the title text and size, the background, click handling, and a right-side container
 * in the title row. After that, render only refreshes the collage of colleague avatars. The three
 * views are created lazily and nested: the collage and the arrow sit inside one FrameLayout.
 * Because init passes that frame to the title, all three views already exist before the first
 * render. A click anywhere on the layout is sent through the event dispatcher as WidgetClicked.
 */
package ru.gardetra.sbis.calendar.widgets.colleagues_vacations_widget.player_components

import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.isGone

import ru.gardetra.sbis.calendar.widgets.colleagues_vacations_widget.R
import ru.gardetra.sbis.design.buttons.SbisArrowButton
import ru.gardetra.sbis.design.buttons.arrow.model.SbisArrowButtonStyle
import ru.gardetra.sbis.design.profile.personcollagelist.PersonCollageLineView
import ru.gardetra.sbis.design.profile_decl.person.CollageItemLayoutType
import ru.gardetra.sbis.design.theme.HorizontalPosition
import ru.gardetra.sbis.design.theme.global_variables.InlineHeight
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.utils.nonSyncLazy
import ru.gardetra.sbis.design.utils.extentions.setRightPadding
import ru.gardetra.sbis.design.widget_template.api.WidgetBackgroundColor
import ru.gardetra.sbis.design.widget_template.api.WidgetTemplateLayoutApi
import ru.gardetra.sbis.design.widget_template.api.title.WidgetTitleFontSize
import ru.gardetra.sbis.widget_player.layout.widget.WidgetContext
import ru.gardetra.sbis.widget_player.layout.widget.dashboard.DashboardItemWidgetRenderer
import ru.gardetra.sbis.widget_player.mvi_extensions.event.WidgetViewEventDispatcher

/**
 * Класс рендеринга для виджета "Отпуска коллег" для плеера виджетов.
 *
 * @property context контекст работы виджета.
 * @property layout представьлящий уровень виджета.
 * @property eventDispatcher диспатчер событий виджета.
 */
internal class ColleaguesVacationsWidgetRenderer(
    private val context: WidgetContext,
    layout: WidgetTemplateLayoutApi,
    private val eventDispatcher: WidgetViewEventDispatcher<ColleaguesVacationsWidgetEvent>
) : DashboardItemWidgetRenderer<ColleaguesVacationsWidgetElement> {

    /**
     * Avatar strip with a fixed X2S inline height. It shows at most four colleagues, laid out so
     * they overlap one another.
     */
    private val collageView: PersonCollageLineView by nonSyncLazy {
        PersonCollageLineView(context).apply {
            id = R.id.person_collage_view
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                InlineHeight.X2S.getDimenPx(context)
            )
            // The frame puts the arrow at its end, drawn over the collage, so this padding keeps
            // the last avatar from sitting under the arrow.
            setRightPadding(Offset.X2L.getDimenPx(context))
            setMaxVisibleCount(4)
            setItemLayoutType(CollageItemLayoutType.OVERLAP)
        }
    }

    private val arrowImageView: SbisArrowButton by nonSyncLazy {
        SbisArrowButton(context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            id = R.id.arrow_icon_view
            mode = HorizontalPosition.RIGHT
            setArrowButtonStyle(SbisArrowButtonStyle.DEFAULT)
        }
    }

    /**
     * The collage is added first and the arrow second, so in this FrameLayout the arrow is drawn
     * on top. The arrow is pinned to the end edge and centred vertically.
     */
    private val rightCustomView: FrameLayout by nonSyncLazy {
        FrameLayout(context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            addView(collageView)
            addView(
                arrowImageView,
                FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.END or Gravity.CENTER_VERTICAL
                )
            )
        }
    }

    /**
     * This runs at construction, so touching rightCustomView here resolves the whole lazy chain
     * before render is ever called.
     */
    init {
        layout.titleApi.apply {
            title.setText(context.getString(R.string.colleagues_vacations_widget_title))
            title.setSize(WidgetTitleFontSize.M)
        }
        layout.setBackground(WidgetBackgroundColor.INFO)
        // The click listener is on the whole layout rather than just the arrow, so any tap on the
        // tile raises the same event.
        layout.setOnClickListener { eventDispatcher.dispatch(ColleaguesVacationsWidgetEvent.WidgetClicked) }
        layout.titleApi.setRightCustomView(rightCustomView)
    }

    /**
     * If the model or its colleagues list is null, nothing changes and the collage keeps its
     * earlier visibility and data. An empty list hides the collage but does not clear its data. A
     * list of six colleagues shows the collage and passes all six to setDataList, and the cap set
     * above limits how many are visible.
     */
    override fun render(element: ColleaguesVacationsWidgetElement) {
        element.model?.colleagues?.run {
            collageView.isGone = isEmpty()
            if (isNotEmpty()) {
                collageView.setDataList(this)
            }
        }
    }
}
