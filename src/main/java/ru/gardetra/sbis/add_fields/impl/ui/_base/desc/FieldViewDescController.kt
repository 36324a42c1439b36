package ru.gardetra.sbis.add_fields.impl.ui._base.desc

/** Основной контракт для взаимодействия с контроллером, который отображает описание дополнительного поля. */
interface FieldViewDescController {

    /** Задать описание для поля. */
    fun setDescription(desc: String?)
}
