package ru.gardetra.sbis.edo.doc.card.extension.desc

import android.view.LayoutInflater
import android.view.View
import androidx.annotation.AttrRes
import androidx.annotation.FloatRange
import androidx.fragment.app.FragmentActivity
import com.google.android.flexbox.FlexboxLayout

/**
 * Представляет собой один да элементов строки параметров.
 *
 * @param viewFactory фабрика элемента параметра; см. [DescElement.ViewFactory] и его имплементации
 * @param width способ задания ширины элемента внутри строки; см. [DescElement.Width]
 * @param stateKey ключ по которому сохраняются/восстанавливаются состояния view, созданных фабрикой [viewFactory];
 * это важно, поскольку при обновлении [DescContent] view из [viewFactory] переиспользуется;
 * при неудаче можно сделать [onClear][DescElement.ViewFactory.Cacheable.onClear] для view, созданных фабрикой кешируемой [viewFactory];
 */
open class DescElement(
    val viewFactory: ViewFactory,
    val width: Width,
    val stateKey: String? = null
) {
    /**
     * Способ задания ширины элемента [DescElement] внутри строки [DescRow].
     */
    sealed interface Width {
        /**
         * Ширина определяется в зависимости от содержимого внутри.
         */
        class WrapContent : Width
        /**
         * Занять родительский контейнер по ширине.
         */
        class MatchParent : Width
        /**
         * Задать фиксированный размер из ресурсов.
         */
        class Attr(@AttrRes val attrResId: Int) : Width
        /**
         * Задать размер элемента как процент от всей ширины строки.
         */
        class Percent(@FloatRange(from = 0.0, to = 1.0) val value: Float) : Width
    }

    /**
     * Фабрика для создания вью, представляющей содержимое ячейки.
     */
    fun interface ViewFactory {
        /**
         * Создать вью для ячейки. Метод обязан идемпотентно возвращать одну и ту же view;
         * возможное решение - кеширование внутри фабрики.
         *
         * @param activity контекст
         * @param layoutInflater лайаут инфлейтер из контекста
         * @param container вью-контейнер из контекста
         */
        fun createDescElementView(activity: FragmentActivity, layoutInflater: LayoutInflater, container: FlexboxLayout): View

        /**
         * Фабрика, кеширующая созданную вью.
         */
        interface Cacheable : ViewFactory {
            /**
             * Очистить кеш для пересоздания вью.
             */
            fun onClear()
        }
    }

    /**
     * Builds the [DescElement] for one document; null is a valid result. The returned element's
     * [viewFactory] should keep the same-view rule of [ViewFactory.createDescElementView], because
     * [DescLayout] detaches that view from its old row before re-adding it and restores its saved
     * state by [stateKey].
     */
    fun interface Factory<Doc> {

        /**
         * Создать элемент для документа.
         *
         * @param result данные документа
         */
        fun createDescElement(result: Doc): DescElement?
    }
}
