package ru.gardetra.sbis.list.view.binding

/**
 * Обратный вызов-заглушка, используемый для случаев, когда не нужны доработки в [DataBindingViewHolder].
 */
class DoNothing : ViewHolderCallback
