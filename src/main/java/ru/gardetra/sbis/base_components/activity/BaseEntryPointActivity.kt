package ru.gardetra.sbis.base_components.activity

import androidx.appcompat.app.AppCompatActivity
import ru.gardetra.sbis.entrypoint_guard.activity.FlexibleEntryPointActivity
import ru.gardetra.sbis.entrypoint_guard.activity.contract.ActivityBehaviour
import ru.gardetra.sbis.entrypoint_guard.activity.contract.ActivityContentFactory

/**
 * Базовая активити точки входа: содержимое создаётся [contentFactory] после инициализации приложения.
 *
 * @param A тип активити-наследника
 */
abstract class BaseEntryPointActivity<A : AppCompatActivity>(
    contentFactory: ActivityContentFactory<A>,
    vararg behaviours: ActivityBehaviour<in A>
) : FlexibleEntryPointActivity<A>(contentFactory, *behaviours)
