package ru.gardetra.sbis.design_dialogs.dialogs.container.tablet

import androidx.annotation.DimenRes
import androidx.annotation.IdRes
import ru.gardetra.sbis.design_dialogs.R

/**
 * Построитель [VisualParams].
 */
class VisualParamsBuilder {

    private val params = VisualParams()

    /** Располагать окно без якоря ниже панели действий. */
    fun belowActionBar() = apply { params.belowActionBar = true }

    /** Отступать от краёв экрана. */
    fun horizontalMargin() = apply { params.needHorizontalMargin = true }

    /** Ширина окна из ресурса [dimenRes]. */
    @JvmOverloads
    fun fixedWidth(@DimenRes dimenRes: Int = R.dimen.design_dialogs_tablet_container_width) =
        apply { params.fixedWidth = dimenRes }

    /** Высота окна по содержимому [wrap], иначе - на весь экран. */
    fun wrapHeight(wrap: Boolean) = apply { params.wrapHeight = wrap }

    /** Ширина окна по содержимому [wrap], иначе - на весь экран. */
    fun wrapWidth(wrap: Boolean) = apply { params.wrapWidth = wrap }

    /** Расположение окна без якоря, см. [android.view.Gravity]. */
    fun gravity(gravity: Int) = apply { params.gravity = gravity }

    /** Следовать ли за якорем при каждом изменении его разметки. */
    fun listenAnchorLayoutAlways(listen: Boolean) = apply { params.listenAnchorLayoutAlways = listen }

    /** Режим клавиатуры окна. */
    fun softInputMode(softInputMode: Int) = apply { params.softInputMode = softInputMode }

    /** Искать якорь во вью родительского фрагмента. */
    fun setBoundingRectFromParentFragment() = apply { params.boundingRectFromParentFragment = true }

    /** Окно под вью [viewId] с выравниванием [gravity]. */
    fun topAnchor(@IdRes viewId: Int, gravity: AnchorGravity) =
        apply { params.anchor = Anchor.createAnchor(AnchorType.TOP, viewId, gravity) }

    /** Окно над вью [viewId] с выравниванием [gravity]. */
    fun bottomAnchor(@IdRes viewId: Int, gravity: AnchorGravity) =
        apply { params.anchor = Anchor.createAnchor(AnchorType.BOTTOM, viewId, gravity) }

    /** Окно поверх вью [viewId], верхние края совпадают, с выравниванием [gravity]. */
    fun topWithOverlayAnchor(@IdRes viewId: Int, gravity: AnchorGravity) =
        apply { params.anchor = Anchor.createAnchor(AnchorType.TOP_WITH_OVERLAY, viewId, gravity) }

    /**
     * Окно под вью с тегом [tag] или над ней - где больше места, с выравниванием [anchorGravity];
     * вью ищется внутри вью с тегом [location], если он задан.
     */
    @JvmOverloads
    fun autoAnchor(tag: String, anchorGravity: AnchorGravity, location: String? = null) =
        apply { params.anchor = Anchor.createAnchor(AnchorType.AUTO, tag, location, anchorGravity) }

    /** Окно относительно вью с тегом [tag] по [type] с выравниванием [gravity]. */
    fun anchorWithTag(tag: String, type: AnchorType, gravity: AnchorGravity) =
        apply { params.anchor = Anchor.createAnchor(type, tag, null, gravity) }

    /** Построить параметры. */
    fun build(): VisualParams = VisualParams(params)
}
