/*
 * Singleton content category reported by MotivationPushController and used for its intents.
 */
package ru.gardetra.sbis.motivation_screens.features.push

import ru.gardetra.sbis.pushnotification.PushContentCategory

public object MotivationPushCategory : PushContentCategory
