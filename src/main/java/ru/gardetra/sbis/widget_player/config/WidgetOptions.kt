package ru.gardetra.sbis.widget_player.config

import ru.gardetra.sbis.widget_player.widget.column.ColumnLayoutOptions
import ru.gardetra.sbis.widget_player.widget.header.HeaderOptions
import ru.gardetra.sbis.widget_player.widget.header.HeaderOptionsBuilder
import ru.gardetra.sbis.widget_player.widget.infoblock.InfoBlockOptions
import ru.gardetra.sbis.widget_player.widget.inlinespoiler.InlineSpoilerOptions
import ru.gardetra.sbis.widget_player.widget.inlinespoiler.InlineSpoilerOptionsBuilder
import ru.gardetra.sbis.widget_player.widget.paragraph.ParagraphOptions
import ru.gardetra.sbis.widget_player.widget.paragraph.ParagraphOptionsBuilder

/**
 * Настройки, по которым компоненты плеера создают свои виджеты.
 *
 * @property paragraphOptions Настройки параграфов.
 * @property inlineSpoilerOptions Настройки инлайн-спойлера.
 * @property columnLayoutOptions Настройки колоночного лэйаута.
 * @property headerOptions Настройки заголовков.
 * @property infoBlockOptions Настройки инфоблока.
 */
class WidgetOptions internal constructor(
    val paragraphOptions: ParagraphOptions = ParagraphOptionsBuilder().build(),
    val inlineSpoilerOptions: InlineSpoilerOptions = InlineSpoilerOptionsBuilder().build(),
    internal val columnLayoutOptions: ColumnLayoutOptions = ColumnLayoutOptions(),
    val headerOptions: HeaderOptions = HeaderOptionsBuilder().build(),
    val infoBlockOptions: InfoBlockOptions = InfoBlockOptions(),
)
