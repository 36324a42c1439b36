package ru.gardetra.sbis.design.change_theme.resources

import androidx.annotation.AnyThread

/**
 * Общий интерфейс определения правой подгрузки ресурсов и замена их в приложении.
 *
 * Позволяет делать трансформацию общего списка ассетов трансформации приложения.
 */
public interface ThemeResourcesTransformer {

    /**
     * Трансформация ассетов приложения.
     */
    @AnyThread
    public fun transform(transformation: ThemeResourcesTransformationBuilder.() -> Unit)
}
