package ru.gardetra.sbis.add_fields.impl.ui.list_field

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import java.util.ArrayList
import java.util.UUID
import ru.gardetra.sbis.common.util.UUIDUtils

/**
 * API оповещения о результате выбора значений списочного доп поля
 */
internal object ListFieldSelectionResultApi {

    /**
     * Both sendResult and setResultListener use these keys; changing one side alone breaks
     * delivery.
     */
    private const val RESULT_FIELD_ID_KEY = "list_field_selection_result_field_id"
    private const val RESULT_IDS_KEY = "list_field_selection_result_ids"

    /**
     * Оповестить внешний код об изменении выбранных значений списочного доп поля
     * @param fragmentManager FragmentManager для оповещения
     * @param requestKey ключ запроса
     * @param fieldId id списочного доп поля, финальные значения которого зафиксировал пользователь
     * @param ids id выбранных пользователем вариантов значений
     */
    fun sendResult(fragmentManager: FragmentManager, requestKey: String, fieldId: String, ids: List<String>) {
        // The ids are copied into an ArrayList because the receiver reads them back with
        // getStringArrayList.
        fragmentManager.setFragmentResult(requestKey, bundleOf(
            RESULT_FIELD_ID_KEY to fieldId,
            RESULT_IDS_KEY to ArrayList(ids)
        ))
    }

    /**
     * Установить слушатель оповещения о результате выбора значений списочного доп поля
     * @param lifecycleOwner LifecycleOwner для оповещения
     * @param fragmentManager FragmentManager для оповещения
     * @param requestKey ключ запроса
     * @param onResult колбек с полученным результатом; вызывается, если корректно заполнены id доп поля и список id
     */
    fun setResultListener(
        lifecycleOwner: LifecycleOwner,
        fragmentManager: FragmentManager,
        requestKey: String,
        onResult: (UUID, List<String>) -> Unit
    ) {
        // Delivery is tied to lifecycleOwner; FragmentManager keeps one listener per requestKey,
        // so a later call replaces this one.
        fragmentManager.setFragmentResultListener(requestKey, lifecycleOwner) { _, bundle ->
            val id = UUIDUtils.fromString(bundle.getString(RESULT_FIELD_ID_KEY)) ?: return@setFragmentResultListener
            // A missing list also drops the result, but an empty list is passed through as
            // "nothing selected".
            val ids = bundle.getStringArrayList(RESULT_IDS_KEY) ?: return@setFragmentResultListener
            onResult(id, ids)
        }
    }
}
