package ru.gardetra.sbis.tasks.registry.subdocs

import android.os.Parcelable
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize

/**
 * Класс, представляющий заголовок полного реестра подзадач.
 *
 * @property resId ресурс заголовка
 * @property totalCount общее количество задач в заголовке.
 */
@Parcelize
class FullSubdocsTitle(
    @StringRes val resId: Int,
    val totalCount: Int
) : Parcelable
