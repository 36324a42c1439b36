/*
 * Builds the simple event screen's view tree in code. The root is a CardView that holds three
 * children: a free-space view, a vertical column with the top navigation above the device-specific
 * content, and a loading overlay that starts hidden. The constructor creates every view and
 * exposes each as a read-only property, except the inner column. One tablet check chooses the
 * phone or tablet content wrapper, and a second one sets the card's corner radius.
 */
package ru.gardetra.sbis.calendar.events.editevent.view

import android.content.Context
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.cardview.widget.CardView

import ru.gardetra.sbis.calendar.events.editevent.R
import ru.gardetra.sbis.common.util.DeviceConfigurationUtils
import ru.gardetra.sbis.design.progress.SbisLoadingIndicator
import ru.gardetra.sbis.design.theme.global_variables.BackgroundColor
import ru.gardetra.sbis.design.theme.global_variables.BorderRadius
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView

/**
 * Верстка для экрана простого события, включая индикацию процесса загрузки.
 *
 * @param context контекст.
 *
 * @see ContentViewsWrapper
 */
internal class CalendarSimpleEventFragmentBinding2(context: Context) {

    /**
     * Контейнер для панели навигации и содержимого экрана.
     */
    private val linearLayout: LinearLayout

    /**
     * Вью, занимающая свободное пространство под основным содержимым.
     */
    val freeSpace: View

    /**
     * Содержимое экрана - для телефона или планшета.
     */
    val contentWrapper: ContentViewsWrapper

    /**
     * Панель навигации экрана.
     */
    val topNavigationView: SbisTopNavigationView

    /**
     * Контейнер индикатора загрузки.
     */
    val progressBar: FrameLayout

    /**
     * Корневая проекция вью-иерархии фрагмента.
     */
    val root: CardView

    init {
        linearLayout = LinearLayout(context).apply {
            layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT)
            orientation = LinearLayout.VERTICAL
        }
        // The root is themed through CalendarDayEventFragmentStyle. Its card colour is still set
        // from the theme's default background, so the card matches the content wrappers, which use
        // the same colour.
        root = CardView(ContextThemeWrapper(context, R.style.CalendarDayEventFragmentStyle)).apply {
            id = R.id.fragment_simple_event_root_view
            layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT)
            setCardBackgroundColor(BackgroundColor.DEFAULT.getValue(context))
        }
        freeSpace = View(context).apply {
            id = R.id.free_space
            layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT)
        }
        topNavigationView = SbisTopNavigationView(context).apply {
            id = R.id.sbisToolbar2
            layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
        }

        // The overlay container gets its own theme style. It is created GONE, so it takes no space
        // and draws nothing until a caller makes it visible.
        progressBar = FrameLayout(
            ContextThemeWrapper(
                context,
                ru.gardetra.sbis.calendar.design.R.style.CalendarDesignEventCardProgressBarContainer
            )
        ).apply {
            visibility = View.GONE
            layoutParams = ViewGroup.MarginLayoutParams(MATCH_PARENT, MATCH_PARENT)

            // The indicator is centred in the full-size container, so it appears in the middle of
            // the card whatever the content height.
            addView(
                SbisLoadingIndicator(context).apply {
                    layoutParams = FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply {
                        gravity = Gravity.CENTER
                    }
                }
            )
        }

        // Each wrapper builds and assembles its whole subtree in its constructor, so
        // contentWrapper.root is ready to attach below.
        contentWrapper = if (DeviceConfigurationUtils.isTablet(context)) {
            ContentViewsWrapperTablet(context)
        } else {
            ContentViewsWrapperPhone(context)
        }

        // CardView stacks its children like a FrameLayout and draws later children on top. As a
        // result, freeSpace lies beneath everything, and progressBar, added last, covers the
        // navigation and content when shown.
        root.addView(freeSpace)
        root.addView(linearLayout)
        linearLayout.addView(topNavigationView)
        linearLayout.addView(contentWrapper.root)
        root.addView(progressBar)

        // Only tablets set the XS border radius here. On phones the card keeps whatever radius its
        // style gives.
        if (DeviceConfigurationUtils.isTablet(context)) {
            root.radius = BorderRadius.XS.getDimen(context)
        }
    }

}
