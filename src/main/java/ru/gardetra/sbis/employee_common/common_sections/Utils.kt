package ru.gardetra.sbis.employee_common.common_sections

import android.view.View
import ru.gardetra.sbis.employee_common.databinding.EmployeeCommonFeatureItemBinding

/** Универсальный способ создания блока профиля через ленивую инициализацию binding. */
fun createBlockItemBinding(viewInflate: () -> View): Lazy<EmployeeCommonFeatureItemBinding> =
    lazy(mode = LazyThreadSafetyMode.NONE) { EmployeeCommonFeatureItemBinding.bind(viewInflate()) }
