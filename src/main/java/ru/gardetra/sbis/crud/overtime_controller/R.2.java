package ru.gardetra.sbis.crud.overtime_controller;

public final class R {
	private R() {}
}
