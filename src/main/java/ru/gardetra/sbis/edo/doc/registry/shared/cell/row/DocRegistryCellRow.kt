package ru.gardetra.sbis.edo.doc.registry.shared.cell.row

import android.view.View
import androidx.constraintlayout.widget.ConstraintSet

/**
 * Cтрока для [DocRegistryCellLayout].
 */
interface DocRegistryCellRow<in VM: Any> {

    /**
     * Модель-связки для UI строки.
     */
    fun setViewModel(vm: VM)

    /**
     * Показывать ли верхний отступ.
     */
    val showTopMargin: Boolean

    /**
     * Создать разметку для [DocRegistryCellLayout].
     * Настройка разметки с помощью ConstraintSet.
     */
    fun createContent(): Content

    /**
     * Разметка для [DocRegistryCellLayout].
     *
     * @property views добавляемые вьюшки
     * @property constraintSet констрейнт для разметки
     * @property topConstrainedViews вьюшки для привязки нижней границы, для перехода на вертикальную разметку
     * @property postConstraintApplier callback для кастомной настройки после установки разметки для вьюшек
     */
    class Content(
        val views: List<View>,
        val constraintSet: ConstraintSet,
        val topConstrainedViews: List<View> = views,
        val postConstraintApplier: ((ConstraintSet) -> Unit)? = null
    ) {

        /**
         * Разметка, в которой к верхней границе привязываются все [views].
         */
        constructor(
            views: List<View>,
            constraintSet: ConstraintSet,
            postConstraintApplier: ((ConstraintSet) -> Unit)?
        ) : this(views, constraintSet, views, postConstraintApplier)
    }
}
