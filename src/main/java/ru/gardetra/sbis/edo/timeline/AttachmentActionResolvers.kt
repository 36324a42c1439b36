/*
 * Builds a resolver of allowed attachment actions that drops signing and viewing access rights
 * from whatever the given resolver permits. A null resolver starts from the default viewer
 * actions, and a fixed action set keeps its members minus those two. AlwaysTrue becomes every
 * action type minus those two, and AlwaysFalse is returned unchanged.
 */
package ru.gardetra.sbis.edo.timeline

import ru.gardetra.sbis.attachments.decl.AllowedActionResolver
import ru.gardetra.sbis.attachments.models.action.AttachmentActionType
import ru.gardetra.sbis.attachments.models.action.defaultViewerAllowedActions

import java.util.EnumSet

private val excludedViewerActionTypes = setOf(
    AttachmentActionType.SIGN,
    AttachmentActionType.VIEW_ACCESS_RIGHTS
)

/**
 * Сформировать унифицированный набор действий над вложениями в MM, убрав лишние.
 *
 * @param allowedActionResolver допустимые действия над вложением.
 *
 * @return резолвер.
 */
internal fun createLimitedViewerActionResolver(
    allowedActionResolver: AllowedActionResolver? = null
): AllowedActionResolver = when (allowedActionResolver) {
    null -> AllowedActionResolver.FromActions(defaultViewerAllowedActions.withoutExcludedActions())
    is AllowedActionResolver.FromActions -> AllowedActionResolver.FromActions(
        allowedActions = allowedActionResolver.allowedActions.withoutExcludedActions()
    )
    is AllowedActionResolver.AlwaysTrue -> AllowedActionResolver.FromActions(
        EnumSet.allOf(AttachmentActionType::class.java).apply { removeAll(excludedViewerActionTypes) }
    )
    is AllowedActionResolver.AlwaysFalse -> allowedActionResolver
}

private fun Set<AttachmentActionType>.withoutExcludedActions(): EnumSet<AttachmentActionType> =
    if (isEmpty()) {
        // EnumSet.copyOf throws IllegalArgumentException on an empty collection that is not itself
        // an EnumSet, so the empty case is built directly.
        EnumSet.noneOf(AttachmentActionType::class.java)
    } else {
        EnumSet.copyOf(this).apply { removeAll(excludedViewerActionTypes) }
    }
