package ru.gardetra.sbis.edo.timeline.decl.v2.component.config

import ru.gardetra.sbis.attachments.decl.AllowedActionResolver

/**
 * Settings that can change over time and are passed through setConfig, unlike the fixed factory
 * config. Only documentIds and participantClickHandler have no defaults, and the handler may be
 * null.
 */
data class DocTimelineConfig(
    val documentIds: DocTimelineDocumentIds,
    val participantClickHandler: DocTimelineParticipantClickHandler?,
    /**
     * Признак, что фон списка таймлайн остается прозрачным (false - фон непрозрачный, берется из ресурсов).
     */
    val isTransparentBackground: Boolean = false,
    /**
     * Обработчик элементов AllowedAction. Если null, блок вложений будет работать в стандартном режиме.
     */
    val attachmentAllowedActionResolver: AllowedActionResolver? = null,
    val spoilerOptions: DocTimelineSpoilerOptions = DocTimelineSpoilerOptions.Enabled,
    val isPassageOpeningAllowed: Boolean = true,
    val isUnaccentedBackground: Boolean = false,
    val hasUnifiedBlockOffsets: Boolean = false,
)
