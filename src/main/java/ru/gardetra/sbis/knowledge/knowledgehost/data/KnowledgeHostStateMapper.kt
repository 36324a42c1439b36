package ru.gardetra.sbis.knowledge.knowledgehost.data

import io.reactivex.functions.Function
import ru.gardetra.sbis.wiki.generated.KnowledgeBaseModeResult

/**
 * Интерфейс маппера состояния Хоста базы знаний.
 */
internal interface KnowledgeHostStateMapper : Function<KnowledgeBaseModeResult, KnowledgeHostVM>
