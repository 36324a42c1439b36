package ru.gardetra.sbis.design.insets

import android.view.View
import androidx.core.view.WindowInsetsCompat

/**
 * Делегат, распространяющий на [View] системные отступы на свое усмотрение.
 * Реализация делегата должна возвращать [WindowInsetsResult], определяющий результат принятого решения.
 */
fun interface ViewInsetsDelegate {

    /**
     * Применить к [view] [insets] с учетом возвращаемых отступов [WindowInsetsResult.source].
     * Используйте [view] по необходимости для изменения/расширения поведения применения отступов (например, изменение [View.setPadding]).
     * По окончанию, возвращайте новые отступы [WindowInsetsResult.source], настроенные под использование в [View], или [WindowInsetsCompat.CONSUMED].
     *
     * For more notes on implementing this method, see the method documentation in [View.onApplyWindowInsets]
     *
     * @param view владелец отступов и объект, инициировавший обработку
     * @param insets входящие отступы для обработки
     *
     * @return возвращает [WindowInsetsResult] с отступами для распространения вперед после применения делегата.
     */
    fun applyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsResult
}
