/*
 * Wraps a push type as a PushContentCategory for contact-related push notifications.
 */
package ru.gardetra.sbis.communicator.contacts_declaration.model

import ru.gardetra.sbis.pushnotification.PushContentCategory
import ru.gardetra.sbis.pushnotification.PushType

class ContactContentCategory(val pushType: PushType) : PushContentCategory
