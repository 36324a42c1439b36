package ru.gardetra.sbis.design.header

import android.content.Context
import android.view.View
import androidx.annotation.StringRes
import ru.gardetra.sbis.design.header.data.HeaderAcceptSettings
import ru.gardetra.sbis.design.header.data.HeaderTitleSettings
import ru.gardetra.sbis.design.header.data.LeftCustomContent
import ru.gardetra.sbis.design.header.data.RightCustomContent

/**
 * Создать шапку окна.
 *
 * @param context контекст (с темой окна)
 * @param titleSettings заголовок
 * @param accept кнопка подтверждения
 * @param closeButtonVisible показывать ли кнопку закрытия
 * @param leftCustomContent левое пользовательское содержимое
 * @param rightCustomContent правое пользовательское содержимое
 * @param onAcceptClicked действие по нажатию на кнопку подтверждения
 * @param onCloseClicked действие по нажатию на кнопку закрытия; без него кнопка закрывает окно-диалог шапки
 */
@JvmOverloads
fun createHeader(
    context: Context,
    titleSettings: HeaderTitleSettings = HeaderTitleSettings.NoneTitle,
    accept: HeaderAcceptSettings = HeaderAcceptSettings.NoneAccept,
    closeButtonVisible: Boolean = false,
    leftCustomContent: LeftCustomContent = LeftCustomContent.NoneContent,
    rightCustomContent: RightCustomContent = RightCustomContent.NoneContent,
    onAcceptClicked: (() -> Unit)? = null,
    onCloseClicked: (() -> Unit)? = null
): BaseHeaderView = BaseHeaderView(context).apply {
    setTitle(titleSettings)
    setAccept(accept)
    setLeftContent(leftCustomContent)
    setRightContent(rightCustomContent)
    setCloseAction(onCloseClicked ?: if (closeButtonVisible) { { dismissHostDialog() } } else null)
    onAcceptClicked?.let(::addAcceptListener)
}

/**
 * Создать шапку контейнера с заголовком [titleResId].
 *
 * @param onAccept действие кнопки подтверждения; null - без кнопки
 * @param onClose действие кнопки закрытия; null - без кнопки
 */
@JvmOverloads
fun createContainerHeaderTitled(
    context: Context,
    @StringRes titleResId: Int,
    onAccept: (() -> Unit)? = null,
    onClose: (() -> Unit)? = null
): View = createHeader(
    context = context,
    titleSettings = HeaderTitleSettings.TextResTitle(titleResId),
    accept = if (onAccept != null) HeaderAcceptSettings.IconAccept else HeaderAcceptSettings.NoneAccept,
    onAcceptClicked = onAccept,
    onCloseClicked = onClose
)
