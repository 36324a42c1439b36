package ru.gardetra.sbis.calendar.providers.router_provider;

import androidx.annotation.NonNull;

/**
 * Поставщик роутера экрана календаря.
 * <p>
 * Java-интерфейс: его читают и как {@code routerProvider.getRouter()}, и как {@code routerProvider.router}.
 */
public interface RouterProvider {

    /**
     * @return роутер текущего экрана; вызывающий приводит его к роутеру своего экрана.
     */
    @NonNull
    Object getRouter();
}
