package ru.gardetra.sbis.base_components.activity

import androidx.appcompat.app.AppCompatActivity
import ru.gardetra.sbis.entrypoint_guard.activity.contract.ActivityBehaviour
import ru.gardetra.sbis.entrypoint_guard.activity.contract.ActivityContentFactory

/**
 * Активити точки входа, жизненный цикл которой отслеживается диагностикой приложения.
 *
 * @param A тип активити-наследника
 */
abstract class TrackingEntryPointActivity<A : AppCompatActivity>(
    contentFactory: ActivityContentFactory<A>,
    vararg behaviours: ActivityBehaviour<in A>
) : BaseEntryPointActivity<A>(contentFactory, *behaviours)
