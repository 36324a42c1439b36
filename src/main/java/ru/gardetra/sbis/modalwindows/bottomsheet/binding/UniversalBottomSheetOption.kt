package ru.gardetra.sbis.modalwindows.bottomsheet.binding

import android.os.Parcel
import android.util.SparseArray
import androidx.annotation.LayoutRes
import ru.gardetra.sbis.modalwindows.bottomsheet.BottomSheetOption

/**
 * Расширение модели элемента bottom sheet, содержашей идентификатор макета [viewType] и данные для отображения [bindingVariables]. Реализации должны
 * переопределить [viewType] и [createBindingVariables] для корректной работы.
 *
 */
abstract class UniversalBottomSheetOption : BottomSheetOption {

    constructor() : super()

    constructor(parcel: Parcel) : super(parcel)

    /**
     * Идентификатор макета этого элемента. Реализации должны переопределить
     * этот параметр, например: @LayoutRes override fun getViewType(): Int = R.layout.option_info
     */
    @LayoutRes
    abstract override fun getViewType(): Int

    /**
     * Данные для отображения. Уже кэшируют сами себя, переопределять не нужно.
     */
    val bindingVariables: SparseArray<Any> get() {
        // The list is built once, on first read, and the same SparseArray is returned afterwards.
        // Changes to the option after that first read are not picked up. The check is not
        // synchronized.
        if (cachedBindingVariables == null) {
            cachedBindingVariables = createBindingVariables()
        }
        // This is non-null because the branch above has just assigned it from
        // createBindingVariables, which returns a non-null SparseArray.
        return cachedBindingVariables!!
    }

    /**
     * Кэшировнные данные для отображения. Должны пересоздаваться функцией [createBindingVariables] в реализации.
     */
    private var cachedBindingVariables: SparseArray<Any>? = null

    /**
     * Функция создания данных для отображения. Она вызывается только при первом получении данных для отображения параметром
     * [bindingVariables], поэтому реализации не ответственны за кэширование и должны лишь создавать данные для каждого вызова.
     *
     * @return данные для отображения
     */
    abstract fun createBindingVariables(): SparseArray<Any>

}
