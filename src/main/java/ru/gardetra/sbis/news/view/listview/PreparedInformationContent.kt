package ru.gardetra.sbis.news.view.listview

import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.design.text_span.SimpleInformationView

/**
 * Содержимое заглушки, уже подготовленное как [StubViewContent]: показывается как есть.
 *
 * @property content готовое содержимое заглушки.
 */
class PreparedInformationContent(val content: StubViewContent) : SimpleInformationView.Content()
