/*
 * A parcelable factory that a container can store and later use to build a
 * NotificationSelectionDialogContent. It holds no state, so each createContent call returns a new
 * content object.
 */
package ru.gardetra.sbis.calendar.events.notifications.selector

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.design.container.ContentCreator
import ru.gardetra.sbis.design.container.FragmentContent

/**
 * Создатель контента с типом [FragmentContent] для вызова внутри [SbisContainer]
 */
@Parcelize
class NotificationSelectionFragmentCreator : ContentCreator<FragmentContent>, Parcelable {
    override fun createContent(): FragmentContent = NotificationSelectionDialogContent()
}
