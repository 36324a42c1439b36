package ru.gardetra.sbis.login.screens.mainscreen.ui.data

import java.lang.ref.WeakReference
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.login.host.data.AuthPinEvent
import ru.gardetra.sbis.login.host.vms.EntryPinCase

/**
 * Внешние события экрана входа, которые приходят во фрагмент и передаются контроллеру.
 */
internal sealed interface EntryExternalEvent {

    /**
     * Нажата кнопка [id] диалога с тегом [tag], показанного в контейнере [sbisContainer].
     */
    data class OnButtonClickedEvent(
        val tag: String?,
        val id: String,
        val sbisContainer: WeakReference<SbisContainerImpl>
    ) : EntryExternalEvent

    /**
     * Событие [event] панели пин-кода, открытой для случая [case].
     */
    data class HostPinFeatureEvent(
        val case: EntryPinCase,
        val event: AuthPinEvent
    ) : EntryExternalEvent
}
