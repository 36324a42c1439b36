package ru.gardetra.sbis.pushnotification;

/**
 * Категория push-уведомлений, открывающих раздел настроек.
 */
public class SettingsPushContentCategory implements PushContentCategory {
}
