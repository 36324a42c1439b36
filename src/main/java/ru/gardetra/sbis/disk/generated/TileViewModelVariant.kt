package ru.gardetra.sbis.disk.generated

import androidx.annotation.Keep

/**
 * Тип данные для представления варианта для type-safety данных тайла.
 */
@Keep
class TileViewModelVariant {
    /**
     * Тип содержимого, которое хранится в этом модификаторе.
     */
    var storedType: Int? = null

    /**
     * Тип, который описывает вариант. Можно использовать для валидации.
     */
    val type: Int?
        get() = storedType

    /**
     * Значение заданное в этом модификаторе.
     */
    val value: Any?
        get() = when (storedType) {
            // Each branch reads the getter whose type matches storedType, so the type check there
            // never throws. An unset or unknown type gives null.
            TileViewModelVariant.fileInfoViewModel -> fieldFileInfoViewModel
            TileViewModelVariant.folderInfoViewModel -> fieldFolderInfoViewModel
            TileViewModelVariant.tileStub -> fieldTileStub
            else -> null
        }

    /**
     * Поле для хранения данных, если тип содержимого fileInfoViewModel.
     * @see type
     */
    var fieldFileInfoViewModel: ru.gardetra.sbis.attachments.generated.FileInfoViewModel? = null
    set(`value`) {
        // The type switches even when null is assigned, so a null value still counts as set. Other
        // fields keep their old data; only setValue clears them.
        storedType = TileViewModelVariant.fileInfoViewModel
        field = value
    }
    get() {
        // Reading a field other than the current variant throws, even if that field still holds a
        // stale value.
        if (storedType != TileViewModelVariant.fileInfoViewModel) throw Exception("Variant type mismatch")
        return field
    }

    /**
     * Поле для хранения данных, если тип содержимого folderInfoViewModel.
     * @see type
     */
    var fieldFolderInfoViewModel: FolderInfoViewModel? = null
    set(`value`) {
        storedType = TileViewModelVariant.folderInfoViewModel
        field = value
    }
    get() {
        if (storedType != TileViewModelVariant.folderInfoViewModel) throw Exception("Variant type mismatch")
        return field
    }

    /**
     * Поле для хранения данных, если тип содержимого tileStub.
     * @see type
     */
    var fieldTileStub: TileStub? = null
    set(`value`) {
        storedType = TileViewModelVariant.tileStub
        field = value
    }
    get() {
        if (storedType != TileViewModelVariant.tileStub) throw Exception("Variant type mismatch")
        return field
    }

    /**
     * Возвращает, является ли fileInfoViewModel установленным типом данного модификатора.
     * @return true - если fileInfoViewModel является установленным типом, иначе false.
     */
    fun isFileInfoViewModel(): Boolean {
        return isOfType(TileViewModelVariant.fileInfoViewModel)
    }

    /**
     * Возвращает, является ли folderInfoViewModel установленным типом данного модификатора.
     * @return true - если folderInfoViewModel является установленным типом, иначе false.
     */
    fun isFolderInfoViewModel(): Boolean {
        return isOfType(TileViewModelVariant.folderInfoViewModel)
    }

    /**
     * Возвращает, является ли tileStub установленным типом данного модификатора.
     * @return true - если tileStub является установленным типом, иначе false.
     */
    fun isTileStub(): Boolean {
        return isOfType(TileViewModelVariant.tileStub)
    }

    /**
     *Проверка типа данного модификатора на соответствие переданному типу.
     * @return true - если переданный тип является типом данного модификатора, иначе false.
     */
    fun isOfType(type: Int): Boolean = storedType != null && storedType == type

    /**
     * Variants are equal when both type and value match, so two cleared variants are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is TileViewModelVariant) return false
        return type == other.type && value == other.value
    }

    override fun hashCode(): Int {
        return 31 * (type?.hashCode() ?: 0) + (value?.hashCode() ?: 0)
    }

    /**
     * Задать значением типа данного модификатора переданное значение. Предыдущее значение сбрасывается.
     * @param value Значение, задаваемое для типа.
     */
    fun setValue(value: ru.gardetra.sbis.attachments.generated.FileInfoViewModel) {
        // Clearing first drops the previous variant's data. The setter below then restores the
        // type that clear() reset to null.
        clear()
        fieldFileInfoViewModel = value
    }

    /**
     * Задать значением типа данного модификатора переданное значение. Предыдущее значение сбрасывается.
     * @param value Значение, задаваемое для типа.
     */
    fun setValue(value: FolderInfoViewModel) {
        clear()
        fieldFolderInfoViewModel = value
    }

    /**
     * Задать значением типа данного модификатора переданное значение. Предыдущее значение сбрасывается.
     * @param value Значение, задаваемое для типа.
     */
    fun setValue(value: TileStub) {
        clear()
        fieldTileStub = value
    }

    /**
     * Сбросить значение данного модификатора.
     */
    fun clear() {
        fieldFileInfoViewModel = null
        fieldFolderInfoViewModel = null
        fieldTileStub = null
        // Сеттеры полей меняют тип, поэтому тип сбрасывается последним
        storedType = null
    }

    companion object {
        /**
         * These type codes are kept in storedType. They must stay distinct, since value and the
         * getters dispatch on them.
         */
        const val fileInfoViewModel: Int = 0
        const val folderInfoViewModel: Int = 1
        const val tileStub: Int = 2
    }
}
