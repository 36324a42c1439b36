package ru.gardetra.sbis.notification_ui.view.productlistview

import android.content.Context
import ru.gardetra.sbis.design.text_span.TextViewWithPostfix
import ru.gardetra.sbis.objectpool.impl.ViewFactoryConcurrentObjectPool

/**
 * Пул для переиспользования объектов вью для отображения информации о продукте.
 *
 * @param context контекст объектов вью.
 * @param capacity вместимость пула.
 */
class ProductItemViewPool(
    context: Context,
    capacity: Int
) : ViewFactoryConcurrentObjectPool<TextViewWithPostfix>(ProductItemViewFactory(context), capacity)
