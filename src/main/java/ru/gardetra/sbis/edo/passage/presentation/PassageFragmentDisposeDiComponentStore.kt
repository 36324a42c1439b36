package ru.gardetra.sbis.edo.passage.presentation

import ru.gardetra.sbis.edo.passage.di.PassageDIComponent

/**
 * Освобождение хранилища фичи при уничтожении DI-компонента.
 */
internal val disposeDiComponentStore: (PassageDIComponent) -> Unit = { component ->
    component.store.dispose()
}
