package ru.gardetra.sbis.knowledge.baseoptions.data

import io.reactivex.functions.Function
import ru.gardetra.sbis.design.design_menu.SbisMenuItem

/**
 * Маппер, преобразующий [KnowledgeBaseOptionsTransferModel] в набор вариантов действий.
 */
internal interface KnowledgeBaseOptionsMapper :
    Function<KnowledgeBaseOptionsTransferModel, Map<KnowledgeBaseOption, SbisMenuItem>>
