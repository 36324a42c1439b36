package ru.gardetra.sbis.widget_player.widget.paragraph

import ru.gardetra.sbis.widget_player.converter.style.WidgetProperties
import ru.gardetra.sbis.widget_player.res.dimen.DimenRes

/**
 * Настройки рендеринга параграфов.
 *
 * @property verticalMargin вертикальный отступ вокруг абзаца
 * @property minHeight минимальная высота параграфа
 * @property levelOptions применяемые стили для параграфов, указанных уровней
 * @property indentSize отступ абзаца по умолчанию
 * @property floatMargin отступ float блоков по умолчанию
 */
class ParagraphOptions internal constructor(
    val verticalMargin: DimenRes,
    val minHeight: DimenRes,
    internal val levelOptions: Map<ParagraphLevel, WidgetProperties>,
    val indentSize: DimenRes,
    val floatMargin: DimenRes
)
