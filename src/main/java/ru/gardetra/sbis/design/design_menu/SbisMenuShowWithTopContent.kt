/*
 * Shows a menu in an anchored container with a caller-supplied view stacked above it. It follows
 * the same path as showMenu: a content creator goes to createViewContainer under its own tag, the
 * dimming and close listener are set, and show is called with the locators. Only the content
 * differs: it is a vertical LinearLayout that holds the external view and then the menu view.
 */
@file:JvmName("SbisMenuShowWithTopContent")

package ru.gardetra.sbis.design.design_menu

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.DimenRes
import androidx.fragment.app.FragmentManager
import ru.gardetra.sbis.design.container.ContentCreator
import ru.gardetra.sbis.design.container.DimType
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.design.container.ViewContent
import ru.gardetra.sbis.design.container.createViewContainer
import ru.gardetra.sbis.design.container.locator.HorizontalLocator
import ru.gardetra.sbis.design.container.locator.VerticalLocator
import ru.gardetra.sbis.design.design_menu.api.ExternalViewFactory
import ru.gardetra.sbis.design.design_menu.api.customviewfactory.Environment
import ru.gardetra.sbis.design.design_menu.view.menus.MenuContainerView

/** Тег контейнера меню с контентом сверху. */
private const val TOP_CONTENT_MENU_CONTAINER_TAG = "SbisMenuWithTopContentContainer"

/**
 * Показать меню в контейнере по локаторам [verticalLocator] и [horizontalLocator], над меню - представление из
 * [topContentFactory].
 *
 * @param dimType тип затемнения за контейнером.
 * @param customWidth ресурс ширины меню, null - по содержимому.
 * @return контейнер меню.
 */
@JvmOverloads
fun SbisMenu.showWithTopContent(
    fragmentManager: FragmentManager,
    verticalLocator: VerticalLocator,
    horizontalLocator: HorizontalLocator,
    dimType: DimType = DimType.SHADOW,
    @DimenRes customWidth: Int? = null,
    topContentFactory: ExternalViewFactory
): SbisContainerImpl =
    createViewContainer(TopContentMenuCreator(this, customWidth, topContentFactory), TOP_CONTENT_MENU_CONTAINER_TAG)
        .apply {
            // Dimming is set before show, as in the plain container variant.
            this.dimType = dimType
            // A close signalled through this listener calls closeContainer on the same container.
            addCloseListener { closeContainer() }
            // The horizontal locator is passed before the vertical one, the reverse of this
            // function's parameter order.
            show(fragmentManager, horizontalLocator, verticalLocator)
        }

/**
 * Создатель контента контейнера: представление [topContentFactory] над меню [menu].
 */
private class TopContentMenuCreator(
    private val menu: SbisMenu,
    @DimenRes private val customWidth: Int?,
    private val topContentFactory: ExternalViewFactory
) : ContentCreator<ViewContent> {

    /**
     * A new LinearLayout, top view and menu view are built on every getView call.
     */
    override fun createContent(): ViewContent = object : ViewContent {
        override fun getView(container: SbisContainerImpl, parent: ViewGroup): View =
            LinearLayout(parent.context).apply {
                // A vertical layout stacks children in the order they are added, so the top
                // content sits above the menu; swapping the two addView calls would swap them on
                // screen.
                orientation = LinearLayout.VERTICAL
                // The factory receives the container and this LinearLayout, which is the parent it
                // is added to on this same line; no explicit layout params are passed here.
                addView(topContentFactory.createView(parent.context, container, this))
                // Added second, so the menu sits under the top content; customWidth is passed
                // through as customWidthRes, and null leaves the width to the content.
                addView(
                    MenuContainerView(
                        context = parent.context,
                        customWidthRes = customWidth,
                        sbisMenu = menu,
                        hasParent = false,
                        environment = Environment(parent.context, null)
                    )
                )
            }
    }
}
