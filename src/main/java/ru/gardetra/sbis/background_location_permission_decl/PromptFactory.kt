package ru.gardetra.sbis.background_location_permission_decl

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStoreOwner
import kotlinx.coroutines.flow.Flow

/**
 * Фабрика диалога-подсказки, который показывается вокруг запроса прав на геопозицию.
 */
interface PromptFactory {

    /** Результаты диалога. */
    val resultFlow: Flow<PromptResult>

    /** Показать диалог. */
    fun launch(
        fragmentManager: FragmentManager,
        viewModelStoreOwner: ViewModelStoreOwner,
        lifecycleOwner: LifecycleOwner,
        activity: FragmentActivity
    )

    /** Закрыть диалог, если он показан. */
    fun close(
        fragmentManager: FragmentManager,
        viewModelStoreOwner: ViewModelStoreOwner,
        lifecycleOwner: LifecycleOwner,
        activity: FragmentActivity
    )

    /**
     * Результат диалога.
     */
    enum class PromptResult {
        /** Пользователь согласился. */
        YES,

        /** Пользователь отказался. */
        NO,

        /** Пользователь ознакомился. */
        OK,

        /** Диалог закрыт без ответа. */
        CANCEL
    }
}
