package ru.gardetra.sbis.platform.generated

import androidx.annotation.Keep

/** Receives events of an event manager; added through [EventManagerService.addEventCallback] */
@Keep
abstract class EventCallback
