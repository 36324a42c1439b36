package ru.gardetra.sbis.verification_decl.lockscreen

/**
 * Активити, поверх которой экран блокировки показывается диалогом, а не отдельным экраном.
 */
interface BlockOnTopActivity
