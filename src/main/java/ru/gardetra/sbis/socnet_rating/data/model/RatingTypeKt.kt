/*
 * Converts between the generated ActionType enum and RatingType. Both directions throw an
 * exception for values that have no counterpart instead of returning a default.
 */
@file:JvmName("RatingTypeKt")

package ru.gardetra.sbis.socnet_rating.data.model

import ru.gardetra.sbis.socnet.generated.ActionType

/**
 * Seven ActionType values are mapped; any other value raises IllegalArgumentException, so callers
 * must keep unmapped values away from this function.
 */
fun fromActionType(actionType: ActionType): RatingType {
    return when (actionType) {
        ActionType.VIEW -> RatingType.VIEW
        ActionType.LIKE -> RatingType.LIKE
        ActionType.DISLIKE -> RatingType.DISLIKE
        ActionType.LAUGH -> RatingType.LAUGH
        ActionType.SHOCKED -> RatingType.SHOCKED
        ActionType.ANGRY -> RatingType.ANGRY
        ActionType.VOTE -> RatingType.VOTE
        else -> throw IllegalArgumentException("Unknown action type: $actionType")
    }
}

fun RatingType.toActionType(): ActionType {
    return when (this) {
        RatingType.VIEW -> ActionType.VIEW
        RatingType.LIKE -> ActionType.LIKE
        RatingType.DISLIKE -> ActionType.DISLIKE
        RatingType.LAUGH -> ActionType.LAUGH
        RatingType.SHOCKED -> ActionType.SHOCKED
        RatingType.ANGRY -> ActionType.ANGRY
        RatingType.VOTE -> ActionType.VOTE
        // NONE and COMMENT have no ActionType, and converting either one throws
        // IllegalStateException.
        RatingType.NONE -> throw IllegalStateException("RatingType.NONE cannot be converted to ActionType")
        RatingType.COMMENT -> throw IllegalStateException("RatingType.COMMENT cannot be converted to ActionType")
    }
}
