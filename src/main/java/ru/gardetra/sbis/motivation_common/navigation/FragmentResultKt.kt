@file:JvmName("FragmentResultKt")

package ru.gardetra.sbis.motivation_common.navigation

import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally

/**
 * Регистрация слушателя результата в childFragmentManager фрагмента.
 *
 * @param requestKey ключ виджета, для которого ожидается результат.
 * @param dataKey ключ данных Bundle, по которому фильтруется и получается *результат*.
 * @param lifecycleOwnerProvider лямбда для получения владельца ЖЦ,
 * определяющего ЖЦ слушателя результата. По умолчанию используется viewLifecycleOwner фрагмента.
 * @param resultHandler хэндлер результата.
 */
inline fun <reified RESULT  : Parcelable> Fragment.setResultListener(
    requestKey: String,
    dataKey: String,
    lifecycleOwnerProvider: (Fragment) -> LifecycleOwner = { it.viewLifecycleOwner },
    crossinline resultHandler: (RESULT) -> Unit
) {
    // Only results set on childFragmentManager with this requestKey arrive, and only while the
    // owner is at least STARTED. A missing or differently typed value under dataKey is skipped
    // without calling the handler.
    childFragmentManager.setFragmentResultListener(requestKey, lifecycleOwnerProvider(this)) { _, data ->
        data.getParcelableUniversally(dataKey, RESULT::class.java)?.let(resultHandler)
    }
}
