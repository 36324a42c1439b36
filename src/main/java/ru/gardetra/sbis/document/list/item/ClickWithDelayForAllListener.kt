package ru.gardetra.sbis.document.list.item

import android.view.View
import java.lang.ref.WeakReference

/**
 * Обертка над обработчиком [View.OnClickListener], позволяющая избежать множественного срабатывания действий
 * при нажатии на [View] с небольшой задержкой между нажатиями.
 *
 * @param action         обработчик с долгой операцией в теле.
 * @param delayBetweenClicks    задержка между кликами в милисекундах.
 *
 * @see MultipleClicksTimeoutBlocker
 */
internal class ClickWithDelayForAllListener(
    action: () -> Unit,
    private val delayBetweenClicks: Long
) : View.OnClickListener {

    /**
     * Held weakly, so this listener alone does not keep `action` alive.
     */
    private val ref: WeakReference<() -> Unit> = WeakReference(action)

    override fun onClick(v: View?) {
        // Once the action has been collected, clicks are ignored.
        val action = ref.get() ?: return
        // Whether the action runs is left to MultipleClicksTimeoutBlocker with this delay.
        MultipleClicksTimeoutBlocker.tryAction(action, delayBetweenClicks)
    }
}
