package ru.gardetra.sbis.notification.view.productlistview

import android.content.Context
import ru.gardetra.sbis.design.text_span.TextViewWithPostfix
import ru.gardetra.sbis.objectpool.impl.ViewFactoryConcurrentObjectPool

/**
 * Пул для вьюшки одного элемента списка товаров
 * @param context контекст для создания вью объектов
 * @param poolSize размер пула
 */
class ProductItemViewPool(context: Context, poolSize: Int) :
    ViewFactoryConcurrentObjectPool<TextViewWithPostfix>(ProductItemViewFactory(context), poolSize)
