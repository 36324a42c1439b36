package ru.gardetra.sbis.knowledge.articlelist.list.ui.view.taglist

import android.text.style.BackgroundColorSpan

/**
 * Представление данных о сегменте выделения в тексте.
 *
 * @property span дескриптор стиля выделения.
 * @property start относительная X координата начала сегмента.
 * @property end относительная X координата конца сегмента.
 */
class TagHighlightSection(val span: BackgroundColorSpan, val start: Float, val end: Float)
