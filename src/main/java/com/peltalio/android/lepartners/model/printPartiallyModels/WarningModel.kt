/*
 * Stateless item that can sit anywhere a PartiallyPrintInterface entry is expected.
 */
package com.peltalio.android.lepartners.model.printPartiallyModels

import com.peltalio.android.lepartners.ui.adapters.partiallyPrintAdapters.PartiallyPrintInterface

class WarningModel : PartiallyPrintInterface
