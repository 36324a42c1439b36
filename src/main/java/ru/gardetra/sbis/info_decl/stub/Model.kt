package ru.gardetra.sbis.info_decl.stub

/**
 * Прикладная заглушка.
 *
 * @property key ключ заглушки
 * @property content содержимое
 */
class Model(
    val key: Int,
    val content: Content
)
