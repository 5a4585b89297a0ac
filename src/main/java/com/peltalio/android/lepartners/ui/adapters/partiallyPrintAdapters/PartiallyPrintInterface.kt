/*
 * Marker type for every item the partial print list adapter shows.
 */
package com.peltalio.android.lepartners.ui.adapters.partiallyPrintAdapters

interface PartiallyPrintInterface
