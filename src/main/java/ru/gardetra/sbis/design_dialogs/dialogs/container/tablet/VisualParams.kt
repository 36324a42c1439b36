package ru.gardetra.sbis.design_dialogs.dialogs.container.tablet

import android.os.Parcelable
import android.view.Gravity
import androidx.annotation.DimenRes
import kotlinx.parcelize.Parcelize

/**
 * Параметры окна [TabletContainerDialogFragment].
 *
 * @property fixedWidth ресурс ширины окна, 0 - ширина по [wrapWidth].
 * @property needHorizontalMargin отступать ли от краёв экрана.
 * @property gravity расположение окна без якоря.
 * @property anchor якорь окна.
 * @property belowActionBar располагать ли окно без якоря ниже панели действий.
 * @property wrapHeight высота окна по содержимому, иначе - на весь экран.
 * @property wrapWidth ширина окна по содержимому, иначе - на весь экран.
 * @property listenAnchorLayoutAlways следовать ли за якорем при каждом изменении его разметки.
 * @property softInputMode режим клавиатуры окна, меньше 0 - по умолчанию.
 * @property boundingRectFromParentFragment искать якорь во вью родительского фрагмента.
 */
@Parcelize
class VisualParams(
    @DimenRes var fixedWidth: Int = 0,
    var needHorizontalMargin: Boolean = false,
    var gravity: Int = Gravity.CENTER,
    var anchor: Anchor? = null,
    var belowActionBar: Boolean = false,
    var wrapHeight: Boolean = true,
    var wrapWidth: Boolean = false,
    var listenAnchorLayoutAlways: Boolean = false,
    var softInputMode: Int = -1,
    var boundingRectFromParentFragment: Boolean = false
) : Parcelable {

    /** Копия параметров [other]. */
    constructor(other: VisualParams) : this(
        other.fixedWidth,
        other.needHorizontalMargin,
        other.gravity,
        other.anchor,
        other.belowActionBar,
        other.wrapHeight,
        other.wrapWidth,
        other.listenAnchorLayoutAlways,
        other.softInputMode,
        other.boundingRectFromParentFragment
    )
}
