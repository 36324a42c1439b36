package ru.gardetra.sbis.edo_decl.e_signatures

import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.toolbox_decl.counters.CounterProvider
import ru.gardetra.sbis.toolbox_decl.counters.UnreadAndTotalCounterModel

/**
 * Счетчик непрочитанных и всех электронных подписей.
 */
interface ESignsUnreadAndTotalCounterProvider : CounterProvider<UnreadAndTotalCounterModel>, Feature
