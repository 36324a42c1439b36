/*
 * Shows one AlertDialog at a time and reports its outcome through a shared flow. Subclasses fill
 * the builder and call emit from their buttons, and cancelling the dialog emits CANCEL. launch
 * dismisses any dialog still held before building a new one, and close dismisses it and drops the
 * reference.
 */
package ru.gardetra.sbis.location_permission_request.impl

import android.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStoreOwner
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import ru.gardetra.sbis.background_location_permission_decl.PromptFactory
import ru.gardetra.sbis.background_location_permission_decl.PromptFactory.PromptResult

/**
 * Диалог-подсказка запроса прав на геопозицию на [AlertDialog].
 * Кнопки отдают свой результат, закрытие без ответа - [PromptResult.CANCEL].
 */
internal abstract class AlertPromptFactory : PromptFactory {

    /**
     * One extra buffer slot lets tryEmit from a listener succeed without suspending while a
     * collector is busy. With no collector, replay is zero, so results are not kept.
     */
    private val results = MutableSharedFlow<PromptResult>(extraBufferCapacity = 1)
    private var dialog: AlertDialog? = null

    override val resultFlow: Flow<PromptResult> = results

    /** Заполнить диалог; [emit] отдаёт результат нажатой кнопки. */
    protected abstract fun AlertDialog.Builder.setUp(activity: FragmentActivity, emit: (PromptResult) -> Unit)

    override fun launch(
        fragmentManager: FragmentManager,
        viewModelStoreOwner: ViewModelStoreOwner,
        lifecycleOwner: LifecycleOwner,
        activity: FragmentActivity
    ) {
        // Dismissing first keeps a repeated launch from leaving an older dialog on screen.
        dialog?.dismiss()
        dialog = AlertDialog.Builder(activity)
            .apply { setUp(activity) { results.tryEmit(it) } }
            .setOnCancelListener { results.tryEmit(PromptResult.CANCEL) }
            .show()
    }

    override fun close(
        fragmentManager: FragmentManager,
        viewModelStoreOwner: ViewModelStoreOwner,
        lifecycleOwner: LifecycleOwner,
        activity: FragmentActivity
    ) {
        dialog?.dismiss()
        dialog = null
    }
}
