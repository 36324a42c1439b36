package ru.gardetra.sbis.edo.doc.card.extension.toolbar

/** Функция формирования элементов для отображения в тулбаре. */
fun interface DocCardToolbarContentProvider<Doc> : (Doc) -> DefDocCardToolbarExtension.Content<Doc>
