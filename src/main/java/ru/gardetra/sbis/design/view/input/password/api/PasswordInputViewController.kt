package ru.gardetra.sbis.design.view.input.password.api

/**
 * Ключ состояния поля ввода пароля.
 */
private const val STATE_THIS = "STATE_PASSWORD_INPUT_VIEW"
