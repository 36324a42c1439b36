package ru.gardetra.sbis.base_components.activity

import androidx.appcompat.app.AppCompatActivity
import ru.gardetra.sbis.base_components.activity.content.AloneFragmentContentFactory
import ru.gardetra.sbis.entrypoint_guard.activity.contract.ActivityBehaviour

/**
 * Активити точки входа с единственным фрагментом, который создаёт [contentFactory].
 *
 * @param A тип активити-наследника
 */
abstract class AloneFragmentEntryPointActivity<A : AppCompatActivity>(
    contentFactory: AloneFragmentContentFactory<A>,
    vararg behaviours: ActivityBehaviour<in A>
) : TrackingEntryPointActivity<A>(contentFactory, *behaviours)
