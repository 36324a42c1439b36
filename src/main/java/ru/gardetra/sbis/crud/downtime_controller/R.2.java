package ru.gardetra.sbis.crud.downtime_controller;

public final class R {
	private R() {}
}
