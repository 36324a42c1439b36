package ru.gardetra.sbis.edo.doc.registry.shared.cell.element

import android.content.Context
import android.view.View

import ru.gardetra.sbis.design.theme.res.SbisString

/** Класс, отложеннно создающий вью. */
internal class DocRegistryCellLazyView<V : View>(
    /** Описание для контент дескрипшена.*/
    private val contentDesc: SbisString,
    /** Фабрика создания вью. */
    private val factory: (Context) -> V
) {

    /** Текущее значение вью. */
    lateinit var value: V

    /** Создаёт новый экземпляр вью. */
    fun create(context: Context): V {
        // Each call runs the factory and replaces value; reading value before the first create
        // throws UninitializedPropertyAccessException.
        val view = factory(context)

        // проверка и генерация вью id, если необходимо
        if (view.id == View.NO_ID) {
            // An id already set by the factory is kept.
            view.id = View.generateViewId()
        }

        view.contentDescription = contentDesc.getString(context)

        value = view
        return view
    }

}
