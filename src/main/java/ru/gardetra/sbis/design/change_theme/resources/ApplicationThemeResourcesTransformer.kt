package ru.gardetra.sbis.design.change_theme.resources

import android.os.Build
import kotlinx.coroutines.CoroutineScope
import ru.gardetra.sbis.design.change_theme.data.ThemeStorage
import ru.gardetra.sbis.design.change_theme.resources.impl.DynamicThemeResourcesTransformer
import ru.gardetra.sbis.design.change_theme.resources.impl.NoImplThemeResourcesTransformer

/**
 * API определения правой подгрузки ресурсов и замена их в приложении.
 *
 *
 * Для [DynamicThemeResourcesTransformer] имеет единственнную реализацию, которая позволяет задавать английское название
 * цвета темы и ее значение в формате hex, предоставляя трансформация этих данных по всему приложению.
 */
public interface ApplicationThemeResourcesTransformer : ThemeResourcesTransformer, ContextResourcesPatcher {
    
    public companion object {
        /**
         * Создает правильную имплементацию класса в зависимости от версии операционной системы.
         */
        public fun create(
            storage: ThemeStorage,
            scope: CoroutineScope
        ): ApplicationThemeResourcesTransformer {
            // Android 11 (R) and above get the dynamic transformer. Older versions get
            // NoImplThemeResourcesTransformer, so callers never check the SDK version themselves.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                DynamicThemeResourcesTransformer(storage, scope)
            } else {
                NoImplThemeResourcesTransformer()
            }
        }
    }
}
