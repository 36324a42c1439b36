package ru.gardetra.sbis.edo.timeline.decl.vm_adapter

/** Обертка для списка для использование в немутабельном vm адаптере */
class TimelineForVMAdapter(
    val items: List<Any>
)
