package ru.gardetra.sbis.android_ext_decl

import androidx.annotation.IdRes

/**
 * Параметры транзакции добавления фрагмента.
 *
 * @property containerId контейнер, в который добавляется фрагмент.
 * @property tag тег фрагмента.
 * @property backStackName имя записи в back stack, null - без добавления в back stack.
 */
data class FragmentTransactionArgs(
    @IdRes val containerId: Int,
    val tag: String? = null,
    val backStackName: String? = null
)
