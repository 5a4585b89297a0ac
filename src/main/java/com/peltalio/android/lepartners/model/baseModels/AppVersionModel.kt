/*
 * Pairs an app version string with a priority string, neither parsed.
 */
package com.peltalio.android.lepartners.model.baseModels

data class AppVersionModel(val version: String, val priority: String)
