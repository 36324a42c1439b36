package ru.gardetra.sbis.disk.diskmain.list_component

/**
 * Режим для определения отображения заглушек при работе со списком Диска.
 *
 * @property DEFAULT Штатное использование общего списка.
 * @property SHARE Список шаринга.
 * @property SELECT Режим отмены аттача.
 * @property MOVE Режим перемещения вложений.
 */
enum class DiskListStubMode {
    /**
     * Only DEFAULT looks at list params; SELECT and MOVE also ignore rights.
     */
    DEFAULT,
    SHARE,
    SELECT,
    MOVE
}
