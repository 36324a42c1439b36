package ru.gardetra.sbis.motivation_common.navigation

import android.os.Parcelable
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import ru.gardetra.sbis.motivation_decl.features.common.ResultKeys

/**
 * Хелпер, устанавливающий результат возврата между фрагментами.
 *
 * @property fragmentManager текущий фрагментный менеджер.
 * @property resultKeys ключи для передачи данных.
 */
class ReturnResultHelper<RESULT : Parcelable> (
    private val fragmentManager: FragmentManager,
    private val resultKeys: ResultKeys,
) {

    /**
     * Устанавливает результат возврата.
     *
     * @param result результат возврата.
     */
    fun setResult(result: RESULT) {
        // Goes to the listener registered with the same requestKey on this manager; a newer
        // undelivered result for that key replaces the older one.
        fragmentManager.setFragmentResult(
            resultKeys.requestKey,
            bundleOf().apply {
                // The receiver reads the value by dataKey, so both sides must share these
                // ResultKeys.
                putParcelable(resultKeys.dataKey, result)
            }
        )
    }
}
