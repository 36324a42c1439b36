package ru.gardetra.sbis.videocall.ui.sip_dial

import android.content.Context
import android.util.AttributeSet
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import androidx.appcompat.widget.AppCompatEditText

/**
 * EditText, который сигналит о готовности [android.view.inputmethod.InputConnection]
 * через [onInputConnectionReady].
 */
internal class InputAwareEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatEditText(context, attrs) {

    /**
     * Вызывается после первого создания [InputConnection].
     */
    var onInputConnectionReady: (() -> Unit)? = null

    /**
     * Флаг, чтобы событие доставлялось только один раз
     * до вызова [resetInputReadyFlag].
     */
    private var notified = false

    /**
     * Can run many times for one view; only the first call notifies until resetInputReadyFlag.
     */
    override fun onCreateInputConnection(outAttrs: EditorInfo): InputConnection? {
        val connection = super.onCreateInputConnection(outAttrs)
        // The callback is scheduled and the flag set even when super returns null.
        if (!notified) {
            notified = true
            // post {} гарантирует, что вызывающий код получит callback
            // после завершения onCreateInputConnection.
            post { onInputConnectionReady?.invoke() }
        }
        return connection
    }

    /**
     * Сбрасывает флаг, чтобы следующее создание [InputConnection]
     * снова вызвало [onInputConnectionReady].
     */
    fun resetInputReadyFlag() {
        notified = false
    }
}
