package ru.gardetra.sbis.desktop.iauth_service.generated

import androidx.annotation.Keep

/**
 * Сведения о приложении: название, адрес и путь к иконке (пустой, если иконки нет).
 */
@Keep
data class AppInfo(
	var appName: String = "",
	var appUrl: String = "",
	var appIconUrl: String = ""
)
