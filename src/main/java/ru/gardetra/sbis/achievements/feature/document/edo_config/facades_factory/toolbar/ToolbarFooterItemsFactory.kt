/*
 * Builds the toolbar footer for achievement documents as a single divider item placed below the
 * graphic background. createFooterItems wraps the content from createContent, and that content
 * creates its view inside a lambda that receives the Context from the navigation component.
 */
package ru.gardetra.sbis.achievements.feature.document.edo_config.facades_factory.toolbar

import android.content.Context
import android.view.View
import android.view.ViewGroup

import ru.gardetra.sbis.achievements.feature.document.domain.common.document.AchievementDocument
import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.common_views.motivation.MotivationTopDivider
import ru.gardetra.sbis.design.theme.global_variables.BorderThickness
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.design.topNavigation.api.footer.SbisTopNavigationFooterContent
import ru.gardetra.sbis.design.topNavigation.api.footer.SbisTopNavigationFooterItem
import ru.gardetra.sbis.design.topNavigation.api.footer.SbisTopNavigationFooterPlacement
import ru.gardetra.sbis.edo.doc.card.extension.toolbar.DocCardToolbarFooterItemsFactory

/**
 * Фабрика для футера тулбара.
 *
 * @param dividerStyle стилизация разделительной линии.
 */
@ExcludeFromCoverageGenerated
internal class ToolbarFooterItemsFactory(
    private val dividerStyle: StyleColor
) : DocCardToolbarFooterItemsFactory<AchievementDocument> {

    /**
     * The document argument is not read, so the result is always a list with exactly one footer
     * item.
     */
    override fun createFooterItems(doc: AchievementDocument): List<SbisTopNavigationFooterItem> {
        return listOf(
            SbisTopNavigationFooterItem(
                content = createContent(),
                placement = SbisTopNavigationFooterPlacement.BELOW_GRAPHIC_BACKGROUND
            )
        )
    }

    /**
     * Both the height and the colour are resolved through the given context. The height is
     * BorderThickness.L in pixels, the width matches the parent, and the colour is the border
     * colour of dividerStyle. The cast to View gives the lambda the View type.
     */
    private fun createContent() = SbisTopNavigationFooterContent.Custom { context: Context ->
        MotivationTopDivider(context).apply {
            // Задаем разделосу размеры.
            layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, BorderThickness.L.getDimenPx(context)
            )
            // Задаем разделосе стилизацию.
            setBackgroundColor(dividerStyle.getBorderColor(this.context))
        } as View
    }
}
