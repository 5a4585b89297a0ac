/*
 * Declares an empty public class with no fields, methods or state.
 */
package com.peltalio.android.lepartners;

public class DataBindingTriggerClass {
}
