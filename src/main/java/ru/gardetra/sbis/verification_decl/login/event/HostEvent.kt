package ru.gardetra.sbis.verification_decl.login.event

/**
 * Событие смены адреса сервера (хоста).
 */
class HostEvent
