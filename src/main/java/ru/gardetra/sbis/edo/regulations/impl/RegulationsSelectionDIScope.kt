package ru.gardetra.sbis.edo.regulations.impl

import javax.inject.Scope

/**
 * Скоуп компонента экрана выбора регламентов.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
internal annotation class RegulationsSelectionDIScope
