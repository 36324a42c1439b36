/*
 * Converts the controller's knowledge-base mode result into the host view model by choosing one
 * KnowledgeHostState per mode and wrapping it.
 */
package ru.gardetra.sbis.knowledge.knowledgehost.data

import ru.gardetra.sbis.wiki.generated.KnowledgeBaseMode
import ru.gardetra.sbis.wiki.generated.KnowledgeBaseModeResult

/**
 * Реализация маппера состояния Хоста базы знаний.
 */
internal class KnowledgeHostStateMapperImpl : KnowledgeHostStateMapper {
    override fun apply(t: KnowledgeBaseModeResult): KnowledgeHostVM {
        val state = when (t.mode) {
            KnowledgeBaseMode.UNKNOWN -> KnowledgeHostState.Unknown
            KnowledgeBaseMode.EMPTY -> KnowledgeHostState.Empty
            KnowledgeBaseMode.SINGLE_BASE -> {
                // A single-base mode without a base identifier is treated as several bases, e.g.
                // SINGLE_BASE with base null gives MultipleBases, not SingleBase.
                t.base?.let(KnowledgeHostState::SingleBase) ?: KnowledgeHostState.MultipleBases
            }
            KnowledgeBaseMode.MULTIPLE_BASES -> KnowledgeHostState.MultipleBases
        }
        return KnowledgeHostVM(state)
    }
}
