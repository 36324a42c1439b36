/*
 * Tells missed-call handling whether a push content category belongs to video calls: `match` is
 * true only for a `MissedVideoCallContentCategory` instance.
 */
package ru.gardetra.sbis.videocall.push

import ru.gardetra.sbis.communication_decl.videocall.MissedCallPushContentCategoryMatcher

/**
 * Реализация [MissedCallPushContentCategoryMatcher] интерфейса для VideoCall
 *
 * @see MissedCallPushContentCategoryMatcher
 */
class SbisMissedCallPushMatcherImpl() : MissedCallPushContentCategoryMatcher {

    override fun match(pushContentCategory: Any): Boolean = pushContentCategory is MissedVideoCallContentCategory
}
