/*
 * Handles a failed app start: it logs the state, shows a long toast picked by the cause and
 * finishes the activity.
 */
package ru.gardetra.sbis.app_init

import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import ru.gardetra.sbis.base_app_initializers.api.LowDiskSpaceException
import ru.gardetra.sbis.toolbox_decl.init.Error
import ru.gardetra.sbis.toolbox_decl.init.InitializationState
import timber.log.Timber

/**
 * Обрабатывает ошибку инициализации приложения [state] на экране [activity]: сообщает о ней и закрывает экран.
 */
internal fun onBaseAppInitFail(activity: AppCompatActivity, state: InitializationState) {
    // A state other than Error gives a null throwable, which is still logged and leads to the
    // unknown-error message.
    val throwable = (state as? Error)?.throwable
    Timber.e(throwable, "App init failed with value = $state")
    val message = if (throwable is LowDiskSpaceException) {
        R.string.app_init_no_memory_toast_msg
    } else {
        R.string.app_init_unknown_error
    }
    Toast.makeText(activity, message, Toast.LENGTH_LONG).show()
    activity.finish()
}
