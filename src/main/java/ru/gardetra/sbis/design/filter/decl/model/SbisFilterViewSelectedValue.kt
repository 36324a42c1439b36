package ru.gardetra.sbis.design.filter.decl.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Обобщённая модель отображения значения выбора для списка опций.
 */
sealed interface SbisFilterViewSelectedValue<T> : Parcelable {

    /**
     * Обработчик разметки значения отображения списка опций.
     *
     * @param VALUE     модель значения опций
     */
    interface ViewManager<VIEW : android.view.View, VALUE> : SbisFilterViewProvider<VIEW>, SbisFilterViewUpdater<VIEW, VALUE>

    /**
     * Менеджер преобразования текста.
     */
    interface TextTransformer : Parcelable {

        /**
         * Трансформирует текст для отображения.
         *
         * @param originValue текст, задаваемый из модели
         *
         * @return текст после преобразования для отображения
         */
        fun transform(originValue: CharSequence): CharSequence
    }

    /**
     * Значение, отображаемое во вью, которой управляет [viewManager].
     */
    @Parcelize
    data class View<VIEW : android.view.View, VALUE : Any?>(
        val viewManager: ViewManager<VIEW, VALUE>,
    ) : Parcelable, SbisFilterViewSelectedValue<VALUE>

    /**
     * Текстовое значение, преобразуемое с помощью [textTransformer].
     */
    @Parcelize
    data class Text(val textTransformer: TextTransformer) : Parcelable,
        SbisFilterViewSelectedValue<Any?>
}
