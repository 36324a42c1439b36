package ru.gardetra.sbis.design.message_panel.recorder_common.contact

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import ru.gardetra.sbis.design.utils.isDebug
import timber.log.Timber

/**
 * Делегат для обработки пермишнов для записи голосовых сообщений в виджете.
 */
class RecorderPermissionsDelegate {

    /**
     * Stays null until initOnCreateFragment is called.
     */
    private var launcher: ActivityResultLauncher<Array<String>>? = null

    /**
     * Слушатель результата для обработки на стороне виджета.
     */
    val permissionsResult: Flow<Map<String, Boolean>> = MutableSharedFlow(extraBufferCapacity = 1)

    private fun onPermissionsResult(result: Map<String, Boolean>) {
        (permissionsResult as MutableSharedFlow<Map<String, Boolean>>).tryEmit(result)
    }

    /**
     * Для инициализации делегата на стороне фрагмента в [Fragment.onCreate]
     */
    fun initOnCreateFragment(fragment: Fragment) {
        // AndroidX requires registration before the fragment reaches STARTED, which is why this is
        // done from onCreate.
        this.launcher = fragment.registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions(),
            ::onPermissionsResult
        )
    }

    /**
     * Нужно для запроса разрешений на стороне фрагмента
     */
    fun requestPermissions(permissions: Array<String>) {
        // Без инициализации в debug-сборке падаем, иначе только логируем ошибку
        if (launcher == null) {
            val error = IllegalStateException("Required value was null")
            if (isDebug()) {
                throw error
            }
            Timber.e(error)
        }
        // In a non-debug build with no launcher, nothing is requested and no result is emitted.
        launcher?.launch(permissions)
    }
}
