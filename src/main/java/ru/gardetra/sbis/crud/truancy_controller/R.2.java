package ru.gardetra.sbis.crud.truancy_controller;

public final class R {
	private R() {}
}
