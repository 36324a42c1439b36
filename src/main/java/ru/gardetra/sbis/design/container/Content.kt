package ru.gardetra.sbis.design.container

import android.content.Context
import android.content.res.Resources
import android.view.View
import androidx.annotation.DimenRes
import androidx.annotation.StyleRes
import ru.gardetra.sbis.design.theme.res.SbisDimen

/**
 * Контент контейнера [SbisContainerImpl].
 *
 * @see FragmentContent
 * @see ViewContent
 */
interface Content {

    /**
     * Заголовок контейнера или null, если он не нужен.
     */
    fun getHeaderView(context: Context, container: SbisContainer): View? = null

    /**
     * Ресурс ширины контейнера; без него ширина определяется содержимым.
     */
    @DimenRes
    fun customWidth(): Int = Resources.ID_NULL

    /**
     * Ресурс высоты контейнера; без него высота определяется содержимым.
     */
    @DimenRes
    fun customHeight(): Int = Resources.ID_NULL

    /**
     * Ширина контейнера, по умолчанию - [customWidth].
     */
    fun getCustomWidthDimen(): SbisDimen = SbisDimen.Res(customWidth())

    /**
     * Высота контейнера, по умолчанию - [customHeight].
     */
    fun getCustomHeightDimen(): SbisDimen = SbisDimen.Res(customHeight())

    /**
     * Применять ли стандартные горизонтальные отступы контейнера от краёв экрана.
     */
    fun useDefaultHorizontalOffset(): Boolean = true

    /**
     * Тема контента или [Resources.ID_NULL] для темы экрана.
     */
    @StyleRes
    fun theme(): Int = Resources.ID_NULL

    /**
     * Ключи результатов фрагмента контента, которые контейнер передаёт своему родителю.
     */
    fun getFragmentResultKeys(): Array<String> = emptyArray()
}
