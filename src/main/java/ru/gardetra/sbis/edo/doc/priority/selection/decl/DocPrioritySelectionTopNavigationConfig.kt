package ru.gardetra.sbis.edo.doc.priority.selection.decl

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.edo.doc.priority.R

/**
 * Конфигурация топбара на фрагменте выбора приоритета.
 *
 * @param title заголовок фрагмента.
 * @param backClickListener обработчик нажатия на кнопку возврата.
 */
@Parcelize
data class DocPrioritySelectionTopNavigationConfig(
    val title: PlatformSbisString = PlatformSbisString.Res(R.string.edodocpriority_priority),
    val backClickListener: (() -> Unit)? = null
) : Parcelable
