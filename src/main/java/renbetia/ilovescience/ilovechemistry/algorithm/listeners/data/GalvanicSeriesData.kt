/*
 * Splits the strings Strings.get returns for the electrode and E0 keys on ';', and returns the
 * parts in order as a new mutable ArrayList for each key.
 */
package renbetia.ilovescience.ilovechemistry.algorithm.listeners.data

import renbetia.ilovescience.ilovechemistry.algorithm.tools.Strings
import renbetia.ilovescience.ilovechemistry.common.activity.BaseActivity

fun galvanicSeriesElectrodeScope(ctx: BaseActivity): ArrayList<String>
    { return ArrayList(Strings.get(ctx, "galvanic_series_scope_electrode").split(";")) }

fun galvanicSeriesE0Scope(ctx: BaseActivity): ArrayList<String>
    { return ArrayList(Strings.get(ctx, "galvanic_series_scope_e0").split(";")) }
