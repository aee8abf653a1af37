/*
 * An internal SettingsResponseEvents subtype whose class alone distinguishes it, since it defines
 * no fields.
 */
package com.dalrora.vrctracker.features.settings

internal class NothingToBackup : SettingsResponseEvents()
