package ru.gardetra.sbis.crypto_operation.component

import androidx.lifecycle.Lifecycle
import ru.gardetra.sbis.crypto_operation.base.models.LifecycleBoundEvent

/** События, пробрасываемые во view-компонент из бизнес-логики реализации. */
internal sealed interface ComponentEvent: LifecycleBoundEvent {

    /** Запрос к компоненту на выполнение операции. Доставляется в состоянии RESUMED. */
    data object ExecuteRequested: ComponentEvent, LifecycleBoundEvent.WhenResumed
}
