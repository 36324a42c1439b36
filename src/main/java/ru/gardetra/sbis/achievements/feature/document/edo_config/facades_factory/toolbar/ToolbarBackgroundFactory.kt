/*
 * Supplies the achievement document card toolbar with one fixed background colour, wrapping the
 * theme attribute given to the constructor as an SbisColor.Attr.
 */
package ru.gardetra.sbis.achievements.feature.document.edo_config.facades_factory.toolbar

import androidx.annotation.AttrRes

import ru.gardetra.sbis.achievements.feature.document.domain.common.document.AchievementDocument
import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.edo.doc.card.extension.toolbar.DocCardToolbarBackgroundColorFactory

/**
 * Фабрика цвета заднего фона тулбара.
 *
 * @param color цвет задника.
 *
 * @see DocCardToolbarBackgroundColorFactory
 */
@ExcludeFromCoverageGenerated
internal class ToolbarBackgroundFactory(@AttrRes private val color: Int) :
    DocCardToolbarBackgroundColorFactory<AchievementDocument> {

    /**
     * The document argument is never read, so every achievement document gets the same toolbar
     * background whatever its content or status.
     */
    override fun createBackgroundColor(doc: AchievementDocument): SbisColor {
        return SbisColor.Attr(color)
    }
}
